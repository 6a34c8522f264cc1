/*
 * Typed resource wrapper that reports its class, value and size and can be recycled.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Resource2<Z> {
    @NonNull
    Class<Z> getResourceClass();

    @NonNull
    Z get();

    int getSize();

    void recycle();
}
