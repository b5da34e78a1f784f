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
        switch (0xFF & motionEvent.getAction()) {
            case 0: {
                float x = motionEvent.getX();
                ((TouchHandler) host.leftTouchHandler).lastX = x;
                host.leftTouchHandler.scrolled = host.content.getScrollX() != 0;
                break;
            }
            case 1:
                if (host.leftTouchHandler.scrolled) {
                    int scrollX = host.content.getScrollX();
                    int dx = host.leftTouchHandler.dragLeft ? -(scrollX + host.leftRange) : -scrollX;
                    host.scroller.startScroll(scrollX, 0, dx, 0, host.leftDuration);
                    host.invalidate();
                }
                break;
            case 2:
                if (host.leftTouchHandler.scrolled) {
                    float x = motionEvent.getX();
                    float deltaX = -(x - ((TouchHandler) host.leftTouchHandler).lastX);
                    int scrollX = host.content.getScrollX();
                    host.leftTouchHandler.dragLeft = ((TouchHandler) host.leftTouchHandler).lastX < x;
                    ((TouchHandler) host.leftTouchHandler).lastX = x;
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
