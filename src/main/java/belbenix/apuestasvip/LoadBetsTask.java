/*
 * Runs the activity's download and parse off the UI thread, shows the current record only if any
 * was loaded, and then closes the progress dialog whatever the result.
 */
package belbenix.apuestasvip;

import android.os.AsyncTask;

class LoadBetsTask extends AsyncTask<String, Void, String> {
    final apuestacinco owner;

    LoadBetsTask(apuestacinco apuestacinco) {
        this.owner = apuestacinco;
    }

    @Override
    protected String doInBackground(String ... params) {
        if (owner.loadBets()) {
            owner.showItem(owner.currentIndex);
        }
        owner.progressDialog.dismiss();
        return null;
    }
}
