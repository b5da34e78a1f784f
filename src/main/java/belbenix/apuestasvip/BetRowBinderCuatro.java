/*
 * Copies one DetailedRecord from apuestacuatro's items list into that activity's text views, then
 * calls updateSportIcon once every field is set.
 */
package belbenix.apuestasvip;

class BetRowBinderCuatro implements Runnable {
    final apuestacuatro owner;
    final int index;

    BetRowBinderCuatro(apuestacuatro owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run(){
        // The element at index must be a DetailedRecord for the cast to succeed. An index outside
        // items makes get throw.
        DetailedRecord b = (DetailedRecord) owner.items.get(index);

        owner.team1View.setText(b.getTeam1());
        owner.team2View.setText(b.getTeam2());
        owner.betView.setText(b.getBet());
        owner.oddsView.setText(b.getOdds());
        owner.stakeView.setText(b.getStake());
        owner.percentView.setText(b.getPercentage());
        owner.dateView.setText(b.getDate());
        owner.hourView.setText(b.getTime());
        owner.descriptionView.setText(b.getDescription());
        // The "@" is added only for display; the record keeps the value returned by getTipster.
        owner.tipsterView.setText("@"+b.getTipster());
        owner.profileView.setText(b.getTwitterProfile());
        owner.leagueView.setText(b.getLeague());
        owner.sportIdView.setText(b.getSportId());

        // Called last, after sportIdView and the other fields already hold the new record's
        // values.
        owner.updateSportIcon();

    }
}
