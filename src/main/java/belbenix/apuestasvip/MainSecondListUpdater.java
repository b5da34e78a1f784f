/*
 * Fills card 2's text views from entry i of betOneList, then refreshes the images of all six
 * cards, not only card 2.
 */
package belbenix.apuestasvip;

class MainSecondListUpdater implements Runnable{
    final MainActivity activity;
    final int i;

    MainSecondListUpdater(MainActivity activity, int i) {
        this.activity = activity;
        this.i = i;
    }

    public void run() {
        // Throws if i is out of range or the entry is not a BetOne.
        BetOne row = (BetOne) activity.betOneList.get(i);
        activity.card2Team1.setText(row.getTeam1());
        activity.card2Team2.setText(row.getTeam2());
        activity.card2Bet.setText(row.getBet());
        activity.card2Odds.setText(row.getOdds());
        activity.card2League.setText(row.getLeague());
        activity.card2Date.setText(row.getDate());
        activity.card2SportId.setText(row.getSportId());
        // All six image updates run in card order, after card 2's fields are set.
        activity.updateCard1Image();
        activity.updateCard2Image();
        activity.updateCard3Image();
        activity.updateCard4Image();
        activity.updateCard5Image();
        activity.updateCard6Image();
    }
}
