package app.model;

public final class ExtensionSchemas {
    public static final BaseExtensionSchema liteSchema;
    public static final BaseExtensionSchema fullSchema;

    static {
        liteSchema = new LiteExtensionSchema();
        BaseExtensionSchema schema = null;
        try {
            Class<?> cls = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            BaseExtensionSchema loaded = (BaseExtensionSchema) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            schema = loaded;
        } catch (Exception e) {
            // the full schema is optional; it stays null when it cannot be loaded
        }
        fullSchema = schema;
    }
}
