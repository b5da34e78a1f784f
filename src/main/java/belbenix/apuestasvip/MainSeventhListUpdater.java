/*
 * Fills the combined card from entry i of combinedBetList: four teams and four bets, then odds,
 * stake, probability and the start and end dates.
 */
package belbenix.apuestasvip;

class MainSeventhListUpdater implements Runnable{
    final MainActivity activity;
    /**
     * Index into combinedBetList, fixed at construction.
     */
    final int i;

    MainSeventhListUpdater(MainActivity activity, int i) {
            this.activity = activity;
            this.i = i;
            }

            public void run() {

            // Throws if i is out of range or the entry is not a CombinedBet.
            CombinedBet weekBet = (CombinedBet) activity.combinedBetList.get(i);
            activity.combinedTeam1.setText(weekBet.getTeam1());
            activity.combinedTeam2.setText(weekBet.getTeam2());
            activity.combinedTeam3.setText(weekBet.getTeam3());
            activity.combinedTeam4.setText(weekBet.getTeam4());
            activity.combinedBet1.setText(weekBet.getBet1());
            activity.combinedBet2.setText(weekBet.getBet2());
            activity.combinedBet3.setText(weekBet.getBet3());
            activity.combinedBet4.setText(weekBet.getBet4());
            activity.combinedOdds.setText(weekBet.getOdds());
            activity.combinedStake.setText(weekBet.getStake());
            activity.combinedProbability.setText(weekBet.getProbability());
            activity.startDate.setText(weekBet.getStartDate());
            // Unlike the single-bet updaters, this one refreshes no card image afterwards.
            activity.endDate.setText(weekBet.getEndDate());
}
}
