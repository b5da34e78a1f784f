/*
 * Fills card 3's text views from entry i of betTwoList, then refreshes the images of all six
 * cards, not only card 3.
 */
package belbenix.apuestasvip;

class MainThirdListUpdater implements Runnable{
    final MainActivity activity;
    final int i;

        MainThirdListUpdater(MainActivity activity, int i) {
            this.activity = activity;
            this.i = i;
            }

            public void run() {
            // Throws if i is out of range or the entry is not a BetTwo.
            BetTwo row = (BetTwo) activity.betTwoList.get(i);
            activity.card3Team1.setText(row.getTeam1());
            activity.card3Team2.setText(row.getTeam2());
            activity.card3Bet.setText(row.getBet());
            activity.card3Odds.setText(row.getOdds());
            activity.card3League.setText(row.getLeague());
            activity.card3Date.setText(row.getDate());
            activity.card3SportId.setText(row.getSportId());
            // All six image updates run in card order, after card 3's fields are set, so every
            // card image reflects current state.
            activity.updateCard1Image();
            activity.updateCard2Image();
            activity.updateCard3Image();
            activity.updateCard4Image();
            activity.updateCard5Image();
            activity.updateCard6Image();
            }
}
