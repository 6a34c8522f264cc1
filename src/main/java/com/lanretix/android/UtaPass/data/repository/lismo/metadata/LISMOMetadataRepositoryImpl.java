/*
 * Repository that forwards each metadata lookup unchanged to the injected local data store, with
 * no caching or mapping of its own.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.metadata;

import java.util.Map;

public class LISMOMetadataRepositoryImpl implements LISMOMetadataRepository {
    private LISMOMetadataLocalDataStore lismoMetadataLocalDataStore;

    public LISMOMetadataRepositoryImpl(LISMOMetadataLocalDataStore lismoMetadataLocalDataStore) {
        this.lismoMetadataLocalDataStore = lismoMetadataLocalDataStore;
    }

    @Override
    public Map<String, Object> getMetadata(String lismoRootPath, String relativePath) {
        return lismoMetadataLocalDataStore.getMetadata(lismoRootPath, relativePath);
    }
}
