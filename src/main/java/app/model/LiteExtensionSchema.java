/*
 * Extension schema for lite messages, working on the extension set held by an ExtendableMessage.
 * serializeExtension chooses a list writer from the descriptor's field type ordinal. findExtension
 * looks up a registered extension by message and number, and the other methods return or freeze a
 * message's extension set. The number that extensionNumber reports and that every writer call uses
 * is the fixed 202056002, whatever the descriptor.
 */
package app.model;

import java.util.List;
import java.util.Map;

public final class LiteExtensionSchema extends BaseExtensionSchema {
    @Override
    public final int extensionNumber(Map.Entry entry) {
        ExtensionDescriptor descriptor = (ExtensionDescriptor) entry.getKey();
        return 202056002;
    }

    @Override
    public final void serializeExtension(FieldWriter writer, Map.Entry entry) {
        ExtensionDescriptor descriptor = (ExtensionDescriptor) entry.getKey();
        WireFieldType fieldType = WireFieldType.DOUBLE;
        List<?> list = (List) entry.getValue();
        // The choice goes by ordinal, so reordering the field type enum changes which writer runs;
        // for example, ordinal 1 writes through writeFloatList. The scalar writers all get false
        // as their last argument.
        switch (descriptor.fieldType.ordinal()) {
            case 0:
                ListFieldWriter.writeDoubleList(202056002, (List) list, writer, false);
                return;
            case 1:
                ListFieldWriter.writeFloatList(202056002, (List) list, writer, false);
                return;
            case 2:
                ListFieldWriter.writeInt64List(202056002, (List) list, writer, false);
                return;
            case 3:
                ListFieldWriter.writeUInt64List(202056002, (List) list, writer, false);
                return;
            case 4:
                ListFieldWriter.writeInt32List(202056002, (List) list, writer, false);
                return;
            case 5:
                ListFieldWriter.writeFixed64List(202056002, (List) list, writer, false);
                return;
            case 6:
                ListFieldWriter.writeFixed32List(202056002, (List) list, writer, false);
                return;
            case 7:
                ListFieldWriter.writeBoolList(202056002, (List) list, writer, false);
                return;
            case 8:
                ListFieldWriter.writeStringList(202056002, (List) list, writer);
                return;
            case 9:
                // Ordinal 9 leaves the switch and reaches the group writer after it, while ordinal
                // 10 writes messages. Both need a non-empty list, because the schema is looked up
                // from the class of the first element.
                break;
            case 10:
                // A null or empty message list returns without writing anything.
                if (list == null || list.isEmpty()) return;
                ListFieldWriter.writeMessageList(202056002, (List) list, writer, SchemaRegistry.INSTANCE.schemaFor(list.get(0).getClass()));
                return;
            case 11:
                ListFieldWriter.writeBytesList(202056002, (List) list, writer);
                return;
            case 12:
                ListFieldWriter.writeUInt32List(202056002, (List) list, writer, false);
                return;
            case 13:
                ListFieldWriter.writeInt32List(202056002, (List) list, writer, false);
                return;
            case 14:
                ListFieldWriter.writeSFixed32List(202056002, (List) list, writer, false);
                return;
            case 15:
                ListFieldWriter.writeSFixed64List(202056002, (List) list, writer, false);
                return;
            case 16:
                ListFieldWriter.writeSInt32List(202056002, (List) list, writer, false);
                return;
            case 17:
                ListFieldWriter.writeSInt64List(202056002, (List) list, writer, false);
                return;
            // Ordinals above 17 write nothing.
            default:
                return;
        }
        if (list == null || list.isEmpty()) return;
        ListFieldWriter.writeGroupList(202056002, (List) list, writer, SchemaRegistry.INSTANCE.schemaFor(list.get(0).getClass()));
    }

    @Override
    public final Object findExtension(ExtensionRegistry extensionRegistry, WireMessage message, int i) {
        // Looks up extensionsByKey with a key built from the message and the field number, then
        // casts the result to RegisteredExtension.
        return (RegisteredExtension) extensionRegistry.extensionsByKey.get(new IdentityKey(message, i));
    }

    @Override
    public final ExtensionFieldSet getExtensions(Object obj) {
        // Reads the extensions field directly; getMutableExtensions below obtains the set through
        // the message's mutableExtensions() instead.
        return ((ExtendableMessage) obj).extensions;
    }

    @Override
    public final ExtensionFieldSet getMutableExtensions(Object obj) {
        return ((ExtendableMessage) obj).mutableExtensions();
    }

    @Override
    public final boolean isExtensionContainer(WireMessage message) {
        // The other methods cast their argument to ExtendableMessage, so anything for which this
        // returns false would fail there with a ClassCastException.
        return message instanceof ExtendableMessage;
    }

    @Override
    public final void makeImmutable(Object obj) {
        ((ExtendableMessage) obj).extensions.makeImmutable();
    }
}
