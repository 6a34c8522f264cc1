/*
 * Builds a placeholder track whose fields hold fixed blank values: empty key and name, epoch
 * dates, no labels, and a content item with default mime type and path.
 */
package unnamed;

import java.util.Date;
import kotlin.collections.CollectionsKt;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

public final class EmptyTrackInfo extends TrackInfo {

    public EmptyTrackInfo() {
        status = 1;
        key = "";
        displayName = "";
        // Both dates point to one shared Date object set to the epoch.
        updatedDate = createdDate = new Date(0L);
        labels = CollectionsKt.emptyList();
        tag = new ContentItem(new MimeType(),
                1,
                new FilePath(),
                -1L,
                "",
                "");
    }
}
