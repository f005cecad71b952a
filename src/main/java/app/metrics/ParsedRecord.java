/*
 * Immutable copy of a RecordBuilder's value, mode and three flags, each cast from the builder's
 * field. A field of another type makes construction throw ClassCastException.
 */
package app.metrics;

import records.RecordBuilder;

public final class ParsedRecord {
  public final Long value;
  public final FlagMode mode;
  public final Boolean firstFlag;
  public final Boolean secondFlag;
  public final Boolean thirdFlag;

  public ParsedRecord(RecordBuilder builder) {
    this.value = (Long)builder.value;
    this.mode = (FlagMode)builder.mode;
    this.firstFlag = (Boolean)builder.firstFlag;
    this.secondFlag = (Boolean)builder.secondFlag;
    this.thirdFlag = (Boolean)builder.thirdFlag;
  }
}
