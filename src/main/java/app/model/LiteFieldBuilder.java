/*
 * Builder base that uses the repeated field builder for 1 and the singular one otherwise.
 */
package app.model;

public final class LiteFieldBuilder extends LiteBuilderBase {
    public LiteFieldBuilder(int i) {
        super(i != 1 ? SingularFieldBuilder.getDefaultInstance() : RepeatedFieldBuilder.getDefaultInstance());
    }
}
