/*
 * Builds a UserProfileViewModel for dependency injection from providers of a user profile
 * repository, a login repository and an EventBus. get() resolves all three in that order and
 * passes them to the view model's constructor. The static provideUserProfileViewModel makes the
 * same call with values that are already resolved. create() only stores the providers, so nothing
 * is fetched until get() runs.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;

public final class UserProfileViewModelFactory implements Factory<UserProfileViewModel> {
   public final Provider<UserProfileRepository> userProfileRepositoryProvider;
   public final Provider<LoginRepository> loginRepositoryProvider;
   public final Provider<EventBus> eventBusProvider;

   public UserProfileViewModelFactory(Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<EventBus> eventBusProvider) {
      this.userProfileRepositoryProvider = userProfileRepositoryProvider;
      this.loginRepositoryProvider = loginRepositoryProvider;
      this.eventBusProvider = eventBusProvider;
   }

   public static UserProfileViewModelFactory create(Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<EventBus> eventBusProvider) {
      return new UserProfileViewModelFactory(userProfileRepositoryProvider, loginRepositoryProvider, eventBusProvider);
   }

   public static UserProfileViewModel provideUserProfileViewModel(UserProfileRepository userProfileRepository, LoginRepository loginRepository, EventBus eventBus) {
      return new UserProfileViewModel(userProfileRepository, loginRepository, eventBus);
   }

   @Override
   public UserProfileViewModel get() {
      // A new view model is constructed on every call.
      UserProfileViewModel viewModel = new UserProfileViewModel(this.userProfileRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.eventBusProvider.get());
      return viewModel;
   }
}
