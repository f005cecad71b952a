/*
 * Singleton encoder for PayloadOne. Its static block builds one EncodingAnnotation per field tag,
 * 1 through 5, all sharing NumberEncoding.DEFAULT. Tags 1 to 4 are each placed in a HashMap keyed
 * by annotation type and copied into an unmodifiable map. Tag 5 is passed with a fresh map to
 * AnnotationMaps.store.
 */
package app.metrics;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Encoder for PayloadOne - 5 fields
public final class ProcessorOne implements sa.e_2 {
  public static final ProcessorOne INSTANCE;

  static {
    NumberEncoding encoding = NumberEncoding.DEFAULT;
    INSTANCE = new ProcessorOne();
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
    Annotation field4 = new EncodingAnnotation(4, encoding);
    Map m4 = new HashMap<>();
    m4.put(field4.annotationType(), field4);
    Collections.unmodifiableMap(new HashMap<>(m4));
    EncodingAnnotation field5 = new EncodingAnnotation(5, encoding);
    HashMap m5 = new HashMap<>();
    AnnotationMaps.store(field5, m5, field5, m5);
  }

  @Override
  public final void a(Object value, Object context) {
    // Only a PayloadOne value with an sa.f_2 context passes these casts; any other type throws
    // ClassCastException.
    PayloadOne payload = (PayloadOne) value;
    sa.f_2 writer = (sa.f_2) context;
    throw null;
  }
}
