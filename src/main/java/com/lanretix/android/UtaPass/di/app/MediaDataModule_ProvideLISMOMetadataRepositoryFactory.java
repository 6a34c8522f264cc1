/*
 * Supplies LISMOMetadataRepository objects to Dagger by calling the static, argument-free
 * MediaDataModule.provideLISMOMetadataRepository.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.lismo.metadata.LISMOMetadataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaDataModule_ProvideLISMOMetadataRepositoryFactory implements Factory<LISMOMetadataRepository> {
    /**
     * With no providers to hold, the factory has no state, so one shared instance is kept and
     * handed out by create.
     */
    private static final MediaDataModule_ProvideLISMOMetadataRepositoryFactory INSTANCE = new MediaDataModule_ProvideLISMOMetadataRepositoryFactory();

    public static MediaDataModule_ProvideLISMOMetadataRepositoryFactory create() {
        return INSTANCE;
    }

    public static LISMOMetadataRepository provideLISMOMetadataRepository() {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(MediaDataModule.provideLISMOMetadataRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LISMOMetadataRepository get() {
        return provideLISMOMetadataRepository();
    }
}
