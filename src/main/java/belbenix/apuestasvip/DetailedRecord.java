/*
 * Plain string holder for one tip, filled field by field through its setters and read back through
 * its getters. Each tip list subclasses it without adding anything, so code written against this
 * type handles all of them. Nothing is parsed or checked; every value keeps the text it arrived
 * with, and any field left unset stays null.
 */
package belbenix.apuestasvip;

/**
 * One tip record. The main screen's cards fill only team1, team2, date, bet, odds, league and
 * sportId; the detail screens fill all thirteen fields.
 */
class DetailedRecord {
    /**
     * On the detail screens a record's tab-separated columns follow this field order, so sportId
     * is the thirteenth. The main screen's cards read a different order, with league ninth. Lines
     * with fewer than thirteen columns are skipped rather than stored.
     */
    private String team1, team2, bet, league, odds, stake, percentage, date, time, description, tipster, twitterProfile, sportId;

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

    String getBet() {
        return bet;
    }

    void setBet(String bet) {
        this.bet = bet;
    }

    String getLeague() {
        return league;
    }

    void setLeague(String league) {
        this.league = league;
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

    String getPercentage() {
        return percentage;
    }

    void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    String getDate() {
        return date;
    }

    void setDate(String date) {
        this.date = date;
    }

    String getTime() {
        return time;
    }

    void setTime(String time) {
        this.time = time;
    }

    String getDescription() {
        return description;
    }

    void setDescription(String description) {
        this.description = description;
    }

    String getTipster() {
        return tipster;
    }

    void setTipster(String tipster) {
        this.tipster = tipster;
    }

    String getTwitterProfile() {
        return twitterProfile;
    }

    void setTwitterProfile(String twitterProfile) {
        this.twitterProfile = twitterProfile;
    }

    String getSportId() {
        return sportId;
    }

    void setSportId(String sportId) {
        this.sportId = sportId;
    }
}
