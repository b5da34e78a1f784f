/*
 * Click listener that starts the apuestauno activity from MainActivity, using an explicit Intent
 * that names that class.
 */
package belbenix.apuestasvip;

import android.content.Intent;
import android.view.View;

class OpenApuestaunoListener implements View.OnClickListener {
    final MainActivity activity;

    OpenApuestaunoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, apuestauno.class));
    }
}
