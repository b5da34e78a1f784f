package belbenix.apuestasvip;

/**
 * Copies the bet at position i of the activity's list into the detail views. It touches views, so
 * it must run on the UI thread.
 */
class ApuestaseisRowUpdater implements Runnable {
    final apuestaseis activity;
    final int i;

    ApuestaseisRowUpdater(apuestaseis activity, int i) {
            this.activity = activity;
            this.i = i;
            }
    public void run() {
        // An i outside the list throws IndexOutOfBoundsException.
        DetailedRecord row = activity.bets.get(i);
        activity.team1Text.setText(row.getTeam1());
        activity.team2Text.setText(row.getTeam2());
        activity.betText.setText(row.getBet());
        activity.oddsText.setText(row.getOdds());
        activity.stakeText.setText(row.getStake());
        activity.probabilityText.setText(row.getProbability());
        activity.dateText.setText(row.getDate());
        activity.statusText.setText(row.getStatus());
        activity.timeText.setText(row.getTime());
        // A null handle shows as "@null".
        activity.handleText.setText("@"+row.getHandle());
        activity.commentText.setText(row.getComment());
        activity.leagueText.setText(row.getLeague());
        activity.sportIdText.setText(row.getSportId());
        activity.updateImage();
    }
}
