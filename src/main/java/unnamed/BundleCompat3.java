package unnamed;

import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.DoNotInline;

/**
 * Class used to invoke new {@link Bundle} APIs in a static context in a backwards compatible
 * manner.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
public class BundleCompat3 {

    @DoNotInline
    public static <T> T getParcelable(@NonNull Bundle bundle, @Nullable String key,
            @NonNull Class<T> clazz) {
        return bundle.getParcelable(key, clazz);
    }
}
