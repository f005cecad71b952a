/*
 * Message description that pairs a default instance with an info string and object array, and
 * decodes a flags integer from the start of the string.
 */
package app.model;

public final class RawMessageInfo implements MessageInfo {
    public final ProtoMessage defaultInstance;
    public final int flags;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(ProtoMessage protoMessage, String str, Object[] objArr) {
        this.defaultInstance = protoMessage;
        this.info = str;
        this.objects = objArr;
        // A first char below 55296 (0xD800) is the whole flags value. Otherwise each char from
        // 0xD800 up adds its low 13 bits, least significant first, until a char below 0xD800
        // supplies the top bits.
        char charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = str.charAt(i3);
            if (charAt2 < 55296) {
                this.flags = i | (charAt2 << i2);
                return;
            } else {
                i |= (charAt2 & 8191) << i2;
                i2 += 13;
                i3 = i4;
            }
        }
    }

    @Override // app.model.MessageInfo
    public final ProtoMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override // app.model.MessageInfo
    public final boolean isProto2() {
        // Flags 3 sets both bits, so isProto2 is true and getSyntax returns 1.
        return (this.flags & 2) == 2;
    }

    @Override // app.model.MessageInfo
    public final int getSyntax() {
        return (this.flags & 1) == 1 ? 1 : 2;
    }
}
