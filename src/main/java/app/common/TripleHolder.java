/*
 * Copies a ParseResult's three slots into typed fields. A slot of another type makes the
 * constructor throw ClassCastException.
 */
package app.common;

import values.ParseResult;

public final class TripleHolder {
   public final EventKind kind;
   public final Integer first;
   public final SourceInfo second;

   public TripleHolder(ParseResult result) {
      this.kind = (EventKind)result.first;
      this.first = (Integer)result.second;
      this.second = (SourceInfo)result.third;
   }
}
