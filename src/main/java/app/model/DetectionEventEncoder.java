/*
 * Encodes a DetectionEvent through a FieldValueWriter as three fields. The static block builds one
 * FieldDescriptor per field, each pairing a name with a copied map that holds one default-strategy
 * IntAnnotation numbered 1, 2 or 3. encode then writes the fields in number order: options,
 * eventType, errorCode.
 */
package app.model;

import app.codec.Encoder;
import app.codec.FieldDescriptor;
import app.codec.FieldValueWriter;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import util.MapUtils;

public final class DetectionEventEncoder implements Encoder {
    public static final DetectionEventEncoder INSTANCE;
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor eventTypeDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // map and str are reused for all three descriptors. A new HashMap is made each time, so no
        // earlier map is changed.
        HashMap map;
        String str;
        EncodingStrategy ncVar = EncodingStrategy.DEFAULT;
        INSTANCE = new DetectionEventEncoder();
        str = "options";
        Annotation it = new IntAnnotation(1, ncVar);
        map = new HashMap();
        map.put(it.annotationType(), it);
        // The null third argument is passed the same way for all three descriptors.
        optionsDescriptor = new FieldDescriptor(str, MapUtils.copyOf(map), null);
        str = "eventType";
        it = new IntAnnotation(2, ncVar);
        map = new HashMap();
        map.put(it.annotationType(), it);
        eventTypeDescriptor = new FieldDescriptor(str, MapUtils.copyOf(map), null);
        str = "errorCode";
        it = new IntAnnotation(3, ncVar);
        map = new HashMap();
        map.put(it.annotationType(), it);
        errorCodeDescriptor = new FieldDescriptor(str, MapUtils.copyOf(map), null);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectionEvent event = (DetectionEvent) obj;
        FieldValueWriter writer = (FieldValueWriter) obj2;
        writer.writeObject(optionsDescriptor, event.options);
        // eventType is passed a null value, not a field read from the event.
        writer.writeObject(eventTypeDescriptor, null);
        writer.writeObject(errorCodeDescriptor, event.errorCode);
    }
}
