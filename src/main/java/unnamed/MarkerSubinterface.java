/*
 * Flow subtype that adds no members and can be used wherever a Flow is expected.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface MarkerSubinterface<T> extends Flow<T> {}
