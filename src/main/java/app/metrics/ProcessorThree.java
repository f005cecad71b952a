/*
 * Singleton encoder for PayloadThree whose static block builds EncodingAnnotations for tags 1 and
 * 2 with NumberEncoding.DEFAULT. Tag 1 goes into a map keyed by annotation type; tag 2 is passed
 * with a fresh map to AnnotationMaps.store.
 */
package app.metrics;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Encoder for PayloadThree - 2 fields
public final class ProcessorThree implements sa.e_2 {
  public static final ProcessorThree INSTANCE;

  static {
    NumberEncoding encoding = NumberEncoding.DEFAULT;
    INSTANCE = new ProcessorThree();
    Annotation field1 = new EncodingAnnotation(1, encoding);
    Map m1 = new HashMap<>();
    m1.put(field1.annotationType(), field1);
    Collections.unmodifiableMap(new HashMap<>(m1));
    EncodingAnnotation field2 = new EncodingAnnotation(2, encoding);
    HashMap m2 = new HashMap<>();
    AnnotationMaps.store(field2, m2, field2, m2);
  }

  @Override
  public final void a(Object value, Object context) {
    // Casting limits this to a PayloadThree value with an sa.f_2 context.
    PayloadThree payload = (PayloadThree) value;
    sa.f_2 writer = (sa.f_2) context;
    throw null;
  }
}
