package belbenix.apuestasvip;

import android.os.AsyncTask;

class BetLoader extends AsyncTask {
    final apuestados owner;

    BetLoader(apuestados owner) {
        this.owner = owner;
    }

    /**
     * Runs on the AsyncTask worker thread. The first row is shown only on success, but the dialog
     * is always dismissed.
     */
    protected String  loadBets(String... params) {
        if (owner.loadBetList()) {
            owner.showBet(owner.position);
        }


        owner.progressDialog.dismiss();
        return null;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadBets((String[]) params);
    }
}
