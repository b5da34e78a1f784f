package belbenix.apuestasvip;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's own page in the store, where it can be rated.
 */
class RateListener implements View.OnClickListener {
    final MainActivity activity;

    RateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
