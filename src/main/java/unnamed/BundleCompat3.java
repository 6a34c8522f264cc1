package unnamed;

import android.os.Build;
import android.os.Bundle;

/**
 * Class used to invoke new {@link Bundle} APIs in a static context in a backwards compatible
 * manner.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
public class BundleCompat3 {

    @DoNotInline
    public static <T> T getParcelable(@NonNull3 Bundle bundle, @Nullable5 String key,
            @NonNull3 Class<T> clazz) {
        return bundle.getParcelable(key, clazz);
    }
}
