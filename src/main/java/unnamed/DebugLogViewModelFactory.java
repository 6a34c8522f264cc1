/*
 * Dagger factory that builds a DebugLogViewModel from three injected providers. get resolves all
 * three providers and hands the results to provideDebugLogViewModel. That method calls the
 * module's provider method and rejects a null result. create is the static entry point that wraps
 * the providers without resolving them.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DebugLogViewModelFactory implements Factory<DebugLogViewModel> {
  /**
   * The field names differ from their types: this one supplies the DebugLogUploadApi, and
   * systemInfoProvider supplies ResourceStrings.
   */
  public final Provider<DebugLogUploadApi> uploadDebugLogRepositoryProvider;

  public final Provider<DebugLogRepository> debugLogRepositoryProvider;

  public final Provider<ResourceStrings> systemInfoProvider;

  public DebugLogViewModelFactory(Provider<DebugLogUploadApi> uploadDebugLogRepositoryProvider,
      Provider<DebugLogRepository> debugLogRepositoryProvider,
      Provider<ResourceStrings> systemInfoProvider) {
    this.uploadDebugLogRepositoryProvider = uploadDebugLogRepositoryProvider;
    this.debugLogRepositoryProvider = debugLogRepositoryProvider;
    this.systemInfoProvider = systemInfoProvider;
  }

  @Override
  public DebugLogViewModel get() {
    // Each call resolves the providers again, so scoping is left to the providers themselves.
    return provideDebugLogViewModel(uploadDebugLogRepositoryProvider.get(), debugLogRepositoryProvider.get(), systemInfoProvider.get());
  }

  public static DebugLogViewModelFactory create(
      Provider<DebugLogUploadApi> uploadDebugLogRepositoryProvider,
      Provider<DebugLogRepository> debugLogRepositoryProvider,
      Provider<ResourceStrings> systemInfoProvider) {
    return new DebugLogViewModelFactory(uploadDebugLogRepositoryProvider, debugLogRepositoryProvider, systemInfoProvider);
  }

  public static DebugLogViewModel provideDebugLogViewModel(
      DebugLogUploadApi uploadDebugLogRepository, DebugLogRepository debugLogRepository,
      ResourceStrings systemInfo) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so a null never reaches the injection site.
    return Preconditions.checkNotNull(DebugLogViewModelModule.provideDebugLogViewModel(uploadDebugLogRepository, debugLogRepository, systemInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
