/*
 * Singleton encoder for PayloadThirteen, built like the other encoders but with tag numbers
 * offset. Its static block creates EncodingAnnotations for tags 3, 4 and 5 with
 * NumberEncoding.DEFAULT. Tags 3 and 4 go into maps keyed by annotation type; tag 5 goes with a
 * fresh map to AnnotationMaps.store.
 */
package app.metrics;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Encoder for PayloadThirteen - 3 fields (tags 3 to 5)
public final class ProcessorThirteen implements sa.e_2 {
  public static final ProcessorThirteen INSTANCE;

  static {
    NumberEncoding encoding = NumberEncoding.DEFAULT;
    INSTANCE = new ProcessorThirteen();
    Annotation field3 = new EncodingAnnotation(3, encoding);
    Map m1 = new HashMap<>();
    m1.put(field3.annotationType(), field3);
    Collections.unmodifiableMap(new HashMap<>(m1));
    Annotation field4 = new EncodingAnnotation(4, encoding);
    Map m2 = new HashMap<>();
    m2.put(field4.annotationType(), field4);
    Collections.unmodifiableMap(new HashMap<>(m2));
    EncodingAnnotation field5 = new EncodingAnnotation(5, encoding);
    HashMap m3 = new HashMap<>();
    AnnotationMaps.store(field5, m3, field5, m3);
  }

  @Override
  public final void a(Object value, Object context) {
    // Only a PayloadThirteen value with an sa.f_2 context passes these casts.
    PayloadThirteen payload = (PayloadThirteen) value;
    sa.f_2 writer = (sa.f_2) context;
    throw null;
  }
}
