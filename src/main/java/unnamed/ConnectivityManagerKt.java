/*
 * Static helpers that take the Android ConnectivityManager or NetworkCapabilities as their first
 * argument, check it for null, and pass the call straight through to the platform method.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import kotlin.jvm.internal.Intrinsics;

@RequiresApi(21)
public final class ConnectivityManagerKt {
   @Nullable
   public static final NetworkCapabilities getCapabilities(@NonNull ConnectivityManager connectivityManager, @Nullable Network network) {
      // The "<this>" label marks the receiver argument, so a null manager fails here with an
      // exception naming it, before any platform call.
      Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
      return connectivityManager.getNetworkCapabilities(network);
   }

   public static final boolean hasCapability(@NonNull NetworkCapabilities networkCapabilities, int capability) {
      Intrinsics.checkNotNullParameter(networkCapabilities, "<this>");
      return networkCapabilities.hasCapability(capability);
   }

   public static final void unregister(@NonNull ConnectivityManager connectivityManager, @NonNull android.net.ConnectivityManager.NetworkCallback networkCallback) {
      Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
      Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
      // The platform throws IllegalArgumentException if this callback was never registered.
      connectivityManager.unregisterNetworkCallback(networkCallback);
   }
}
