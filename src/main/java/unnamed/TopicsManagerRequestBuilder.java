package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Needs SDK extension 1000000 at version 5 or later; the lint suppressions let platform Topics
 * classes be referenced here.
 */
@RequiresExtension(
    extension = 1000000,
    version = 5
)
@SuppressLint({"NewApi", "ClassVerificationFailure"})
@Experimental2(Experimental2.Scope2.LIBRARY)
public final class TopicsManagerRequestBuilder extends AbstractTopicsManager {
   public TopicsManagerRequestBuilder(@NotNull Context context) {
      Intrinsics.p(context, "context");
      // The platform TopicsManager is looked up once, at construction, and passed to the
      // superclass.
      Object systemService = context.getSystemService(TopicsManager.class);
      Intrinsics.o(systemService, "context.getSystemService…opicsManager::class.java)");
      super((TopicsManager)systemService);
   }

   @Override
   @NotNull
   public GetTopicsRequest buildRequest(@NotNull TopicsRequestData request) {
      Intrinsics.p(request, "request");
      return TopicsRequestMapper.INSTANCE.toGetTopicsRequest(request);
   }
}
