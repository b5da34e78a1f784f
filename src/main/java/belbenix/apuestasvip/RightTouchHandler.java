/*
 * Mirror of the left drag: follows the finger with the menu's content between scroll 0 and
 * rightRange, but only if the content was already scrolled at the press, then animates to the end
 * the last move pointed to on release. Touch state lives in the inherited lastX, dragLeft and
 * scrolled fields.
 */
package belbenix.apuestasvip;

import android.view.MotionEvent;

class RightTouchHandler extends TouchHandler {
    final SlidingMenu host;

    RightTouchHandler(SlidingMenu slidingMenu) {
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
                    // When the last move went leftward the content ends at rightRange, else at 0;
                    // e.g. scrollX 80 and rightRange 200 give dx 120 or -80.
                    int dx = dragLeft ? host.rightRange - scrollX : -scrollX;
                    host.scroller.startScroll(scrollX, 0, dx, 0, host.rightDuration);
                    host.invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrolled) {
                    float x = motionEvent.getX();
                    float deltaX = -(x - lastX);
                    int scrollX = host.content.getScrollX();
                    // Leftward finger movement (x falling) makes deltaX positive, pushing the
                    // scroll toward rightRange.
                    dragLeft = x < lastX;
                    lastX = x;

                    // Keep the content between fully closed (0) and fully open (rightRange)
                    if ((scrollX + deltaX) < 0.0f)
                    {
                        host.content.scrollTo(0, 0);
                    }
                    else if ((scrollX + deltaX) < host.rightRange)
                    {
                        host.content.scrollBy((int)deltaX, 0);
                    }
                    else
                    {
                        host.content.scrollTo(host.rightRange, 0);
                    }
                }
        }
        return false;
    }
}
