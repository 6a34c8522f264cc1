package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoFactory {

    /**
     * The int is the ContentInfo source, passed straight to the builder.
     */
    public static ContentInfo.Builder newBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }
}
