/*
 * Builds log tags from the simple name of CurationPlaylistViewModel, so UI_TAG reads
 * "CurationPlaylistViewModel_UI" and follows any rename of that class.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.stream.curation.CurationPlaylistViewModel;

public final class LogTags {

    public static final String TAG = CurationPlaylistViewModel.class.getSimpleName();

    @NonNull
    public static final String UI_TAG = TAG + "_UI";

    public static final String getUiTag() {
        return UI_TAG;
    }
}
