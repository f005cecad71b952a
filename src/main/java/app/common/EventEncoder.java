/*
 * Provides one shared Encoder instance whose encode method takes an Event value and a
 * FieldValueWriter output. The static initializer assigns INSTANCE first. It then builds ProtoTag
 * annotations for field numbers 1 to 6 with NumberEncoding.DEFAULT. Only the field-6 tag, with a
 * new empty HashMap, is passed on to FieldRegistry.register.
 */
package app.common;

import app.codec.Encoder;
import app.codec.FieldValueWriter;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventEncoder implements Encoder {

  public static final EventEncoder INSTANCE;

  static {
    NumberEncoding encoding = NumberEncoding.DEFAULT;
    INSTANCE = new EventEncoder();
    // Per-field tag annotations; the resulting maps are not retained.
    Annotation tag1 = new ProtoTag(1, encoding);
    Map tags1 = new HashMap<>();
    tags1.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(tags1));
    Annotation tag2 = new ProtoTag(2, encoding);
    Map tags2 = new HashMap<>();
    tags2.put(tag2.annotationType(), tag2);
    Collections.unmodifiableMap(new HashMap<>(tags2));
    Annotation tag3 = new ProtoTag(3, encoding);
    Map tags3 = new HashMap<>();
    tags3.put(tag3.annotationType(), tag3);
    Collections.unmodifiableMap(new HashMap<>(tags3));
    Annotation tag4 = new ProtoTag(4, encoding);
    Map tags4 = new HashMap<>();
    tags4.put(tag4.annotationType(), tag4);
    Collections.unmodifiableMap(new HashMap<>(tags4));
    Annotation tag5 = new ProtoTag(5, encoding);
    Map tags5 = new HashMap<>();
    tags5.put(tag5.annotationType(), tag5);
    Collections.unmodifiableMap(new HashMap<>(tags5));
    ProtoTag tag6 = new ProtoTag(6, encoding);
    HashMap tags6 = new HashMap<>();
    FieldRegistry.register(tag6, tags6, tag6, tags6);
  }

  @Override
  public final void encode(Object value, Object output)
  {
    // Both casts run before anything else, so passing a value that is not an Event, or an output
    // that is not a FieldValueWriter, fails here with ClassCastException.
    Event event = (Event) value;
    FieldValueWriter writer = (FieldValueWriter) output;

    throw new NullPointerException();
  }
}
