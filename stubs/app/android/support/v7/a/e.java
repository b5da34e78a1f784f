package android.support.v7.a;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for the support library's activity base class, under the name the app's code gives
 * it: an Activity whose g() hands out its action bar, on which a(true) shows the Up arrow.
 */
public class e extends Activity {

    public Bar g() {
        return new Bar(getActionBar());
    }

    public static class Bar {
        private final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void a(boolean showUp) {
            actionBar.setDisplayHomeAsUpEnabled(showUp);
        }
    }
}
