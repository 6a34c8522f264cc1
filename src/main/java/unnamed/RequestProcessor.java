/*
 * Single-method contract turning a MetadataRequest into MetadataEntries, or null.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface RequestProcessor {

	@Nullable MetadataEntries process(MetadataRequest request);
}
