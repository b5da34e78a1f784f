/*
 * Runs parseBetOne on a worker thread and, only when it returns true, updates card 2 for the
 * activity's tabIndex; each list number is one below its card number.
 */
package belbenix.apuestasvip;

import android.os.AsyncTask;

class MainActivityTaskTwo extends AsyncTask<String,Void,String>{
    final MainActivity activity;

    MainActivityTaskTwo(MainActivity activity) {
            this.activity = activity;
            }

                @Override
                protected String doInBackground(String... strings) {
                if (activity.parseBetOne()) {
                    activity.updateCard2(activity.tabIndex);
                }
                // Runs even when parsing fails, so the dialog closes either way.
                activity.progressDialog.dismiss();
                return null;
            }
}
