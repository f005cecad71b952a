/*
 * Single-method callback that receives each Event. EventProcessorGroup both implements it and fans
 * events out to its members.
 */
package app.metrics;

import app.events.Event;

public interface EventProcessor {
    void process(Event event);
}
