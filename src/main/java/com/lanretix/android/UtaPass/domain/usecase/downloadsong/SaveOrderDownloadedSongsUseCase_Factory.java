/*
 * Produces SaveOrderDownloadedSongsUseCase objects whose single dependency, an
 * OrderDownloadedSongsDataStore, is fetched from a provider each time get() runs and passed to the
 * use case constructor through newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.orderedlist.OrderDownloadedSongsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOrderDownloadedSongsUseCase_Factory implements Factory<SaveOrderDownloadedSongsUseCase> {
    /**
     * Named getListInDatabaseProvider but typed as a provider of OrderDownloadedSongsDataStore.
     * The same name is carried through to the constructor and newInstance parameters.
     */
    private final Provider<OrderDownloadedSongsDataStore> getListInDatabaseProvider;

    public SaveOrderDownloadedSongsUseCase_Factory(Provider<OrderDownloadedSongsDataStore> getListInDatabaseProvider) {
        this.getListInDatabaseProvider = getListInDatabaseProvider;
    }

    public static SaveOrderDownloadedSongsUseCase_Factory create(Provider<OrderDownloadedSongsDataStore> getListInDatabaseProvider) {
        return new SaveOrderDownloadedSongsUseCase_Factory(getListInDatabaseProvider);
    }

    public static SaveOrderDownloadedSongsUseCase newInstance(OrderDownloadedSongsDataStore getListInDatabase) {
        return new SaveOrderDownloadedSongsUseCase(getListInDatabase);
    }

    @Override
    public SaveOrderDownloadedSongsUseCase get() {
        return newInstance(getListInDatabaseProvider.get());
    }
}
