/*
 * Broadcast receiver that hides MainActivity's registration progress bar and then reads the
 * sentTokenToServer flag from the default shared preferences.
 */
package belbenix.apuestasvip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;

class TokenSentReceiver extends BroadcastReceiver {
    final MainActivity activity;

    TokenSentReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // GONE also frees the bar's layout space, unlike INVISIBLE, and is applied before the flag
        // is read.
        activity.registrationProgressBar.setVisibility(ProgressBar.GONE);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A key that was never written reads as false.
        boolean sentToken = sharedPreferences.getBoolean("sentTokenToServer", false);
        if (sentToken) {
            // nothing further is shown once the token has been sent
        }
    }
}
