/*
 * Runs parseSimpleBets on a worker thread and, only when it returns true, updates card 1 for
 * tabIndex.
 */
package belbenix.apuestasvip;

import android.os.AsyncTask;

class MainActivityTaskOne extends AsyncTask<String,Void,String> {
    final MainActivity activity;

    MainActivityTaskOne(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... strings) {
        if (activity.parseSimpleBets()) {
            activity.updateCard1(activity.tabIndex);
        }
        // Runs even when parsing fails, so the dialog closes either way.
        activity.progressDialog.dismiss();
        return null;
    }
}
