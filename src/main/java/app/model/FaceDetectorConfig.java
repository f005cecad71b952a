/*
 * Lite message for face detector settings: detection mode, contour mode, minimum face size,
 * maximum faces, tracking flag, timeout and model name. bitField0 records which fields have been
 * set, one bit per field. dynamicMethod picks by method number what to return: the initialization
 * marker, message info, a new instance, a new builder or the shared default. The static setters
 * write a field together with its presence bit.
 */
package app.model;

public final class FaceDetectorConfig extends LiteMessage implements LiteMessageOrBuilder {
    private static final FaceDetectorConfig DEFAULT_INSTANCE = new FaceDetectorConfig();

    /**
     * Presence bits: 1 detection mode, 2 contour mode, 4 minimum face size, 8 maximum faces, 0x20
     * timeout.
     */
    private int bitField0;
    private int detectionMode;
    private int contourMode;
    private int minFaceSize;
    private int maxFaces;
    private boolean enableTracking;
    private long timeoutMillis;
    private String modelName;

    static {
        // Registers the shared default instance with the base class, keyed by this class.
        FaceDetectorConfig.registerDefaultInstance(FaceDetectorConfig.class, DEFAULT_INSTANCE);
    }

    public FaceDetectorConfig() {
        // modelName starts as an empty string rather than null.
        this.modelName = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        Object[] objects;
        String info;
        FaceDetectorConfig config;
        FaceDetectorConfigBuilder builder;
        Object result;
        // The switch is on method - 1. Method 1 returns byte 1, method 3 returns the message info,
        // 4 a new config, 5 a builder and 6 the default instance. Method 2 and any other number
        // return null.
        switch (method - 1) {
            case 2:
                objects = new Object[]{"", "", "", "", DetectionModeDefaults.VERIFIER, "", EnumVerifier.INSTANCE, "", "", ""};
                info = "";
                result = new RawMessageInfo(FaceDetectorConfig.DEFAULT_INSTANCE, info, objects);
                break;
            case 3:
                config = new FaceDetectorConfig();
                result = config;
                break;
            case 4:
                builder = new FaceDetectorConfigBuilder(null);
                result = builder;
                break;
            case 5:
                config = FaceDetectorConfig.DEFAULT_INSTANCE;
                result = config;
                break;
            default:
                result = null;
                break;
            case 0:
                result = Byte.valueOf((byte) 1);
        }
        return result;
    }

    public static FaceDetectorConfigBuilder newBuilder() {
        // The builder comes from the shared default instance and is cast to the concrete builder
        // type.
        return (FaceDetectorConfigBuilder) FaceDetectorConfig.DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static FaceDetectorConfig getDefaultInstance() {
        return FaceDetectorConfig.DEFAULT_INSTANCE;
    }

    public static void setDetectionMode(FaceDetectorConfig config, int detectionMode) {
        config.bitField0 |= 1;
        config.detectionMode = detectionMode;
    }

    public static void setTimeoutMillis(FaceDetectorConfig config, long timeout) {
        config.bitField0 |= 0x20;
        config.timeoutMillis = timeout;
    }

    public static void setContourMode(FaceDetectorConfig config, int contourMode) {
        config.bitField0 |= 2;
        config.contourMode = contourMode;
    }

    // Stored as the enum number minus one.
    public static void setMinFaceSize(FaceDetectorConfig config, int size) {
        // Worked example: size 3 stores 2 in minFaceSize, and bit 4 marks it present.
        config.minFaceSize = size - 1;
        config.bitField0 |= 4;
    }

    // Stored as the enum number minus one.
    public static void setMaxFaces(FaceDetectorConfig config, int maxFaces) {
        // Worked example: maxFaces 5 stores 4, and bit 8 marks it present.
        config.maxFaces = maxFaces - 1;
        config.bitField0 |= 8;
    }
}
