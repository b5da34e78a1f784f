package belbenix.apuestasvip;

/**
 * A single bet of betThreeList, with the same fields as DetailedRecord.
 */
class BetThree extends DetailedRecord {
}
