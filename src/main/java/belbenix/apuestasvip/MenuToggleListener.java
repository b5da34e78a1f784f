/*
 * Click handler that toggles the primary panel whenever it is not GONE and otherwise the secondary
 * one; with both GONE a click does nothing.
 */
package belbenix.apuestasvip;

import android.view.View;

class MenuToggleListener implements View.OnClickListener {
    final SlidingMenu host;

    MenuToggleListener(SlidingMenu slidingMenu) {
        this.host = slidingMenu;
    }

    @Override
    public void onClick(View view) {
        if (host.primaryPanel.getVisibility() != View.GONE) {
            host.togglePrimary();
        } else if (host.secondaryPanel.getVisibility() != View.GONE) {
            host.toggleSecondary();
        }
    }
}
