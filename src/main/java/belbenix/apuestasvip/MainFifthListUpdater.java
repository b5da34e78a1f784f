/*
 * Fills card 5's text views from entry i of betFourList, then refreshes the images of all six
 * cards, not only card 5.
 */
package belbenix.apuestasvip;

class MainFifthListUpdater implements Runnable{
    final MainActivity activity;
    final int i;

    MainFifthListUpdater(MainActivity activity, int i) {
            this.activity = activity;
            this.i = i;
            }

    public void run() {
        // Throws if i is out of range or the entry is not a BetFour.
        BetFour row = (BetFour) activity.betFourList.get(i);
        activity.card5Team1.setText(row.getTeam1());
        activity.card5Team2.setText(row.getTeam2());
        activity.card5Bet.setText(row.getBet());
        activity.card5Odds.setText(row.getOdds());
        activity.card5League.setText(row.getLeague());
        activity.card5Date.setText(row.getDate());
        activity.card5SportId.setText(row.getSportId());
        // All six image updates run in card order, after card 5's fields are set.
        activity.updateCard1Image();
        activity.updateCard2Image();
        activity.updateCard3Image();
        activity.updateCard4Image();
        activity.updateCard5Image();
        activity.updateCard6Image();
    }
}
