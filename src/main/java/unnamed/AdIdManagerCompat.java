package unnamed;

import android.adservices.adid.AdIdManager;
import android.annotation.SuppressLint;
import android.content.Context;

@RequiresExtension(
   extension = 1000000,
   version = 4
)
@SuppressLint({"NewApi", "ClassVerificationFailure"})
@Experimental2(Experimental2.Scope2.LIBRARY)
public final class AdIdManagerCompat extends AdIdManagerBase {
   public AdIdManagerCompat(@NonNull Context context) {
      Intrinsics.p(context, "context");
      // The platform AdIdManager comes from the context and is handed to the base class.
      Object systemService = context.getSystemService(AdIdManager.class);
      Intrinsics.o(systemService, "context.getSystemService\u2026.AdIdManager::class.java)");
      super((AdIdManager)systemService);
   }
}
