/*
 * Click handler that fires a view intent with a market: search URI, so the device's store app
 * lists every app of one publisher.
 */
package belbenix.apuestasvip;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store's list of the publisher's apps.
 */
class AppListener implements View.OnClickListener {
    final MainActivity activity;

    AppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Belbenix")));
    }
}
