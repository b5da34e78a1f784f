package belbenix.apuestasvip;

/**
 * A single bet of betTwoList, with the same fields as DetailedRecord.
 */
class BetTwo extends DetailedRecord {
}
