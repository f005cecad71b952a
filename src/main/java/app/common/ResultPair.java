/*
 * Typed holder filled from a ValueBuilder's five slots in order. A slot holding another type makes
 * the constructor throw ClassCastException.
 */
package app.common;

import builder.ValueBuilder;

public final class ResultPair {
   public final ResultHeader header;
   public final ValueHolder first;
   public final IndexedList second;
   public final IndexedList third;
   public final DetectorKey detectorKey;

   public ResultPair(ValueBuilder builder) {
      this.header = (ResultHeader)builder.first;
      // Field names are shifted by one against the builder: builder.second fills first, third
      // fills second, and fourth fills third.
      this.first = (ValueHolder)builder.second;
      this.second = (IndexedList)builder.third;
      this.third = (IndexedList)builder.fourth;
      this.detectorKey = (DetectorKey)builder.fifth;
   }
}
