/*
 * Click handler that shares the app's store page link as plain text, letting the user pick the
 * receiving app from the system chooser.
 */
package belbenix.apuestasvip;

import android.content.Intent;
import android.view.View;

/**
 * Shares the app's store link as plain text through the system chooser.
 */
class ShareListener implements View.OnClickListener {
    final MainActivity activity;

    ShareListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The link is built from the package name, so it follows the app's id.
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Compartir"));
    }
}
