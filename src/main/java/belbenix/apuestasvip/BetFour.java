package belbenix.apuestasvip;

/**
 * A single bet of betFourList, with the same fields as DetailedRecord.
 */
class BetFour extends DetailedRecord {
}
