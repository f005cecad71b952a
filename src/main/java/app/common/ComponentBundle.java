/*
 * Holds six components copied from a ComponentBuilder, each cast to its concrete type in the
 * constructor. A builder field of another type fails there with ClassCastException.
 */
package app.common;

public final class ComponentBundle {

    public final RuntimeState runtime;
    public final Registry registry;
    public final EventSink sink;
    public final DeviceState config;
    public final DetectorHolder queue;
    public final TripleHolder logger;

    public ComponentBundle(ComponentBuilder builder) {
        this.runtime  = (RuntimeState) builder.runtime;
        this.registry = (Registry) builder.registry;
        this.sink     = (EventSink) builder.sink;
        this.config   = (DeviceState) builder.config;
        this.queue    = (DetectorHolder) builder.queue;
        this.logger   = (TripleHolder) builder.logger;
    }
}
