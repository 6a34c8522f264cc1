package unnamed;

public final class PackageAccessChecker {

    /**
     * A null track is allowed and gives false. packageType is checked before anything else.
     */
    public static final boolean isPremiumPackage(@Nullable4 TrackRecord track, @NonNullable PackageType packageType) {
        NullChecks.requireParameter(packageType, "packageType");
        if (track instanceof StreamAudio) {
            // For StreamAudio each plan maps to its own flag. Any other plan type falls through to
            // false.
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
                // A known-source audio TrackItem2 counts as premium for both plan types alike.
                if (tag2.isAudio() && (packageType == PackageType.MY_UTA_PLUS_PLAN || packageType == PackageType.SMART_PASS)) {
                    return true;
                }
            }
        }
        return false;
    }
}
