package belbenix.apuestasvip;

import android.os.AsyncTask;

class BetLoaderCuatro extends AsyncTask {
    final apuestacuatro owner;

    BetLoaderCuatro(apuestacuatro owner) {
        this.owner = owner;
    }

    /**
     * Runs on the AsyncTask worker thread. The dialog is dismissed even when loading fails, and no
     * row is shown then.
     */
    protected String  loadBets(String... params) {
        if (owner.loadBets()) {
            owner.showItem(owner.currentIndex);
        }

        owner.progressDialog.dismiss();

        return null;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadBets((String[]) params);
    }
}
