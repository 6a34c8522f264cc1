/*
 * Builds a hash code in fluent steps: it starts at 1 and folds each value in as 31 * result plus
 * that value's hash. Example: appendHash(null) then appendBoolean(true) gives 31 * (31 * 1 + 0) +
 * 1 = 962.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class HashBuilder {

    public int result = 1;

    @CanIgnoreReturnValue
    @KeepForSdk
    @NonNull
    public HashBuilder appendHash(@Nullable Object object) {
        result = 31 * result + (object == null ? 0 : object.hashCode());
        return this;
    }

    @CanIgnoreReturnValue
    @NonNull
    public final HashBuilder appendBoolean(boolean value) {
        result = 31 * result + (value ? 1 : 0);
        return this;
    }

    @KeepForSdk
    public int getResult() {
        return result;
    }
}
