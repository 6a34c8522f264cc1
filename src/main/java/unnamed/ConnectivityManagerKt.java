package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

@X33(21)
public final class ConnectivityManagerKt {
   @Nullable
   public static final NetworkCapabilities getCapabilities(@NonNull ConnectivityManager $this$getCapabilities, @Nullable Network network) {
      Intrinsics.p($this$getCapabilities, "<this>");
      return $this$getCapabilities.getNetworkCapabilities(network);
   }

   public static final boolean hasCapability(@NonNull NetworkCapabilities $this$hasCapability, int capability) {
      Intrinsics.p($this$hasCapability, "<this>");
      return $this$hasCapability.hasCapability(capability);
   }

   /**
    * The callback must be registered with this manager, or the platform throws
    * IllegalArgumentException.
    */
   public static final void unregister(@NonNull ConnectivityManager $this$unregister, @NonNull android.net.ConnectivityManager.NetworkCallback networkCallback) {
      Intrinsics.p($this$unregister, "<this>");
      Intrinsics.p(networkCallback, "networkCallback");
      $this$unregister.unregisterNetworkCallback(networkCallback);
   }
}
