/*
 * Hands ProtoBase a default instance chosen by i: ProtoInstanceOne for 1, ProtoInstanceTwo for 2,
 * JwtMessage otherwise.
 */
package app.model;

public final class ProtoDefaultsFactory extends ProtoBase {
    public ProtoDefaultsFactory(int i) {
        super(i != 1 ? i != 2 ? JwtMessage.getDefaultInstance() : ProtoInstanceTwo.getDefaultInstance() : ProtoInstanceOne.getDefaultInstance());
    }
}
