/*
 * Copies one DetailedRecord from apuestados' bets list into its text views, then refreshes the
 * sport image. showBet posts it through runOnUiThread, because BetLoader calls showBet from its
 * worker thread and only the UI thread may touch views.
 */
package belbenix.apuestasvip;

class BetRowBinder implements Runnable {
    final apuestados owner;
    final int index;

    BetRowBinder(apuestados owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run(){
        // The cast requires the element at index to be a DetailedRecord. An index at or beyond
        // bets.size() makes get throw.
        DetailedRecord b = (DetailedRecord)  owner.bets.get(index);

        owner.team1View.setText(b.getTeam1());
        owner.team2View.setText(b.getTeam2());
        owner.betView.setText(b.getBet());
        owner.oddsView.setText(b.getOdds());
        owner.stakeView.setText(b.getStake());
        owner.percentageView.setText(b.getPercentage());
        owner.dateView.setText(b.getDate());
        owner.timeView.setText(b.getTime());
        owner.descriptionView.setText(b.getDescription());
        // The "@" is prepended for display only; the record itself is not changed here.
        owner.tipsterView.setText("@"+b.getTipster());
        owner.twitterView.setText(b.getTwitterProfile());
        owner.leagueView.setText(b.getLeague());
        owner.photoIdView.setText(b.getSportId());

        // updateSportImage reads photoIdView rather than the record, so it must come after the
        // sport id text is set just above.
        owner.updateSportImage();

    }
}
