/*
 * Dagger members injector for BaseMediaWidgetProvider that holds four providers. injectMembers
 * fetches values from them and assigns them to the instance's fields through static setters, which
 * can also be called on their own. The playlist behavior use case is handed over as its provider
 * rather than a fetched value, so the instance resolves it itself whenever it calls get.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;

public final class PlaybackServiceMembersInjectorFactory implements MembersInjector<BaseMediaWidgetProvider> {
   public final Provider<LoginRepository> loginRepositoryProvider;
   /**
    * Supplies the EventReporter stored in the instance's executor field.
    */
   public final Provider<EventReporter> executorProvider;
   public final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;
   public final Provider<MiddlePlayer> middlePlayerProvider;

   public PlaybackServiceMembersInjectorFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<EventReporter> executorProvider, Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider, Provider<MiddlePlayer> middlePlayerProvider) {
      this.loginRepositoryProvider = loginRepositoryProvider;
      this.executorProvider = executorProvider;
      this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
      this.middlePlayerProvider = middlePlayerProvider;
   }

   /**
    * Each call builds a new injector over the given providers; nothing is fetched until
    * injectMembers runs.
    */
   public static MembersInjector<BaseMediaWidgetProvider> create(Provider<LoginRepository> loginRepositoryProvider, Provider<EventReporter> executorProvider, Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider, Provider<MiddlePlayer> middlePlayerProvider) {
      return new PlaybackServiceMembersInjectorFactory(loginRepositoryProvider, executorProvider, playlistBehaviorUseCaseProvider, middlePlayerProvider);
   }

   public static void injectExecutor(BaseMediaWidgetProvider instance, EventReporter executor) {
      instance.executor = executor;
   }

   public static void injectLoginRepository(BaseMediaWidgetProvider instance, LoginRepository loginRepository) {
      instance.loginRepository = loginRepository;
   }

   public static void injectMiddlePlayer(BaseMediaWidgetProvider instance, MiddlePlayer middlePlayer) {
      instance.middlePlayer = middlePlayer;
   }

   /**
    * Takes a Provider, not a value; the field is assigned the provider itself.
    */
   public static void injectPlaylistBehaviorUseCase(BaseMediaWidgetProvider instance, Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCase) {
      instance.playlistBehaviorUseCase = playlistBehaviorUseCase;
   }

   @Override
   public void injectMembers(BaseMediaWidgetProvider instance) {
      // Fields are set in order: login repository, executor, playlist provider, middle player;
      // each get() runs at this point, so a provider that throws leaves the earlier fields already
      // set.
      injectLoginRepository(instance, this.loginRepositoryProvider.get());
      injectExecutor(instance, this.executorProvider.get());
      // No get() here: the provider object is passed on, so creating the use case is left to the
      // instance.
      injectPlaylistBehaviorUseCase(instance, this.playlistBehaviorUseCaseProvider);
      injectMiddlePlayer(instance, this.middlePlayerProvider.get());
   }
}
