package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoFactory {

    /**
     * source is the ContentInfo source, passed straight to the builder.
     */
    public static ContentInfo.Builder newBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }
}
