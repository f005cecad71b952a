/*
 * Encoder singleton that ModelRegistry pairs with RuleSpan. Loading the class builds INSTANCE and
 * then three ProtobufTag annotations.
 */
package app.common;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import app.codec.ObjectEncoder;
import app.codec.ObjectEncoderContext;

public final class RuleFactory4 implements ObjectEncoder {
   public static final RuleFactory4 INSTANCE;

   // field tags 1 to 3, all with the default int encoding
   static {
      IntEncoding encoding = IntEncoding.DEFAULT;
      // INSTANCE is assigned before any tag is created, so it is already set while the tags are
      // built.
      INSTANCE = new RuleFactory4();
      Annotation tag1 = new ProtobufTag(1, encoding);
      // Tags 1 and 2 each go into a fresh map keyed by their annotationType, and that map is
      // copied into an unmodifiable one.
      Map map1 = new HashMap<>();
      map1.put(tag1.annotationType(), tag1);
      Collections.unmodifiableMap(new HashMap<>(map1));
      Annotation tag2 = new ProtobufTag(2, encoding);
      Map map2 = new HashMap<>();
      map2.put(tag2.annotationType(), tag2);
      Collections.unmodifiableMap(new HashMap<>(map2));
      ProtobufTag tag3 = new ProtobufTag(3, encoding);
      HashMap map3 = new HashMap<>();
      // Only tag 3 goes through AnnotationMaps.build, passed with an empty map, each of them
      // twice.
      AnnotationMaps.build(tag3, map3, tag3, map3);
   }

   public final void encode(Object value, Object context) {
      // A value that is not a RuleSpan fails the cast with ClassCastException.
      RuleSpan span = (RuleSpan)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      // no encoding body; always fails
      throw null;
   }
}
