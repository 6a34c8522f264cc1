/*
 * Wraps the platform AdIdManager so the base class can use it. The constructor looks the service
 * up from the given Context and passes it straight to the superclass.
 */
package unnamed;

import android.adservices.adid.AdIdManager;
import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.Intrinsics;

@RequiresExtension(
   extension = 1000000,
   version = 4
)
@SuppressLint({"NewApi", "ClassVerificationFailure"})
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AdIdManagerCompat extends AdIdManagerBase {
   public AdIdManagerCompat(@NonNull Context context) {
      super(obtainManager(context));
   }

   // Throws a null-check exception when the context is null or the system returns no AdIdManager,
   // so a null service is not handed to the superclass.
   private static AdIdManager obtainManager(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Object systemService = context.getSystemService(AdIdManager.class);
      Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026.AdIdManager::class.java)");
      return (AdIdManager)systemService;
   }
}
