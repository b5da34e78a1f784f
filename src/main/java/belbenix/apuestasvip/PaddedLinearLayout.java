/*
 * Layout whose applyPadding copies a rectangle's left and top onto the host's paddingTarget, with
 * right and bottom zeroed, then asks to be laid out again.
 */
package belbenix.apuestasvip;

import android.content.Context;
import android.graphics.Rect;
import android.widget.LinearLayout;

class PaddedLinearLayout extends LinearLayout {
    final SlidingMenu host;

    public PaddedLinearLayout(SlidingMenu slidingMenu, Context context) {
        super(context);
        this.host = slidingMenu;
    }

    public void applyPadding(Rect rect) {
        host.paddingTarget.setPadding(rect.left, rect.top, 0, 0);
        requestLayout();
    }
}
