package belbenix.apuestasvip;

import android.view.View;

/**
 * Opens the right-hand menu, or closes it when it is already open.
 */
class RightButtonListener implements View.OnClickListener {
    final MainActivity activity;

    RightButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.slidingMenu.toggleSecondary();
    }
}
