/*
 * Runs parseBetTwo on a worker thread and, only when it returns true, updates card 3 for the
 * activity's tabIndex.
 */
package belbenix.apuestasvip;

import android.os.AsyncTask;

class MainActivityTaskThree extends AsyncTask<String,Void,String> {

    final MainActivity activity;

    MainActivityTaskThree(MainActivity activity){
            this.activity = activity;

            }
         @Override
         protected String doInBackground(String... strings) {
                if (activity.parseBetTwo()) {
                    activity.updateCard3(activity.tabIndex);
                }
                // Runs even when parsing fails, so the dialog closes either way.
                activity.progressDialog.dismiss();
                return null;
            }
}
