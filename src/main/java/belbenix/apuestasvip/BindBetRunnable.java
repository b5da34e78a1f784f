/*
 * Copies one downloaded bet record into the activity's text views, then refreshes the sport icon
 * from the sport id it has just written.
 */
package belbenix.apuestasvip;

class BindBetRunnable implements Runnable {
    final apuestacinco activity;
    final int position;

    BindBetRunnable(apuestacinco apuestacinco, int n) {
        this.activity = apuestacinco;
        this.position = n;
    }

    @Override
    public void run() {
        // position must be a valid index into items or List.get throws; the cast relies on items
        // holding DetailedRecord objects, as loadBets fills it.
        DetailedRecord rec = (DetailedRecord) this.activity.items.get(this.position);
        this.activity.team1View.setText(rec.getTeam1());
        this.activity.team2View.setText(rec.getTeam2());
        this.activity.betView.setText(rec.getBet());
        this.activity.oddsView.setText(rec.getOdds());
        this.activity.stakeView.setText(rec.getStake());
        this.activity.percentView.setText(rec.getPercentage());
        this.activity.dateView.setText(rec.getDate());
        this.activity.hourView.setText(rec.getTime());
        this.activity.descriptionView.setText(rec.getDescription());
        this.activity.tipsterView.setText("@" + rec.getTipster());
        this.activity.profileView.setText(rec.getTwitterProfile());
        this.activity.leagueView.setText(rec.getLeague());
        this.activity.sportIdView.setText(rec.getSportId());
        // Must stay after the sportIdView update, because updateSportIcon reads that view's text.
        this.activity.updateSportIcon();
    }
}
