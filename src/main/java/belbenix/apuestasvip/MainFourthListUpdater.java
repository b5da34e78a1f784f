/*
 * Fills card 4's text views from entry i of betThreeList, then refreshes the images of all six
 * cards, not only card 4.
 */
package belbenix.apuestasvip;

class MainFourthListUpdater implements Runnable{
    final MainActivity activity;
    final int i;

    MainFourthListUpdater(MainActivity activity, int i) {
            this.activity = activity;
            this.i = i;
            }

    public void run() {
        // Throws if i is out of range or the entry is not a BetThree.
        BetThree row = (BetThree) activity.betThreeList.get(i);

        activity.card4Team1.setText(row.getTeam1());
        activity.card4Team2.setText(row.getTeam2());
        activity.card4Bet.setText(row.getBet());
        activity.card4Odds.setText(row.getOdds());
        activity.card4League.setText(row.getLeague());
        activity.card4Date.setText(row.getDate());
        activity.card4SportId.setText(row.getSportId());
        // All six image updates run in card order, after card 4's fields are set.
        activity.updateCard1Image();
        activity.updateCard2Image();
        activity.updateCard3Image();
        activity.updateCard4Image();
        activity.updateCard5Image();
        activity.updateCard6Image();
    }
}
