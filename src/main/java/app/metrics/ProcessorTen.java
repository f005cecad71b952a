/*
 * Singleton encoder for PayloadTen. Its static block builds one EncodingAnnotation per tag, 1
 * through 3, all with NumberEncoding.DEFAULT. Tags 1 and 2 are each put into a map keyed by
 * annotation type; tag 3 is handed with a fresh map to AnnotationMaps.store.
 */
package app.metrics;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Encoder for PayloadTen - 3 fields
public final class ProcessorTen implements sa.e_2 {
  public static final ProcessorTen INSTANCE;

  static {
    NumberEncoding encoding = NumberEncoding.DEFAULT;
    INSTANCE = new ProcessorTen();
    Annotation field1 = new EncodingAnnotation(1, encoding);
    Map m1 = new HashMap<>();
    m1.put(field1.annotationType(), field1);
    Collections.unmodifiableMap(new HashMap<>(m1));
    Annotation field2 = new EncodingAnnotation(2, encoding);
    Map m2 = new HashMap<>();
    m2.put(field2.annotationType(), field2);
    Collections.unmodifiableMap(new HashMap<>(m2));
    EncodingAnnotation field3 = new EncodingAnnotation(3, encoding);
    HashMap m3 = new HashMap<>();
    AnnotationMaps.store(field3, m3, field3, m3);
  }

  @Override
  public final void a(Object value, Object context) {
    // Only a PayloadTen value with an sa.f_2 context passes these casts; others throw
    // ClassCastException.
    PayloadTen payload = (PayloadTen) value;
    sa.f_2 writer = (sa.f_2) context;
    throw null;
  }
}
