/*
 * Builds an IntArraySlice from an int array and a length.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface IntArrayFactory
{
    IntArraySlice create(final int[] values, final int length);
}
