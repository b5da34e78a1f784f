/*
 * Runs apuestacuatro's loadBets on the AsyncTask worker thread. It calls showItem(currentIndex)
 * only when loading returns true, then dismisses the progress dialog.
 */
package belbenix.apuestasvip;

import android.os.AsyncTask;

class BetLoaderCuatro extends AsyncTask<String, Void, String> {
    final apuestacuatro owner;

    BetLoaderCuatro(apuestacuatro owner) {
        this.owner = owner;
    }

    @Override
    protected String doInBackground(String... params) {
        if (owner.loadBets()) {
            owner.showItem(owner.currentIndex);
        }

        owner.progressDialog.dismiss();

        return null;
    }
}
