/*
 * Immutable holder of a TextStyleProperties and a ServiceBundle, either of which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public class DualHolder {

    @Nullable
    public final TextStyleProperties first;
    @Nullable
    public final ServiceBundle second;

    public DualHolder(@Nullable TextStyleProperties first, @Nullable ServiceBundle second) {
        this.first = first;
        this.second = second;
    }
}
