/*
 * Loads the apuestatres bet list off the main thread, then shows the bet at the activity's current
 * position only if loading succeeded.
 */
package belbenix.apuestasvip;

import android.os.AsyncTask;

class ApuestatresLoadTask extends AsyncTask<String,Void,String> {
    final apuestatres activity;

    ApuestatresLoadTask(apuestatres activity) {
            this.activity = activity;
            }

     @Override
     protected String doInBackground(String... strings) {
        if (activity.loadBetList())
                activity.showBet(activity.position);
        // Dismissed whether or not loading succeeded.
        activity.progressDialog.dismiss();
        return null;
    }
}
