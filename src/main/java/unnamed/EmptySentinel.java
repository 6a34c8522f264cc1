/*
 * A shared holder instance, created by passing -1 and null to BaseValueHolder.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class EmptySentinel extends BaseValueHolder<Object> {

    @NonNull
    public static final EmptySentinel instance = new EmptySentinel();

    public EmptySentinel() {
        super(-1, null);
    }

}
