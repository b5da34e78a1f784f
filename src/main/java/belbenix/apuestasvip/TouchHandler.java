/*
 * Base for the sliding menu's drag handlers; its fields carry drag state from one touch event to
 * the next.
 */
package belbenix.apuestasvip;

import android.view.MotionEvent;

abstract class TouchHandler {
    final SlidingMenu owner;
    float lastX = 0.0f;
    boolean dragLeft = false;
    boolean scrolled = false;

    TouchHandler(SlidingMenu slidingMenu) {
        this.owner = slidingMenu;
    }

    public abstract boolean onTouch(MotionEvent motionEvent);
}
