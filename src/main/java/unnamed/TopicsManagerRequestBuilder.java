/*
 * Adapter that looks up the platform TopicsManager service from a Context and passes it to
 * AbstractTopicsManager. Each GetTopicsRequest is built by delegating to
 * TopicsRequestMapper.INSTANCE.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@RequiresExtension(
    extension = 1000000,
    version = 5
)
@SuppressLint({"NewApi", "ClassVerificationFailure"})
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class TopicsManagerRequestBuilder extends AbstractTopicsManager {
   public TopicsManagerRequestBuilder(@NotNull Context context) {
      // The lookup sits in a static method because an argument to super cannot use instance
      // members.
      super(obtainTopicsManager(context));
   }

   private static TopicsManager obtainTopicsManager(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Object systemService = context.getSystemService(TopicsManager.class);
      // Throws a NullPointerException when the context has no TopicsManager service, so
      // construction fails instead of storing null.
      Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
      return (TopicsManager)systemService;
   }

   @Override
   @NotNull
   public GetTopicsRequest buildRequest(@NotNull TopicsRequestData request) {
      Intrinsics.checkNotNullParameter(request, "request");
      return TopicsRequestMapper.INSTANCE.toGetTopicsRequest(request);
   }
}
