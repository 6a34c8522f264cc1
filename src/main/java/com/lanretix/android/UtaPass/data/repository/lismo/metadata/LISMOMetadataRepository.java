/*
 * Contract for looking up a file's metadata map by storage root and relative path.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.metadata;

import java.util.Map;

public interface LISMOMetadataRepository {
	Map<String,Object> getMetadata(String lismoRootPath, String relativePath);
}
