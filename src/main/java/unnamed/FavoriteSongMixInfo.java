/*
 * Immutable value holder for a favorite-song mix: a title, a license type, optional artist tags, a
 * songlist id, and two lists of stream audio, one liked and one recommended. The constructor and
 * copy throw on a null for any parameter except artistTags, and they store the given references as
 * they are. The getters and the componentN methods return the same six fields, and copy and
 * copyWithDefaults build new instances. equals, hashCode and toString walk all six fields in
 * declaration order, so instances with equal field values compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

public final class FavoriteSongMixInfo {
    @NotNull
    public final String title;

    @NotNull
    public final String licenseType;

    /**
     * The only field allowed to be null. hashCode counts it as 0 and equals compares it
     * null-safely, so two instances with null tags can still be equal.
     */
    @Nullable
    public final List<String> artistTags;

    @NotNull
    public final String songlistId;

    /**
     * Holds the caller's list object, not a copy. Later changes the caller makes to that list
     * appear here and also change what equals and hashCode return.
     */
    @NotNull
    public final List<StreamAudio> likedStreamAudioList;

    @NotNull
    public final List<StreamAudio> recommendStreamAudioList;

    public FavoriteSongMixInfo(
            @NotNull String title,
            @NotNull String licenseType,
            @Nullable List<String> artistTags,
            @NotNull String songlistId,
            @NotNull List<? extends StreamAudio> likedStreamAudioList,
            @NotNull List<? extends StreamAudio> recommendStreamAudioList
    ) {
        // All checks run before any field is assigned, so a null argument throws before any field
        // is set. artistTags is skipped because it may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(licenseType, "licenseType");
        Intrinsics.checkNotNullParameter(songlistId, "songlistId");
        Intrinsics.checkNotNullParameter(likedStreamAudioList, "likedStreamAudioList");
        Intrinsics.checkNotNullParameter(recommendStreamAudioList, "recommendStreamAudioList");
        this.title = title;
        this.licenseType = licenseType;
        this.artistTags = artistTags;
        this.songlistId = songlistId;
        // The unchecked cast lets a list of any StreamAudio subtype be stored under the wider
        // field type without copying its elements.
        this.likedStreamAudioList = (List<StreamAudio>) likedStreamAudioList;
        this.recommendStreamAudioList = (List<StreamAudio>) recommendStreamAudioList;
    }

    /**
     * component1 to component6 return the fields in constructor order for positional unpacking,
     * and that order must stay aligned with the constructor and copy parameters.
     */
    @NotNull
    public final String component1() {
        return this.title;
    }

    @NotNull
    public final String component2() {
        return this.licenseType;
    }

    @Nullable
    public final List<String> component3() {
        return this.artistTags;
    }

    @NotNull
    public final String component4() {
        return this.songlistId;
    }

    @NotNull
    public final List<StreamAudio> component5() {
        return this.likedStreamAudioList;
    }

    @NotNull
    public final List<StreamAudio> component6() {
        return this.recommendStreamAudioList;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getLicenseType() {
        return this.licenseType;
    }

    @Nullable
    public final List<String> getArtistTags() {
        return this.artistTags;
    }

    @NotNull
    public final String getSonglistId() {
        return this.songlistId;
    }

    @NotNull
    public final List<StreamAudio> getLikedStreamAudioList() {
        return this.likedStreamAudioList;
    }

    @NotNull
    public final List<StreamAudio> getRecommendStreamAudioList() {
        return this.recommendStreamAudioList;
    }

    /**
     * Repeats the constructor's null checks, then calls the constructor with the arguments
     * unchanged, so the new instance shares the given lists rather than copying them.
     */
    @NotNull
    public final FavoriteSongMixInfo copy(
            @NotNull String title,
            @NotNull String licenseType,
            @Nullable List<String> artistTags,
            @NotNull String songlistId,
            @NotNull List<? extends StreamAudio> likedStreamAudioList,
            @NotNull List<? extends StreamAudio> recommendStreamAudioList
    ) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(licenseType, "licenseType");
        Intrinsics.checkNotNullParameter(songlistId, "songlistId");
        Intrinsics.checkNotNullParameter(likedStreamAudioList, "likedStreamAudioList");
        Intrinsics.checkNotNullParameter(recommendStreamAudioList, "recommendStreamAudioList");
        return new FavoriteSongMixInfo(
                title,
                licenseType,
                artistTags,
                songlistId,
                likedStreamAudioList,
                recommendStreamAudioList
        );
    }

    // Each set bit in mask keeps the current value of the matching field instead of the argument
    public static FavoriteSongMixInfo copyWithDefaults(
            FavoriteSongMixInfo favoriteSongMixInfo,
            String title,
            String licenseType,
            List artistTags,
            String songlistId,
            List likedStreamAudioList,
            List recommendStreamAudioList,
            int mask,
            Object marker
    ) {
        // For example, mask = 5 keeps title and artistTags and takes the other four from the
        // arguments. Bits above 32 have no effect.
        return favoriteSongMixInfo.copy(
                (mask & 1) != 0 ? favoriteSongMixInfo.title : title,
                (mask & 2) != 0 ? favoriteSongMixInfo.licenseType : licenseType,
                (mask & 4) != 0 ? favoriteSongMixInfo.artistTags : artistTags,
                (mask & 8) != 0 ? favoriteSongMixInfo.songlistId : songlistId,
                (mask & 16) != 0 ? favoriteSongMixInfo.likedStreamAudioList : likedStreamAudioList,
                (mask & 32) != 0 ? favoriteSongMixInfo.recommendStreamAudioList : recommendStreamAudioList
        );
    }

    @Override
    @NotNull
    public String toString() {
        return "FavoriteSongMixInfo(title=" + this.title + ", licenseType=" + this.licenseType + ", artistTags=" + this.artistTags + ", songlistId=" + this.songlistId + ", likedStreamAudioList=" + this.likedStreamAudioList + ", recommendStreamAudioList=" + this.recommendStreamAudioList + ")";
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes with multiplier 31 in declaration order; for instance, with
        // null artistTags that step adds 0 before the next multiply. Any field compared in equals
        // must also be folded in here, or equal objects could hash differently.
        return ((((((this.title.hashCode() * 31 + this.licenseType.hashCode()) * 31) + (this.artistTags == null ? 0 : this.artistTags.hashCode())) * 31 + this.songlistId.hashCode()) * 31 + this.likedStreamAudioList.hashCode()) * 31) + this.recommendStreamAudioList.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(object instanceof FavoriteSongMixInfo)) {
            return false;
        }
        FavoriteSongMixInfo favoriteSongMixInfo = (FavoriteSongMixInfo) object;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual accepts null on either side, which only matters for artistTags.
        if (!Intrinsics.areEqual(this.title, favoriteSongMixInfo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenseType, favoriteSongMixInfo.licenseType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artistTags, favoriteSongMixInfo.artistTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.songlistId, favoriteSongMixInfo.songlistId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.likedStreamAudioList, favoriteSongMixInfo.likedStreamAudioList)) {
            return false;
        }
        return Intrinsics.areEqual(this.recommendStreamAudioList, favoriteSongMixInfo.recommendStreamAudioList);
    }
}
