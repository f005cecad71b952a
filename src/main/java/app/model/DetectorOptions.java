/*
 * Lite message of detector settings: a threshold, three mode enums, an angle, a ratio, three
 * booleans and three nested messages. Each static setter writes one field and sets that field's
 * bit in bitField0, so whether a field was set is tracked apart from its value. The mode getters
 * translate the stored numbers through the value enums. The default instance, built and registered
 * in the static block, backs getDefaultInstance and newBuilder, and dynamicMethod hands out it and
 * related objects to the message runtime.
 */
package app.model;

public final class DetectorOptions extends LiteMessage implements MessageView {
    private static final DetectorOptions DEFAULT_INSTANCE;
    /**
     * Bits set by the setters: 1 threshold, 2/4/8 modes A/B/C, 16 flagJ, 32 flagK, 256 flagN, 512
     * options, 1024 itemP, 2048 itemQ.
     */
    private int bitField0;
    private float threshold = 0.1f;
    private int modeA = 1;
    private int modeB = 1;
    private int modeC = 1;
    private float angle = 45.0f;
    private float ratio = 0.5f;
    private boolean flagJ;
    private boolean flagK;
    private boolean flagN;
    private FaceDetectorOptions options;
    private ConfigMessage itemP;
    private OptionsMessage itemQ;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Same code mapping as the other messages here: 1 gives byte 1, 3 schema info, 4 a new
        // instance, 5 a builder, 6 the default; everything else gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {"", "", "", ModeAVerifier.INSTANCE, "", ModeBVerifier.INSTANCE, "", ModeCVerifier.INSTANCE, "", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new DetectorOptions();
            case 4:
                return new DetectorOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setModeA(DetectorOptions detectorOptions, int i) {
        // The stored value is one less than the argument: setModeA(o, 3) stores 2 and marks bit 2.
        detectorOptions.modeA = i - 1;
        detectorOptions.bitField0 |= 2;
    }

    public static void setModeB(DetectorOptions detectorOptions, int i) {
        detectorOptions.modeB = i - 1;
        detectorOptions.bitField0 |= 4;
    }

    public static void setModeC(DetectorOptions detectorOptions, int i) {
        detectorOptions.modeC = i - 1;
        detectorOptions.bitField0 |= 8;
    }

    public static DetectorOptionsBuilder newBuilder() {
        // The builder comes from the shared default instance's createBuilder and is cast to the
        // concrete builder type.
        return (DetectorOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setThreshold(DetectorOptions detectorOptions, float f) {
        detectorOptions.bitField0 |= 1;
        detectorOptions.threshold = f;
    }

    public static void setFlagK(DetectorOptions detectorOptions, boolean z) {
        detectorOptions.bitField0 |= 32;
        detectorOptions.flagK = z;
    }

    public static void setFlagN(DetectorOptions detectorOptions) {
        detectorOptions.bitField0 |= 256;
        detectorOptions.flagN = true;
    }

    public static void setOptions(DetectorOptions detectorOptions, FaceDetectorOptions faceDetectorOptions) {
        detectorOptions.options = faceDetectorOptions;
        detectorOptions.bitField0 |= 512;
    }

    public static void setItemP(DetectorOptions detectorOptions, ConfigMessage configMessage) {
        detectorOptions.itemP = configMessage;
        detectorOptions.bitField0 |= 1024;
    }

    public static void setItemQ(DetectorOptions detectorOptions, OptionsMessage optionsMessage) {
        detectorOptions.itemQ = optionsMessage;
        detectorOptions.bitField0 |= 2048;
    }

    public static void setFlagJ(DetectorOptions detectorOptions, boolean z) {
        detectorOptions.bitField0 |= 16;
        detectorOptions.flagJ = z;
    }

    public final int getModeB() {
        // A 0 from forNumber is replaced by 2, so this getter never returns 0; getModeA below
        // follows the same rule.
        int a = ModeBValues.forNumber(this.modeB);
        return a == 0 ? 2 : a;
    }

    public final int getModeA() {
        int a = ModeAValues.forNumber(this.modeA);
        return a == 0 ? 2 : a;
    }

    static {
        // The default keeps the field initializers: threshold 0.1, modes 1, angle 45, ratio 0.5,
        // booleans false, no nested messages and bitField0 0.
        DetectorOptions face = new DetectorOptions();
        DEFAULT_INSTANCE = face;
        registerDefaultInstance(DetectorOptions.class, face);
    }
}
