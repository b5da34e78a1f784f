/*
 * Runs loadBetList on the AsyncTask worker thread. If it returns true, calls showBet(position).
 * Then it dismisses the progress dialog.
 */
package belbenix.apuestasvip;

import android.os.AsyncTask;

class BetLoader extends AsyncTask<String, Void, String> {
    final apuestados owner;

    BetLoader(apuestados owner) {
        this.owner = owner;
    }

    @Override
    protected String doInBackground(String... params) {
        if (owner.loadBetList()) {
            owner.showBet(owner.position);
        }


        owner.progressDialog.dismiss();
        return null;
    }
}
