/*
 * Singleton encoder for FaceType values. Its single field-1 annotation goes with an empty map to
 * AnnotationMaps.put.
 */
package app.model;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.util.HashMap;

public final class FaceTypeEncoder implements Encoder {
    /**
     * Created in the field initializer, so it is set before the static block runs.
     */
    public static final FaceTypeEncoder INSTANCE = new FaceTypeEncoder();

    static {
        EncodingStrategy nc = EncodingStrategy.DEFAULT;
        IntAnnotation enc = new IntAnnotation(1, nc);
        HashMap map = new HashMap();
        AnnotationMaps.put(enc, map, enc, map);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        FaceType faceType = (FaceType) obj;
        FieldValueWriter writer = (FieldValueWriter) obj2;
        throw null;
    }
}
