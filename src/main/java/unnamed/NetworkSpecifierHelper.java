/*
 * Singleton, limited to API level R and above, that reads the network specifier from a
 * NetworkRequest.
 */
package unnamed;

import android.net.NetworkRequest;
import android.net.NetworkSpecifier;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import kotlin.jvm.internal.Intrinsics;

@RequiresApi(Build.VERSION_CODES.R)
public final class NetworkSpecifierHelper {
    @NonNull
    public static final NetworkSpecifierHelper INSTANCE = new NetworkSpecifierHelper();

    @Nullable
    public final NetworkSpecifier getSpecifier(@NonNull NetworkRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return request.getNetworkSpecifier();
    }
}
