/*
 * Runs parseCombinedBets on a worker thread and, only when it returns true, updates the combined
 * card for the activity's tabIndex.
 */
package belbenix.apuestasvip;

import android.os.AsyncTask;

class MainActivityTaskSeven extends AsyncTask<String,Void,String> {

    final MainActivity activity;

    MainActivityTaskSeven(MainActivity activity) {
            this.activity = activity;
            }

                @Override
                protected String doInBackground(String... strings) {
                if (activity.parseCombinedBets()) {
                         activity.updateCombined(activity.tabIndex);
                }
                // Runs even when parsing fails, so the dialog closes either way.
                activity.progressDialog.dismiss();
                return null;
            }
}
