/*
 * Fills card 1's text views from entry i of simpleBets, then refreshes the images of all six
 * cards, not only card 1.
 */
package belbenix.apuestasvip;

class MainFirstListUpdater implements Runnable{
    final MainActivity activity;
    final int i;

    MainFirstListUpdater(MainActivity activity, int i) {
        this.activity = activity;
        this.i = i;
    }

    public void run() {
        // Throws if i is out of range or the entry is not a DetailedRecord.
        DetailedRecord row = (DetailedRecord) activity.simpleBets.get(i);
        activity.card1Team1.setText(row.getTeam1());
        activity.card1Team2.setText(row.getTeam2());
        activity.card1Bet.setText(row.getBet());
        activity.card1Odds.setText(row.getOdds());
        activity.card1League.setText(row.getLeague());
        activity.card1Date.setText(row.getDate());
        activity.card1SportId.setText(row.getSportId());
        // All six image updates run in card order, after card 1's fields are set.
        activity.updateCard1Image();
        activity.updateCard2Image();
        activity.updateCard3Image();
        activity.updateCard4Image();
        activity.updateCard5Image();
        activity.updateCard6Image();
    }
}
