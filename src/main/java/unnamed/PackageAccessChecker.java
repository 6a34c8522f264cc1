/*
 * Decides whether a track counts as premium under a given package type, with separate rules for
 * StreamAudio and TrackItem2 tracks.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import androidx.annotation.NonNull;

public final class PackageAccessChecker {

    /**
     * A null track, or any other track class, fails both instanceof checks and yields false. For
     * StreamAudio, only MY_UTA_PLUS_PLAN and SMART_PASS read a flag from the track. Every other
     * package type leaves the switch and also returns false.
     */
    public static final boolean isPremiumPackage(@Nullable TrackInfo track, @NonNull PackageType packageType) {
        NullChecks.requireParameter(packageType, "packageType");
        if (track instanceof StreamAudio) {
            switch (packageType) {
                case MY_UTA_PLUS_PLAN:
                    return ((StreamAudio) track).isMyUta;
                case SMART_PASS:
                    return ((StreamAudio) track).isSmartPass();
            }
        } else if (track instanceof TrackItem2) {
            TrackItem2 item = (TrackItem2) track;
            ContentItem tag = item.tag;
            if (tag.isKnownSource()) {
                ContentItem tag2 = item.tag;
                if (tag2.isAudio() && (packageType == PackageType.MY_UTA_PLUS_PLAN || packageType == PackageType.SMART_PASS)) {
                    return true;
                }
            }
        }
        return false;
    }
}
