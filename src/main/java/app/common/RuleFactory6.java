/*
 * Encoder singleton that ModelRegistry pairs with RuleStatus. Loading the class builds INSTANCE
 * and then four ProtobufTag annotations.
 */
package app.common;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import app.codec.ObjectEncoder;
import app.codec.ObjectEncoderContext;

public final class RuleFactory6 implements ObjectEncoder {
   public static final RuleFactory6 INSTANCE;

   // field tags 1 to 4, all with the default int encoding
   static {
      IntEncoding encoding = IntEncoding.DEFAULT;
      // INSTANCE is assigned before any tag is created, so it is already set while the rest of the
      // initializer runs.
      INSTANCE = new RuleFactory6();
      Annotation tag1 = new ProtobufTag(1, encoding);
      // Tags 1 to 3 each go into a fresh map keyed by their annotationType, and that map is copied
      // into an unmodifiable one.
      Map map1 = new HashMap<>();
      map1.put(tag1.annotationType(), tag1);
      Collections.unmodifiableMap(new HashMap<>(map1));
      Annotation tag2 = new ProtobufTag(2, encoding);
      Map map2 = new HashMap<>();
      map2.put(tag2.annotationType(), tag2);
      Collections.unmodifiableMap(new HashMap<>(map2));
      Annotation tag3 = new ProtobufTag(3, encoding);
      Map map3 = new HashMap<>();
      map3.put(tag3.annotationType(), tag3);
      Collections.unmodifiableMap(new HashMap<>(map3));
      ProtobufTag tag4 = new ProtobufTag(4, encoding);
      HashMap map4 = new HashMap<>();
      // Only tag 4 goes through AnnotationMaps.build, passed with an empty map, each of them
      // twice.
      AnnotationMaps.build(tag4, map4, tag4, map4);
   }

   public final void encode(Object value, Object context) {
      // A value that is not a RuleStatus fails the cast with ClassCastException.
      RuleStatus status = (RuleStatus)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      // no encoding body; always fails
      throw null;
   }
}
