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
   public static final NetworkCapabilities getCapabilities(@NonNull ConnectivityManager $this$getCapabilities, @Nullable Network network) {
      Intrinsics.checkNotNullParameter($this$getCapabilities, "<this>");
      return $this$getCapabilities.getNetworkCapabilities(network);
   }

   public static final boolean hasCapability(@NonNull NetworkCapabilities $this$hasCapability, int capability) {
      Intrinsics.checkNotNullParameter($this$hasCapability, "<this>");
      return $this$hasCapability.hasCapability(capability);
   }

   /**
    * The callback must be registered with this manager, or the platform throws
    * IllegalArgumentException.
    */
   public static final void unregister(@NonNull ConnectivityManager $this$unregister, @NonNull android.net.ConnectivityManager.NetworkCallback networkCallback) {
      Intrinsics.checkNotNullParameter($this$unregister, "<this>");
      Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
      $this$unregister.unregisterNetworkCallback(networkCallback);
   }
}
