/*
 * Click listener that finishes the given MainActivity, closing that screen when the bound view is
 * tapped.
 */
package belbenix.apuestasvip;

import android.view.View;

class CloseActivityListener implements View.OnClickListener {
    final MainActivity activity;

    CloseActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
