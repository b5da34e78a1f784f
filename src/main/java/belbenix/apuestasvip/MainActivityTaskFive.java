/*
 * Runs parseBetFour on a worker thread and, only when it returns true, updates card 5 for the
 * activity's tabIndex.
 */
package belbenix.apuestasvip;

import android.os.AsyncTask;

class MainActivityTaskFive extends AsyncTask<String,Void,String>{

    final MainActivity activity;

    MainActivityTaskFive(MainActivity activity) {
            this.activity = activity;
            }

                @Override
                protected String doInBackground(String... strings) {
                if (activity.parseBetFour()) {
                    activity.updateCard5(activity.tabIndex);
                }
                // Runs even when parsing fails, so the dialog closes either way.
                activity.progressDialog.dismiss();
                return null;
            }
}
