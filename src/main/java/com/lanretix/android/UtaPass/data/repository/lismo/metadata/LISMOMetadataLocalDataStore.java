/*
 * Contract for reading one file's metadata as key-value pairs, given a storage root and a path
 * relative to it.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.metadata;

import java.util.Map;

public interface LISMOMetadataLocalDataStore {
    Map<String, Object> getMetadata(String lismoRootPath, String relativePath);
}
