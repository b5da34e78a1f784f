/*
 * Robolectric tests of the main screen's SlidingMenu. They cover opening and closing the right
 * panel by button and by tapping the content, dragging that stays between closed and fully open on
 * both sides, the tap view's threshold between a tap and a move, and the intent each menu item
 * starts.
 */
package belbenix.apuestasvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import apphost.AppHost;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
    @Rule
    public BetServerRule server = new BetServerRule();
    private MainActivity activity;
    private SlidingMenu menu;

    @Before
    public void launch() throws Exception {
        activity = AppHost.launch(MainActivity.class);
        menu = activity.slidingMenu;
    }

    /**
     * Runs one second of frames, well beyond the 300 ms slide, so each animation has ended before
     * the asserts.
     */
    private void animate() {
        AppHost.frames(activity, Duration.ofSeconds(1));
    }

    private static void touch(View view, int action, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
    }

    /**
     * Child 1 of content is the tap view, added after the activity's own view at child 0.
     */
    private View tapView() {
        return menu.content.getChildAt(1);
    }

    @Test
    public void rightButtonOpensMenuAndTapOnContentClosesIt() {
        activity.findViewById(R.id.rightBtn).performClick();
        animate();
        assertEquals(View.VISIBLE, menu.secondaryPanel.getVisibility());
        assertEquals(menu.rightRange, menu.content.getScrollX());

        // Down and up at the same x count as a tap, which closes the open panel and returns the
        // content to 0.
        touch(tapView(), MotionEvent.ACTION_DOWN, 20);
        touch(tapView(), MotionEvent.ACTION_UP, 20);
        animate();
        assertEquals(0, menu.content.getScrollX());
        assertEquals(View.GONE, menu.secondaryPanel.getVisibility());

        // The second click comes while the panel is already visible, so it closes it again and the
        // menu ends shut.
        activity.findViewById(R.id.rightBtn).performClick();
        activity.findViewById(R.id.rightBtn).performClick();
        animate();
        assertEquals(View.GONE, menu.secondaryPanel.getVisibility());
    }

    @Test
    public void dragStaysBetweenClosedAndFullyOpen() {
        activity.findViewById(R.id.rightBtn).performClick();
        animate();
        touch(tapView(), MotionEvent.ACTION_DOWN, 100);
        // Each move shifts the content by the finger's travel since the last event, then clamps.
        // Going from 100 to 40 would reach rightRange + 60, which is held at rightRange; going
        // from 40 to 70 gives rightRange - 30.
        touch(tapView(), MotionEvent.ACTION_MOVE, 40);
        assertEquals(menu.rightRange, menu.content.getScrollX());
        touch(tapView(), MotionEvent.ACTION_MOVE, 70);
        assertEquals(menu.rightRange - 30, menu.content.getScrollX());
        // A huge move clamps at 0, fully closed, and never goes past it.
        touch(tapView(), MotionEvent.ACTION_MOVE, 5000);
        assertEquals(0, menu.content.getScrollX());
        touch(tapView(), MotionEvent.ACTION_UP, 5000);
        animate();

        // The left panel mirrors this with negative scroll: 100 to 200 holds at -leftRange, 200 to
        // 170 gives -leftRange + 30, and -5000 clamps at 0.
        menu.togglePrimary();
        animate();
        assertEquals(-menu.leftRange, menu.content.getScrollX());
        touch(tapView(), MotionEvent.ACTION_DOWN, 100);
        touch(tapView(), MotionEvent.ACTION_MOVE, 200);
        assertEquals(-menu.leftRange, menu.content.getScrollX());
        touch(tapView(), MotionEvent.ACTION_MOVE, 170);
        assertEquals(-menu.leftRange + 30, menu.content.getScrollX());
        touch(tapView(), MotionEvent.ACTION_MOVE, -5000);
        assertEquals(0, menu.content.getScrollX());
    }

    @Test
    public void moveOfThreePixelsIsNoTap() {
        final int[] clicks = {0};
        TapDetectView view = new TapDetectView(menu, activity);
        view.setOnClickListener(v -> clicks[0]++);
        // A three-pixel move between down and up is no click, while two pixels still is.
        touch(view, MotionEvent.ACTION_DOWN, 50);
        touch(view, MotionEvent.ACTION_UP, 53);
        assertEquals(0, clicks[0]);
        touch(view, MotionEvent.ACTION_DOWN, 50);
        touch(view, MotionEvent.ACTION_UP, 52);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void menuItemsStartTheirIntentsOrFinish() {
        int[] items = {R.id.apuesta1s, R.id.apuesta2s, R.id.apuesta3s, R.id.apuesta4s, R.id.apuesta5s, R.id.apuesta6s};
        Class<?>[] screens = {apuestauno.class, apuestados.class, apuestatres.class, apuestacuatro.class,
                apuestacinco.class, apuestaseis.class};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(items[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // Share goes through a chooser whose wrapped intent carries the store link as text/plain.
        activity.findViewById(R.id.compartir).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=belbenix.apuestasvip", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.valorar).performClick();
        assertEquals("market://details?id=belbenix.apuestasvip", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.app).performClick();
        assertEquals("market://search?q=pub:Belbenix", shadowOf(activity).getNextStartedActivity().getDataString());

        // Only the exit item finishes the activity; none of the earlier items did.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.salir).performClick();
        assertTrue(activity.isFinishing());
    }
}
