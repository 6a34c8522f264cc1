/*
 * Supplies KeepPageLocalDataStore instances from PurchasedMusicModule, which needs no inputs. The
 * factory therefore holds no state, and one shared instance serves every create() call.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepPageLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchasedMusicModule_ProvideKeepPageLocalDataStoreFactory implements Factory<KeepPageLocalDataStore> {
    /**
     * The factory is stateless, so a single instance created at class load is enough, and create()
     * returns it instead of allocating.
     */
    private static final PurchasedMusicModule_ProvideKeepPageLocalDataStoreFactory INSTANCE = new PurchasedMusicModule_ProvideKeepPageLocalDataStoreFactory();

    @Override
    public KeepPageLocalDataStore get() {
        return provideKeepPageLocalDataStore();
    }

    public static PurchasedMusicModule_ProvideKeepPageLocalDataStoreFactory create() {
        return INSTANCE;
    }

    public static KeepPageLocalDataStore provideKeepPageLocalDataStore() {
        // A null from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(PurchasedMusicModule.provideKeepPageLocalDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
