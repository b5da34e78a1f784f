/*
 * Plain holder for the one combined bet shown on the main screen. It has four legs, each a team
 * paired with its pick by number (team1 with bet1, and so on), plus odds, stake, probability and a
 * start and end date that apply to the whole bet. Every field is a string kept exactly as
 * received, and each setter only stores its value, so callers fill it field by field.
 */
package belbenix.apuestasvip;

/**
 * The combined bet: four teams with their picks, shared odds, stake, probability and dates.
 */
class CombinedBet {
    /**
     * All are strings and none is parsed here: odds and probability keep their text, e.g. "5.40"
     * and "25%", and are shown as they are; any field left unset stays null.
     */
    private String team1, team2, team3, team4, bet1, bet2, bet3, bet4, odds, stake, probability, startDate, endDate;

    String getTeam1() {
        return team1;
    }

    void setTeam1(String team1) {
        this.team1 = team1;
    }

    String getTeam2() {
        return team2;
    }

    void setTeam2(String team2) {
        this.team2 = team2;
    }

    String getTeam3() {
        return team3;
    }

    void setTeam3(String team3) {
        this.team3 = team3;
    }

    String getTeam4() {
        return team4;
    }

    void setTeam4(String team4) {
        this.team4 = team4;
    }

    String getBet1() {
        return bet1;
    }

    void setBet1(String bet1) {
        this.bet1 = bet1;
    }

    String getBet2() {
        return bet2;
    }

    void setBet2(String bet2) {
        this.bet2 = bet2;
    }

    String getBet3() {
        return bet3;
    }

    void setBet3(String bet3) {
        this.bet3 = bet3;
    }

    String getBet4() {
        return bet4;
    }

    void setBet4(String bet4) {
        this.bet4 = bet4;
    }

    String getOdds() {
        return odds;
    }

    void setOdds(String odds) {
        this.odds = odds;
    }

    String getStake() {
        return stake;
    }

    void setStake(String stake) {
        this.stake = stake;
    }

    String getProbability() {
        return probability;
    }

    void setProbability(String probability) {
        this.probability = probability;
    }

    String getStartDate() {
        return startDate;
    }

    void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    String getEndDate() {
        return endDate;
    }

    void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
