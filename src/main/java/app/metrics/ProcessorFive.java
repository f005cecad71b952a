/*
 * Singleton encoder for PayloadFive whose static block builds an EncodingAnnotation for tag 1 with
 * NumberEncoding.DEFAULT and passes it with a fresh map to AnnotationMaps.store.
 */
package app.metrics;

import java.util.HashMap;

// Encoder for PayloadFive - 1 fields
public final class ProcessorFive implements sa.e_2 {
  public static final ProcessorFive INSTANCE = new ProcessorFive();

  static {
    NumberEncoding encoding = NumberEncoding.DEFAULT;
    EncodingAnnotation field1 = new EncodingAnnotation(1, encoding);
    HashMap m1 = new HashMap<>();
    AnnotationMaps.store(field1, m1, field1, m1);
  }

  @Override
  public final void a(Object value, Object context) {
    PayloadFive payload = (PayloadFive) value;
    sa.f_2 writer = (sa.f_2) context;
    throw null;
  }
}
