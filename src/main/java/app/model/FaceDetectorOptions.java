/*
 * Lite message holding four face detector mode settings: landmark, classification, performance and
 * tracking. bitField0 marks which modes have been set. dynamicMethod returns, by method number,
 * the initialization marker, message info, a new instance, a builder or the shared default. Static
 * setters reject a null mode, then store the mode and set its bit.
 */
package app.model;

import java.util.Objects;

public final class FaceDetectorOptions extends LiteMessage implements LiteMessageOrBuilder {
    private static final FaceDetectorOptions DEFAULT_INSTANCE = new FaceDetectorOptions();
    /**
     * Presence bits set by the setters: 1 landmark, 2 classification, 4 performance.
     */
    private int bitField0;
    private FaceDetectorMode landmarkMode;
    private FaceDetectorMode classificationMode;
    private FaceDetectorMode performanceMode;
    private FaceDetectorMode trackingMode;

    static {
        // Registers the shared default instance with the base class under this class.
        FaceDetectorOptions.registerDefaultInstance(FaceDetectorOptions.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        Object result;
        Object[] names;
        Object info;
        // The switch is on i - 1. Method 1 returns byte 1, 3 the message info, 4 a new options
        // object, 5 a builder and 6 the default. Method 2 and any other value return null.
        switch (i - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 2:
                names = new Object[]{"", "", "", "", ""};
                info = "";
                result = new RawMessageInfo(DEFAULT_INSTANCE, info, names);
                break;
            case 3:
                result = new FaceDetectorOptions();
                break;
            case 4:
                result = new FaceDetectorOptionsBuilder(null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                result = null;
        }
        return result;
    }

    public static FaceDetectorOptionsBuilder newBuilder() {
        // Gets a builder from the default instance and casts it to the options builder type.
        return (FaceDetectorOptionsBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static FaceDetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLandmarkMode(FaceDetectorOptions options, FaceDetectorMode mode) {
        // A null mode throws NullPointerException before the field or its bit changes.
        Objects.requireNonNull(mode);
        options.landmarkMode = mode;
        options.bitField0 |= 1;
    }

    public static void setClassificationMode(FaceDetectorOptions options, FaceDetectorMode mode) {
        Objects.requireNonNull(mode);
        options.classificationMode = mode;
        options.bitField0 |= 2;
    }

    public static void setPerformanceMode(FaceDetectorOptions options, FaceDetectorMode mode) {
        Objects.requireNonNull(mode);
        options.performanceMode = mode;
        options.bitField0 |= 4;
    }
}
