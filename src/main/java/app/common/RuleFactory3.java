/*
 * Encoder singleton that ModelRegistry pairs with RuleSettings. Loading the class builds INSTANCE
 * and then six ProtobufTag annotations.
 */
package app.common;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import app.codec.ObjectEncoder;
import app.codec.ObjectEncoderContext;

public final class RuleFactory3 implements ObjectEncoder {
   public static final RuleFactory3 INSTANCE;

   // field tags 1 to 6, all with the default int encoding
   static {
      IntEncoding encoding = IntEncoding.DEFAULT;
      // INSTANCE is assigned before any tag is created, so it is already set while the rest of the
      // initializer runs.
      INSTANCE = new RuleFactory3();
      Annotation tag1 = new ProtobufTag(1, encoding);
      // Each of the first five tags is put into a fresh map keyed by its own annotationType, and
      // that map is copied into an unmodifiable one.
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
      Annotation tag4 = new ProtobufTag(4, encoding);
      Map map4 = new HashMap<>();
      map4.put(tag4.annotationType(), tag4);
      Collections.unmodifiableMap(new HashMap<>(map4));
      Annotation tag5 = new ProtobufTag(5, encoding);
      Map map5 = new HashMap<>();
      map5.put(tag5.annotationType(), tag5);
      Collections.unmodifiableMap(new HashMap<>(map5));
      ProtobufTag tag6 = new ProtobufTag(6, encoding);
      HashMap map6 = new HashMap<>();
      // Only the sixth tag goes through AnnotationMaps.build, passed with an empty map, each of
      // them twice.
      AnnotationMaps.build(tag6, map6, tag6, map6);
   }

   public final void encode(Object value, Object context) {
      // The casts come first, so a value that is not a RuleSettings, or a context that is not an
      // ObjectEncoderContext, fails with ClassCastException.
      RuleSettings settings = (RuleSettings)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      // no encoding body; always fails
      throw null;
   }
}
