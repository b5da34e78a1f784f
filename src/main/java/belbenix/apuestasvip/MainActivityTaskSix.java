/*
 * Runs parseBetFive on a worker thread and, only when it returns true, updates card 6 for the
 * activity's tabIndex.
 */
package belbenix.apuestasvip;

import android.os.AsyncTask;

class MainActivityTaskSix extends AsyncTask<String,Void,String> {

    final MainActivity activity;

    MainActivityTaskSix(MainActivity activity) {
            this.activity = activity;
            }

                @Override
                protected String doInBackground(String... strings) {
                if (activity.parseBetFive()) {
                    activity.updateCard6(activity.tabIndex);
                }
                // Runs even when parsing fails, so the dialog closes either way.
                activity.progressDialog.dismiss();
                return null;
            }
}
