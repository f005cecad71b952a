/*
 * Encodes TokenState objects into a FieldValueWriter through one INSTANCE. At class load, the
 * static initializer builds one descriptor numbered 1 with the DEFAULT strategy and passes it,
 * with a new HashMap, to EncoderRegistry.register.
 */
package app.model;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

public final class TokenEncoder implements Encoder {
    public static final TokenEncoder INSTANCE = new TokenEncoder();

    @Override
    public final void encode(Object input, Object output) {
        // Inputs other than TokenState and FieldValueWriter fail at these casts with a
        // ClassCastException.
        TokenState in = (TokenState) input;
        FieldValueWriter out = (FieldValueWriter) output;
        throw null;
    }

    static {
        IntAnnotation field = new IntAnnotation(1, EncodingStrategy.DEFAULT);
        Map<Class<? extends Annotation>, Annotation> map = new HashMap<>();
        EncoderRegistry.register(field, map, field, map);
    }
}
