/*
 * Copies each field of one DetailedRecord from the activity's bets list into the matching
 * apuestaseis text views, then refreshes the sport image.
 */
package belbenix.apuestasvip;

class ApuestaseisRowUpdater implements Runnable {
    final apuestaseis activity;
    /**
     * Index into activity.bets, fixed at construction.
     */
    final int i;

    ApuestaseisRowUpdater(apuestaseis activity, int i) {
            this.activity = activity;
            this.i = i;
            }
    public void run() {
        // The get and the cast throw if i is out of range or the entry is not a DetailedRecord.
        DetailedRecord row = (DetailedRecord) activity.bets.get(i);
        activity.team1View.setText(row.getTeam1());
        activity.team2View.setText(row.getTeam2());
        activity.betView.setText(row.getBet());
        activity.oddsView.setText(row.getOdds());
        activity.stakeView.setText(row.getStake());
        activity.percentageView.setText(row.getPercentage());
        activity.dateView.setText(row.getDate());
        activity.twitterView.setText(row.getTwitterProfile());
        activity.timeView.setText(row.getTime());
        // A null tipster shows as "@null".
        activity.tipsterView.setText("@"+row.getTipster());
        activity.descriptionView.setText(row.getDescription());
        activity.leagueView.setText(row.getLeague());
        activity.photoIdView.setText(row.getSportId());
        // Called only after every text field, including the sport id, has been set.
        activity.updateSportImage();
    }
}
