package unnamed;

/**
 * Resolves all three providers on each get() and builds a new view model every time.
 */
public final class DebugLogViewModelFactory implements Factory<DebugLogViewModel> {
  public final Provider3<DebugLogUploadApi> uploadDebugLogRepositoryProvider;

  public final Provider3<DebugLogRepository> debugLogRepositoryProvider;

  public final Provider3<ResourceStrings> systemInfoProvider;

  public DebugLogViewModelFactory(Provider3<DebugLogUploadApi> uploadDebugLogRepositoryProvider,
      Provider3<DebugLogRepository> debugLogRepositoryProvider,
      Provider3<ResourceStrings> systemInfoProvider) {
    this.uploadDebugLogRepositoryProvider = uploadDebugLogRepositoryProvider;
    this.debugLogRepositoryProvider = debugLogRepositoryProvider;
    this.systemInfoProvider = systemInfoProvider;
  }

  @Override
  public DebugLogViewModel get() {
    return provideDebugLogViewModel(uploadDebugLogRepositoryProvider.get(), debugLogRepositoryProvider.get(), systemInfoProvider.get());
  }

  public static DebugLogViewModelFactory create(
      Provider3<DebugLogUploadApi> uploadDebugLogRepositoryProvider,
      Provider3<DebugLogRepository> debugLogRepositoryProvider,
      Provider3<ResourceStrings> systemInfoProvider) {
    return new DebugLogViewModelFactory(uploadDebugLogRepositoryProvider, debugLogRepositoryProvider, systemInfoProvider);
  }

  /**
   * If the module returns null, this throws with the message below instead of handing null to
   * callers.
   */
  public static DebugLogViewModel provideDebugLogViewModel(
      DebugLogUploadApi uploadDebugLogRepository, DebugLogRepository debugLogRepository,
      ResourceStrings systemInfo) {
    return Preconditions3.checkNotNull(DebugLogViewModelModule.provideDebugLogViewModel(uploadDebugLogRepository, debugLogRepository, systemInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
