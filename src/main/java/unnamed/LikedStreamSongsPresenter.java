/*
 * Reacts to each EmptyHolder event delivered on the main thread by asking the provider for a
 * liked-stream-songs use case and running it on the executor held by the Interactor base.
 */
package unnamed;

import androidx.annotation.NonNull;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;

public final class LikedStreamSongsPresenter extends Interactor {
   @NonNull
   public final Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider;
   
   @Inject
   public LikedStreamSongsPresenter(@NonNull EventBus eventBus, @NonNull EventReporter executor, @NonNull Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider) {
      Intrinsics.checkNotNullParameter(eventBus, "eventBus");
      Intrinsics.checkNotNullParameter(executor, "executor");
      Intrinsics.checkNotNullParameter(getLikedStreamSongsUseCaseProvider, "getLikedStreamSongsUseCaseProvider");
      // The executor used in onEventMainThread is the field the Interactor base keeps from this
      // call.
      super(eventBus, executor);
      this.getLikedStreamSongsUseCaseProvider = getLikedStreamSongsUseCaseProvider;
   }

   public final void onEventMainThread(@NonNull EmptyHolder event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // The provider is asked on every event rather than one use case being kept across events.
      GetLikedStreamSongsUseCase useCase = this.getLikedStreamSongsUseCaseProvider.get();
      executor.execute(useCase);
   }
}
