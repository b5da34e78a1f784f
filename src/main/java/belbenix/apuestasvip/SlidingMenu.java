package belbenix.apuestasvip;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Slides the activity's content aside to show a menu panel behind it: the primary panel on the
 * left, the secondary one on the right. While a panel is open a TapDetectView lies over the
 * content; a tap there closes the panel and a drag moves the content.
 */
class SlidingMenu extends FrameLayout {
    final FrameLayout content;
    final FrameLayout primaryPanel;
    final FrameLayout secondaryPanel;
    final View paddingTarget;
    final Scroller scroller;
    final TouchHandler leftTouchHandler;
    final TouchHandler rightTouchHandler;
    final int leftRange;
    final int rightRange;
    final int leftDuration = 300;
    final int rightDuration = 300;
    private final PaddedLinearLayout panels;
    private final TapDetectView tapView;

    /**
     * Must be called after the activity's setContentView: its content view moves into content,
     * so findViewById still finds every view.
     */
    SlidingMenu(Activity activity) {
        super(activity);
        scroller = new Scroller(activity);
        leftTouchHandler = new LeftTouchHandler(this);
        rightTouchHandler = new RightTouchHandler(this);
        leftRange = rightRange = getResources().getDisplayMetrics().widthPixels * 4 / 5;

        panels = new PaddedLinearLayout(this, activity);
        paddingTarget = panels;
        primaryPanel = new FrameLayout(activity);
        secondaryPanel = new FrameLayout(activity);
        primaryPanel.setVisibility(GONE);
        secondaryPanel.setVisibility(GONE);
        panels.addView(primaryPanel, new LinearLayout.LayoutParams(leftRange, LayoutParams.MATCH_PARENT));
        panels.addView(new View(activity), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        panels.addView(secondaryPanel, new LinearLayout.LayoutParams(rightRange, LayoutParams.MATCH_PARENT));
        addView(panels);

        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        View view = parent.getChildAt(0);
        parent.removeView(view);
        content = new FrameLayout(activity);
        content.addView(view);
        tapView = new TapDetectView(this, activity);
        tapView.setOnClickListener(new MenuToggleListener(this));
        tapView.setVisibility(GONE);
        content.addView(tapView);
        addView(content);
        parent.addView(this);
    }

    void setMenuLayout(int layout) {
        LayoutInflater.from(getContext()).inflate(layout, secondaryPanel, true);
    }

    void togglePrimary() {
        toggle(primaryPanel, secondaryPanel, -leftRange, leftDuration);
    }

    void toggleSecondary() {
        toggle(secondaryPanel, primaryPanel, rightRange, rightDuration);
    }

    /**
     * Opens panel by scrolling the content to openX, or closes it by scrolling back to 0.
     */
    private void toggle(View panel, View other, int openX, int duration) {
        int scrollX = content.getScrollX();
        if (panel.getVisibility() == GONE) {
            other.setVisibility(GONE);
            panel.setVisibility(VISIBLE);
            tapView.setVisibility(VISIBLE);
            scroller.startScroll(scrollX, 0, openX - scrollX, 0, duration);
        } else {
            scroller.startScroll(scrollX, 0, -scrollX, 0, duration);
        }
        invalidate();
    }

    /**
     * Moves the content one animation step; once it is back at 0 the panels and the tap view go.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            content.scrollTo(scroller.getCurrX(), 0);
            if (!scroller.isFinished()) {
                postInvalidate();
            } else if (scroller.getCurrX() == 0) {
                primaryPanel.setVisibility(GONE);
                secondaryPanel.setVisibility(GONE);
                tapView.setVisibility(GONE);
            }
        }
    }

    /**
     * Touches on the tap view, handed on to the touch handler of the open side.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (primaryPanel.getVisibility() != GONE) {
            return leftTouchHandler.onTouch(motionEvent);
        }
        if (secondaryPanel.getVisibility() != GONE) {
            return rightTouchHandler.onTouch(motionEvent);
        }
        return false;
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        panels.applyPadding(insets);
        return super.fitSystemWindows(insets);
    }
}
