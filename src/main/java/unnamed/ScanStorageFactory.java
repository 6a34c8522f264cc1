/*
 * Dagger factory: each get pulls a ScanStorage from its provider and passes it to
 * ScanStorageModule.provideUseCase. A null result is rejected through Preconditions.checkNotNull
 * with the message shown.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.PrepareDatabaseUseCase;

public final class ScanStorageFactory implements Factory<PrepareDatabaseUseCase> {
    public final Provider<ScanStorage> scanStorageUseCaseProvider;

    public ScanStorageFactory(Provider<ScanStorage> scanStorageUseCaseProvider) {
        this.scanStorageUseCaseProvider = scanStorageUseCaseProvider;
    }

    @Override
    public PrepareDatabaseUseCase get() {
        // The provider is queried on every call, so whether the ScanStorage is shared depends on
        // that provider's scoping.
        return provideScanStorage(scanStorageUseCaseProvider.get());
    }

    public static ScanStorageFactory create(Provider<ScanStorage> scanStorageUseCaseProvider) {
        return new ScanStorageFactory(scanStorageUseCaseProvider);
    }

    public static PrepareDatabaseUseCase provideScanStorage(ScanStorage scanStorageUseCase) {
        return Preconditions.checkNotNull(
            ScanStorageModule.provideUseCase(scanStorageUseCase),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
