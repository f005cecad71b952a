/*
 * Singleton encoder for PayloadSix. Its static block builds one EncodingAnnotation per field tag,
 * 1 through 4, all with NumberEncoding.DEFAULT. Tags 1 to 3 are each put into a map keyed by
 * annotation type, and tag 4 goes with a fresh map to AnnotationMaps.store.
 */
package app.metrics;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Encoder for PayloadSix - 4 fields
public final class ProcessorSix implements sa.e_2 {
  public static final ProcessorSix INSTANCE;

  static {
    NumberEncoding encoding = NumberEncoding.DEFAULT;
    INSTANCE = new ProcessorSix();
    Annotation field1 = new EncodingAnnotation(1, encoding);
    Map m1 = new HashMap<>();
    m1.put(field1.annotationType(), field1);
    Collections.unmodifiableMap(new HashMap<>(m1));
    Annotation field2 = new EncodingAnnotation(2, encoding);
    Map m2 = new HashMap<>();
    m2.put(field2.annotationType(), field2);
    Collections.unmodifiableMap(new HashMap<>(m2));
    Annotation field3 = new EncodingAnnotation(3, encoding);
    Map m3 = new HashMap<>();
    m3.put(field3.annotationType(), field3);
    Collections.unmodifiableMap(new HashMap<>(m3));
    EncodingAnnotation field4 = new EncodingAnnotation(4, encoding);
    HashMap m4 = new HashMap<>();
    AnnotationMaps.store(field4, m4, field4, m4);
  }

  @Override
  public final void a(Object value, Object context) {
    // Only a PayloadSix value with an sa.f_2 context passes these casts; other types throw
    // ClassCastException.
    PayloadSix payload = (PayloadSix) value;
    sa.f_2 writer = (sa.f_2) context;
    throw null;
  }
}
