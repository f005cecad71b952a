/*
 * Message type built on ProtoMessageBase that holds one optional PayloadMessage. parseFrom gets a
 * fresh instance from dynamicMethod, lets the schema from SchemaRegistry merge the bytes into it,
 * then freezes it. Read failures are converted into ProtoParseException. dynamicMethod answers
 * numbered requests with the default instance, a new instance or the memoized initialization byte.
 */
package app.model;

import app.support.ByteReader;
import com.auth0.android.jwt.UninitializedMessageException;
import java.io.IOException;

public final class JwtMessage extends ProtoMessageBase implements MessageLiteContract {
    private static final JwtMessage DEFAULT_INSTANCE;
    private int bitField;
    private PayloadMessage payload;
    /**
     * Starts at 2; dynamicMethod's fall-through case overwrites it with 0 or 1, and request 1
     * returns it boxed.
     */
    private byte memoizedInitialized = 2;

    static {
        JwtMessage jwtMessage = new JwtMessage();
        DEFAULT_INSTANCE = jwtMessage;
        ProtoMessageBase.registerDefaultInstance(JwtMessage.class, jwtMessage);
    }

    public static JwtMessage parseFrom(byte[] bArr, ExtensionRegistry extensionRegistry) {
        try {
            JwtMessage jwtMessage = DEFAULT_INSTANCE;
            int length = bArr.length;
            // Request 4 becomes case 3 after the subtraction in dynamicMethod and yields a new
            // JwtMessage, so parsing never writes into DEFAULT_INSTANCE.
            JwtMessage jwtMessage2 = (JwtMessage) jwtMessage.dynamicMethod(4, null, null);
            try {
                MessageSchema schemaFor = SchemaRegistry.INSTANCE.schemaFor(jwtMessage2.getClass());
                schemaFor.mergeFrom(jwtMessage2, bArr, 0, length, new ByteReader(extensionRegistry));
                schemaFor.makeImmutable(jwtMessage2);
                if (jwtMessage2.cachedHashCode != 0) {
                    throw new RuntimeException();
                }
            } catch (ProtoParseException e) {
                throw e;
            } catch (IOException e) {
                if (e.getCause() instanceof ProtoParseException) {
                    throw ((ProtoParseException) e.getCause());
                }
                throw new ProtoParseException(e);
            } catch (IndexOutOfBoundsException unused) {
                throw ProtoParseException.truncatedMessage();
            }
            if (!jwtMessage2.isInitialized()) {
                RuntimeException exception = new UninitializedMessageException();
                throw new ProtoParseException(exception.getMessage());
            }
            return jwtMessage2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override // app.model.ProtoMessageBase
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        // Requests other than 1, 3, 4, 5 and 6 store whether obj was non-null, as
                        // 1 or 0, and return null.
                        this.memoizedInitialized = obj == null ? (byte) 0 : (byte) 1;
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoDefaultsFactory(0);
            }
            return new JwtMessage();
        }
        return Byte.valueOf(this.memoizedInitialized);
    }

    public final PayloadMessage getPayload() {
        PayloadMessage payloadMessage = this.payload;
        // Never returns null: an unset payload reads as PayloadMessage's default instance.
        return payloadMessage == null ? PayloadMessage.getDefaultInstance() : payloadMessage;
    }

    public static JwtMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
