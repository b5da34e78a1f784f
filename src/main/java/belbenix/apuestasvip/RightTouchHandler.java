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
        switch (0xFF & motionEvent.getAction()) {
            case 0: {
                float x = motionEvent.getX();
                ((TouchHandler) host.rightTouchHandler).lastX = x;
                host.rightTouchHandler.scrolled = host.content.getScrollX() != 0;
                break;
            }
            case 1:
                if (host.rightTouchHandler.scrolled) {
                    int scrollX = host.content.getScrollX();
                    int dx = host.rightTouchHandler.dragLeft ? host.rightRange - scrollX : -scrollX;
                    host.scroller.startScroll(scrollX, 0, dx, 0, host.rightDuration);
                    host.invalidate();
                }
                break;
            case 2:
                if (host.rightTouchHandler.scrolled) {
                    float x = motionEvent.getX();
                    float deltaX = -(x - ((TouchHandler) host.rightTouchHandler).lastX);
                    int scrollX = host.content.getScrollX();
                    host.rightTouchHandler.dragLeft = x < ((TouchHandler) host.rightTouchHandler).lastX;
                    ((TouchHandler) host.rightTouchHandler).lastX = x;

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
