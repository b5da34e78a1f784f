/*
 * Overlay view that forwards every touch to the sliding menu, shifted by the content's scroll, and
 * also reports a click when press and release land close together.
 */
package belbenix.apuestasvip;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

class TapDetectView extends View {
    private View.OnClickListener clickListener;
    private float downX;
    private float downY;
    final SlidingMenu host;

    public TapDetectView(SlidingMenu slidingMenu, Context context) {
        super(context);
        this.host = slidingMenu;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Shifts x by the content's scroll and zeroes y before the host sees the event; the same
        // adjusted values feed the click test below.
        motionEvent.setLocation(motionEvent.getX() - this.host.content.getScrollX(), 0.0f);
        host.onTouchEvent(motionEvent);
        int action = MotionEvent.ACTION_MASK & motionEvent.getAction();
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            this.downX = x;
            this.downY = y;
        } else if (action == MotionEvent.ACTION_UP && this.clickListener != null && Math.abs(this.downX - x) < 3.0f && Math.abs(this.downY - y) < 3.0f) {
            // A release within 3px of the press counts as a click
            this.clickListener.onClick(this);
        }
        // Returning true claims the gesture, so the later MOVE and UP events keep arriving here.
        return true;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        super.setOnClickListener(onClickListener);
    }
}
