package belbenix.apuestasvip;

/**
 * A single bet of betFiveList, with the same fields as DetailedRecord.
 */
class BetFive extends DetailedRecord {
}
