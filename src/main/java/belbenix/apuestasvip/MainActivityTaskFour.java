/*
 * Runs parseBetThree on a worker thread and, only when it returns true, updates card 4 for the
 * activity's tabIndex.
 */
package belbenix.apuestasvip;

import android.os.AsyncTask;

class MainActivityTaskFour extends AsyncTask<String,Void,String>   {
    final MainActivity activity;

    MainActivityTaskFour(MainActivity activity) {
            this.activity = activity;
            }

                @Override
                protected String doInBackground(String... strings) {
                if (activity.parseBetThree()) {
                    activity.updateCard4(activity.tabIndex);
                }
                // Runs even when parsing fails, so the dialog closes either way.
                activity.progressDialog.dismiss();
                return null;
            }
}
