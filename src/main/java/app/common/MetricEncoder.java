/*
 * Provides one shared Encoder instance whose encode method takes a Metric value and a
 * FieldValueWriter output. The static initializer assigns INSTANCE, builds ProtoTag annotations
 * for fields 1 to 3 with NumberEncoding.DEFAULT, and registers the field-3 tag with a new empty
 * HashMap through FieldRegistry.register.
 */
package app.common;

import app.codec.Encoder;
import app.codec.FieldValueWriter;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MetricEncoder implements Encoder {

  public static final MetricEncoder INSTANCE;

  static {
    NumberEncoding encoding = NumberEncoding.DEFAULT;
    INSTANCE = new MetricEncoder();
    // Per-field tag annotations; the resulting maps are not retained.
    Annotation tag1 = new ProtoTag(1, encoding);
    Map tags1 = new HashMap<>();
    tags1.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(tags1));
    Annotation tag2 = new ProtoTag(2, encoding);
    Map tags2 = new HashMap<>();
    tags2.put(tag2.annotationType(), tag2);
    Collections.unmodifiableMap(new HashMap<>(tags2));
    ProtoTag tag3 = new ProtoTag(3, encoding);
    HashMap tags3 = new HashMap<>();
    FieldRegistry.register(tag3, tags3, tag3, tags3);
  }

  @Override
  public final void encode(Object value, Object output){

    // Both casts come first, so a value or output of another type fails with ClassCastException.
    Metric metric = (Metric) value;
    FieldValueWriter writer = (FieldValueWriter) output;

    throw new NullPointerException();
  }
}
