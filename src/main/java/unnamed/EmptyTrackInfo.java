package unnamed;

import java.util.Date;

public final class EmptyTrackInfo extends TrackRecord {

    public EmptyTrackInfo() {
        // Every field gets a non-null value. Both dates are the epoch.
        status = 1;
        key = "";
        displayName = "";
        updatedDate = createdDate = new Date(0L);
        labels = ArrayUtils2.empty();
        tag = new ContentItem(new MimeType(),
                1,
                new AudioFile(),
                -1L,
                "",
                "");
    }
}
