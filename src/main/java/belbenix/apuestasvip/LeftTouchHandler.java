/*
 * Drags the menu's content horizontally with the finger between scroll 0 and -leftRange, then
 * animates it to one of those ends on release. A drag is followed only if the content was already
 * scrolled when the finger went down. The inherited lastX, dragLeft and scrolled fields carry
 * state from DOWN through MOVE to UP.
 */
package belbenix.apuestasvip;

import android.view.MotionEvent;

class LeftTouchHandler extends TouchHandler {
    final SlidingMenu host;

    LeftTouchHandler(SlidingMenu slidingMenu) {
        super(slidingMenu);
        this.host = slidingMenu;
    }

    @Override
    public boolean onTouch(MotionEvent motionEvent) {
        switch (MotionEvent.ACTION_MASK & motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float x = motionEvent.getX();
                lastX = x;
                scrolled = host.content.getScrollX() != 0;
                break;
            }
            case MotionEvent.ACTION_UP:
                if (scrolled) {
                    int scrollX = host.content.getScrollX();
                    // dragLeft is true when the last move went rightward, and then the content
                    // ends at -leftRange; otherwise it ends at 0. E.g. scrollX -50 and leftRange
                    // 200 give dx -150 (to -200) or dx 50 (to 0).
                    int dx = dragLeft ? -(scrollX + host.leftRange) : -scrollX;
                    host.scroller.startScroll(scrollX, 0, dx, 0, host.leftDuration);
                    host.invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrolled) {
                    float x = motionEvent.getX();
                    // A finger moving right (x rising) gives a negative deltaX, pushing the scroll
                    // further toward -leftRange; the int cast drops any fraction of a pixel.
                    float deltaX = -(x - lastX);
                    int scrollX = host.content.getScrollX();
                    dragLeft = lastX < x;
                    lastX = x;
                    // Keep the content between fully closed (0) and fully open (-leftRange)
                    if (0.0f < (scrollX + deltaX))
                    {
                        host.content.scrollTo(0, 0);
                    }
                    else if ((scrollX + deltaX) < -host.leftRange)
                    {
                        host.content.scrollTo(-host.leftRange, 0);
                    }
                    else
                    {
                        host.content.scrollBy((int)deltaX, 0);
                    }
                }
        }
        return false;
    }
}
