/*
 * Encoder singleton that ModelRegistry pairs with RuleTiming, with one ProtobufTag built at class
 * load.
 */
package app.common;

import java.util.HashMap;
import app.codec.ObjectEncoder;
import app.codec.ObjectEncoderContext;

public final class RuleFactory5 implements ObjectEncoder {
   /**
    * Java runs static initializers in textual order, so this field is set before the static block
    * builds the tag.
    */
   public static final RuleFactory5 INSTANCE = new RuleFactory5();

   // field tag 1 with the default int encoding
   static {
      IntEncoding encoding = IntEncoding.DEFAULT;
      ProtobufTag tag1 = new ProtobufTag(1, encoding);
      HashMap map1 = new HashMap<>();
      // The tag and an empty map are each passed twice to AnnotationMaps.build.
      AnnotationMaps.build(tag1, map1, tag1, map1);
   }

   public final void encode(Object value, Object context) {
      RuleTiming timing = (RuleTiming)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      // no encoding body; always fails
      throw null;
   }
}
