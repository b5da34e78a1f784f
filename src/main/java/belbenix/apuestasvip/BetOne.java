package belbenix.apuestasvip;

/**
 * A single bet of betOneList, with the same fields as DetailedRecord.
 */
class BetOne extends DetailedRecord {
}
