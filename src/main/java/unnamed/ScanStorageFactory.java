package unnamed;

/**
 * Produces PrepareDatabaseUseCase from ScanStorage. The provider is queried on every get();
 * nothing is cached here.
 */
public final class ScanStorageFactory implements Factory<PrepareDatabaseUseCase> {
    public final Provider3<ScanStorage> scanStorageUseCaseProvider;

    public ScanStorageFactory(Provider3<ScanStorage> scanStorageUseCaseProvider) {
        this.scanStorageUseCaseProvider = scanStorageUseCaseProvider;
    }

    @Override
    public PrepareDatabaseUseCase get() {
        return provideScanStorage(scanStorageUseCaseProvider.get());
    }

    public static ScanStorageFactory create(Provider3<ScanStorage> scanStorageUseCaseProvider) {
        return new ScanStorageFactory(scanStorageUseCaseProvider);
    }

    public static PrepareDatabaseUseCase provideScanStorage(ScanStorage scanStorageUseCase) {
        // A null from the module method is rejected with this message instead of being passed on.
        return Preconditions3.checkNotNull(
            ScanStorageModule.provideUseCase(scanStorageUseCase),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
