/*
 * Encodes one object to a byte array by looking up an encoder for its exact runtime class and
 * running that encoder against a writer chosen by kind. Kind 0 uses StreamWriter, 1 ProtoWriter, 2
 * WireWriter, 3 SerialWriter and any other value OutputWriter. The constructor only stores the
 * kind and the three lookup inputs. Every encode call builds a fresh ByteArrayOutputStream and
 * writer, so calls share no output state.
 */
package app.common;

import app.codec.BaseEncoder;
import app.codec.Encoder;
import app.codec.EncodingException;
import app.output.OutputWriter;
import app.proto.ProtoWriter;
import app.serial.SerialWriter;
import app.wire.WireWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class MultiEncoder {
    /**
     * Only selects the writer in encode; every value outside 0 to 3 uses OutputWriter.
     */
    public final int kind;
    /**
     * Keyed by Class and read in encode with value.getClass(); it is also handed to each writer
     * together with the value map and the fallback encoder.
     */
    public final Map encoderMap;
    public final Map valueEncoderMap;
    public final Encoder fallbackEncoder;

    /**
     * Every branch of the switch assigns the same three fields, including case 4, which falls out
     * of the switch to the trailing assignments. The kind therefore has no effect here beyond
     * being stored.
     */
    public MultiEncoder(Map encoderMap, Map valueEncoderMap, Encoder fallbackEncoder, int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.encoderMap = encoderMap;
                this.valueEncoderMap = valueEncoderMap;
                this.fallbackEncoder = fallbackEncoder;
                return;
            }
            case 1: {
                this.encoderMap = encoderMap;
                this.valueEncoderMap = valueEncoderMap;
                this.fallbackEncoder = fallbackEncoder;
                return;
            }
            case 2: {
                this.encoderMap = encoderMap;
                this.valueEncoderMap = valueEncoderMap;
                this.fallbackEncoder = fallbackEncoder;
                return;
            }
            case 3: {
                this.encoderMap = encoderMap;
                this.valueEncoderMap = valueEncoderMap;
                this.fallbackEncoder = fallbackEncoder;
                return;
            }
            case 4: 
        }
        this.encoderMap = encoderMap;
        this.valueEncoderMap = valueEncoderMap;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * A null value fails at value.getClass() with NullPointerException. Lookup is by exact class,
     * so a subclass of a registered type finds no encoder unless it is registered itself.
     */
    public final byte[] encode(Object value) {
        int v;
        switch (v = this.kind) {
            case 0: {
                // A new buffer per call, so bytes from an earlier call never leak into this
                // result.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    StreamWriter writer = new StreamWriter(bos, this.encoderMap, this.valueEncoderMap, this.fallbackEncoder);
                    BaseEncoder encoder = (Encoder)this.encoderMap.get(value.getClass());
                    if (encoder != null) {
                        // The writer wraps bos, so whatever the encoder writes lands in the buffer
                        // that toByteArray returns next.
                        encoder.encode(value, writer);
                        return bos.toByteArray();
                    }
                    // A missing registration raises EncodingException whose message names the
                    // class, for example "No encoder for class java.lang.Object".
                    EncodingException exception = new EncodingException("No encoder for ".concat(String.valueOf(value.getClass())));
                    throw exception;
                }
                catch (IOException iOException) {
                    // An IOException is not rethrown; the bytes written before it are returned,
                    // which may be only part of the encoding.
                    return bos.toByteArray();
                }
            }
            // Cases 1 to 3 and the default repeat case 0 step for step and differ only in the
            // writer class wrapped around the buffer.
            case 1: {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    ProtoWriter writer = new ProtoWriter(bos, this.encoderMap, this.valueEncoderMap, this.fallbackEncoder);
                    BaseEncoder encoder = (Encoder)this.encoderMap.get(value.getClass());
                    if (encoder != null) {
                        encoder.encode(value, writer);
                        return bos.toByteArray();
                    }
                    EncodingException exception = new EncodingException("No encoder for ".concat(String.valueOf(value.getClass())));
                    throw exception;
                }
                catch (IOException iOException) {
                    return bos.toByteArray();
                }
            }
            case 2: {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    WireWriter writer = new WireWriter(bos, this.encoderMap, this.valueEncoderMap, this.fallbackEncoder);
                    BaseEncoder encoder = (Encoder)this.encoderMap.get(value.getClass());
                    if (encoder != null) {
                        encoder.encode(value, writer);
                        return bos.toByteArray();
                    }
                    EncodingException exception = new EncodingException("No encoder for ".concat(String.valueOf(value.getClass())));
                    throw exception;
                }
                catch (IOException iOException) {
                    return bos.toByteArray();
                }
            }
            case 3: {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    SerialWriter writer = new SerialWriter(bos, this.encoderMap, this.valueEncoderMap, this.fallbackEncoder);
                    BaseEncoder encoder = (Encoder)this.encoderMap.get(value.getClass());
                    if (encoder != null) {
                        encoder.encode(value, writer);
                        return bos.toByteArray();
                    }
                    EncodingException exception = new EncodingException("No encoder for ".concat(String.valueOf(value.getClass())));
                    throw exception;
                }
                catch (IOException iOException) {
                    return bos.toByteArray();
                }
            }
            // Any kind other than 0 to 3 lands here, including 4 and negative values.
            default: {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    OutputWriter writer = new OutputWriter(bos, this.encoderMap, this.valueEncoderMap, this.fallbackEncoder);
                    BaseEncoder encoder = (Encoder)this.encoderMap.get(value.getClass());
                    if (encoder != null) {
                        encoder.encode(value, writer);
                        return bos.toByteArray();
                    }
                    EncodingException exception = new EncodingException("No encoder for ".concat(String.valueOf(value.getClass())));
                    throw exception;
                }
                catch (IOException iOException) {
                    return bos.toByteArray();
                }
            }
        }
    }
}
