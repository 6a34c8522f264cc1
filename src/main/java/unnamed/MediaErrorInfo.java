/*
 * Pairs a Cast MediaError with optional JSON custom data in mutable fields.
 */
package unnamed;

import com.google.android.gms.cast.MediaError;

import org.json.JSONObject;
import androidx.annotation.Nullable;

public final class MediaErrorInfo {
    @Nullable
    public JSONObject mCustomData;
    public MediaError mMediaError;
}
