/*
 * Fills card 6's text views from entry i of betFiveList, then refreshes the images of all six
 * cards, not only card 6.
 */
package belbenix.apuestasvip;

class MainSixthListUpdater  implements Runnable{
    final MainActivity activity;
    final int i;

    MainSixthListUpdater(MainActivity activity, int i) {
            this.activity = activity;
            this.i = i;
            }

            public void run() {

            // Throws if i is out of range or the entry is not a BetFive.
            BetFive row = (BetFive) activity.betFiveList.get(i);
            activity.card6Team1.setText(row.getTeam1());
            activity.card6Team2.setText(row.getTeam2());
            activity.card6Bet.setText(row.getBet());
            activity.card6Odds.setText(row.getOdds());
            activity.card6League.setText(row.getLeague());
            activity.card6Date.setText(row.getDate());
            activity.card6SportId.setText(row.getSportId());
            // All six image updates run in card order, after card 6's fields are set.
            activity.updateCard1Image();
            activity.updateCard2Image();
            activity.updateCard3Image();
            activity.updateCard4Image();
            activity.updateCard5Image();
            activity.updateCard6Image();
}
}
