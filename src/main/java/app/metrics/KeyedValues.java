/*
 * A Multimap whose values for a key are returned as a List.
 */
package app.metrics;

import java.util.List;

public interface KeyedValues extends Multimap{

    List getValues(Object key);

}
