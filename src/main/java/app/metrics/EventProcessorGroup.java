/*
 * Composite EventProcessor that forwards each Event to every processor in its list, in insertion
 * order.
 */
package app.metrics;

import android.content.Context;

import app.events.Event;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventProcessorGroup implements EventProcessor {
    public final List processors = new ArrayList();

    public EventProcessorGroup(Context context, LoggingOptionsBase loggingOptionsBase) {
        // When logging is disabled the list stays empty, and process then does nothing.
        if (loggingOptionsBase.isEnabled()) {
            this.processors.add(new ProcessorEntry(context, loggingOptionsBase));
        }
    }

    @Override
    public final void process(Event event) {
        Iterator it = this.processors.iterator();
        // Members run on the caller's thread. An exception from one member stops delivery to the
        // rest.
        while (it.hasNext()) {
            ((EventProcessor) it.next()).process(event);
        }
    }
}
