/*
 * Collection that also exposes a Set through uniqueKeys.
 */
package app.common;

import java.util.Collection;
import java.util.Set;

public interface UniqueKeySet extends Collection{
    Set uniqueKeys();
}
