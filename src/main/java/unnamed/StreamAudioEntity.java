/*
 * Holds one streamed track as an immutable value that Gson writes and reads under fixed JSON keys,
 * and converts it to and from the mutable StreamAudio model. toStreamAudio copies each field
 * across and turns the nested property, artist and album entities into their model forms, while
 * Companion.fromStreamAudio does the reverse and enforces the non-null fields. The rest has the
 * shape of a compiled Kotlin data class: a checked primary constructor, a bit-mask constructor
 * that fills defaults, componentN accessors, copy and copy$default, and field-by-field equals,
 * hashCode and toString.
 */
package unnamed;

import java.util.Date;
import java.util.List;

import unnamed.StreamAudio.AudioSource;
import com.lanretix.android.UtaPass.data.model.StreamAudio.DownloadStatus;
import com.lanretix.android.UtaPass.data.model.StreamAudio.RankingType;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.Artist;

public final class StreamAudioEntity {

    /**
     * Single shared instance of the stateless Companion; Java callers reach fromStreamAudio
     * through it, and the null argument selects the marker constructor, which only delegates to
     * the no-argument one.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @SerializedName("addedDate")
    @Nullable
    private final Date addedDate;

    @SerializedName("album")
    @Nullable
    private final AlbumEntity album;

    @SerializedName("artist")
    @Nullable
    private final ArtistEntity artist;

    @SerializedName("audioSourceUrl")
    @Nullable
    private final String audioSourceUrl;

    /**
     * A primitive, so it cannot be null; the mask constructor defaults authStatus to 1 rather than
     * 0.
     */
    @SerializedName("authStatus")
    private final int authStatus;

    /**
     * Stored as given with no copy, so the list can be the same object held by the StreamAudio it
     * came from; a null list and an empty list are different values for equals.
     */
    @SerializedName("availableServices")
    @Nullable
    private final List<String> availableServices;

    @SerializedName("ctaText")
    @Nullable
    private final String ctaText;

    @SerializedName("ctaUrl")
    @Nullable
    private final String ctaUrl;

    @SerializedName("downloadStatus")
    @NotNull
    private final DownloadStatus downloadStatus;

    @SerializedName("duration")
    private final int duration;

    @SerializedName("fallbackAudioSourceUrl")
    @Nullable
    private final String fallbackAudioSourceUrl;

    /**
     * fallbackPlayBackType and playBackType are plain ints with no range check; both default to 2
     * in the mask constructor and are compared by value in equals.
     */
    @SerializedName("fallbackPlayBackType")
    private final int fallbackPlayBackType;

    @SerializedName("isDislike")
    private final boolean isDislike;

    @SerializedName("isMyUtaRegistered")
    private final boolean isMyUtaRegistered;

    @SerializedName("isLike")
    private final boolean isLike;

    /**
     * A boxed Boolean, unlike the other flags, so it has three states: true, false or null; equals
     * matches null only with null and hashCode adds 0 for it.
     */
    @SerializedName("isNeedAccumulatedPlayedTimeForAD")
    @Nullable
    private final Boolean isNeedAccumulatedPlayedTimeForAD;

    @SerializedName("isUsingFallback")
    private final boolean isUsingFallback;

    @SerializedName("isrc")
    @NotNull
    private final String isrc;

    @SerializedName("lastPlayedDate")
    @Nullable
    private final Date lastPlayedDate;

    /**
     * Compared with Float.compare in equals and hashed with Float.floatToIntBits, so two NaN
     * values count as equal while 0.0f and -0.0f do not; defaults to 1.0f in the mask constructor.
     */
    @SerializedName("normalizedVolume")
    private final float normalizedVolume;

    @SerializedName("payload")
    @Nullable
    private final String payload;

    @SerializedName("playBackType")
    private final int playBackType;

    @SerializedName("playTimes")
    private final int playTimes;

    @SerializedName("previewUrl")
    @Nullable
    private final String previewUrl;

    @SerializedName("property")
    @Nullable
    private final TrackPropertyEntity property;

    @SerializedName("rankingType")
    @NotNull
    private final RankingType rankingType;

    /**
     * songId is the first constructor parameter, so it is component1 and mask value 1 (bit 0),
     * which sets it to -1.
     */
    @SerializedName("songId")
    private final long songId;

    /**
     * Non-null enum; fromStreamAudio turns a null model source into AudioSource.NONE, which is
     * also its mask default.
     */
    @SerializedName("source")
    @NotNull
    private final AudioSource source;

    @SerializedName("trackKanaName")
    @Nullable
    private final String trackKanaName;

    @SerializedName("trackName")
    @NotNull
    private final String trackName;

    /**
     * trackNumber, duration and playTimes are ints with no sign or range check, each defaulting to
     * 0 in the mask constructor.
     */
    @SerializedName("trackNumber")
    private final int trackNumber;

    /**
     * Checks the five non-null references first, so a null among them throws before any field is
     * set, then stores each argument as given without copying; the list and dates therefore stay
     * shared with the caller.
     */
    public StreamAudioEntity(long songId, @NotNull String isrc, @Nullable String previewUrl, @Nullable String audioSourceUrl, @Nullable String fallbackAudioSourceUrl, int fallbackPlayBackType, boolean isUsingFallback, boolean isMyUtaRegistered, @Nullable String payload, @NotNull DownloadStatus downloadStatus, @NotNull RankingType rankingType, @NotNull AudioSource source, float normalizedVolume, int playBackType, @Nullable String ctaText, @Nullable String ctaUrl, @Nullable TrackPropertyEntity property, int authStatus, @NotNull String trackName, @Nullable String trackKanaName, @Nullable ArtistEntity artist, @Nullable AlbumEntity album, int trackNumber, int duration, @Nullable Date addedDate, @Nullable Date lastPlayedDate, int playTimes, boolean isLike, boolean isDislike, @Nullable Boolean isNeedAccumulatedPlayedTimeForAD, @Nullable List<String> availableServices) {
        Intrinsics.checkNotNullParameter(isrc, "isrc");
        Intrinsics.checkNotNullParameter(downloadStatus, "downloadStatus");
        Intrinsics.checkNotNullParameter(rankingType, "rankingType");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(trackName, "trackName");
        this.songId = songId;
        this.isrc = isrc;
        this.previewUrl = previewUrl;
        this.audioSourceUrl = audioSourceUrl;
        this.fallbackAudioSourceUrl = fallbackAudioSourceUrl;
        this.fallbackPlayBackType = fallbackPlayBackType;
        this.isUsingFallback = isUsingFallback;
        this.isMyUtaRegistered = isMyUtaRegistered;
        this.payload = payload;
        this.downloadStatus = downloadStatus;
        this.rankingType = rankingType;
        this.source = source;
        this.normalizedVolume = normalizedVolume;
        this.playBackType = playBackType;
        this.ctaText = ctaText;
        this.ctaUrl = ctaUrl;
        this.property = property;
        this.authStatus = authStatus;
        this.trackName = trackName;
        this.trackKanaName = trackKanaName;
        this.artist = artist;
        this.album = album;
        this.trackNumber = trackNumber;
        this.duration = duration;
        this.addedDate = addedDate;
        this.lastPlayedDate = lastPlayedDate;
        this.playTimes = playTimes;
        this.isLike = isLike;
        this.isDislike = isDislike;
        this.isNeedAccumulatedPlayedTimeForAD = isNeedAccumulatedPlayedTimeForAD;
        this.availableServices = availableServices;
    }

    /**
     * Fills defaults the way Kotlin default arguments do: when bit n of mask (counting from 0 in
     * parameter order) is set, parameter n is replaced, so mask 1 | 4096 = 4097 gives songId -1
     * and normalizedVolume 1.0f and keeps the other arguments. Defaults are "" for isrc,
     * trackName, ctaText and ctaUrl, 2 for both playback types, 1 for authStatus, NOT_DOWNLOAD and
     * NONE for the enums, false or 0 for other primitives and null for the other references it
     * tests; trackKanaName is always passed through. The marker is never read.
     */
    public StreamAudioEntity(long songId, String isrc, String previewUrl, String audioSourceUrl, String fallbackAudioSourceUrl, int fallbackPlayBackType, boolean isUsingFallback, boolean isMyUtaRegistered, String payload, DownloadStatus downloadStatus, RankingType rankingType, AudioSource source, float normalizedVolume, int playBackType, String ctaText, String ctaUrl, TrackPropertyEntity property, int authStatus, String trackName, String trackKanaName, ArtistEntity artist, AlbumEntity album, int trackNumber, int duration, Date addedDate, Date lastPlayedDate, int playTimes, boolean isLike, boolean isDislike, Boolean isNeedAccumulatedPlayedTimeForAD, List availableServices, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1L : songId, (mask & 2) != 0 ? "" : isrc, (mask & 4) != 0 ? null : previewUrl, (mask & 8) != 0 ? null : audioSourceUrl, (mask & 16) != 0 ? null : fallbackAudioSourceUrl, (mask & 32) != 0 ? 2 : fallbackPlayBackType, (mask & 64) != 0 ? false : isUsingFallback, (mask & 128) != 0 ? false : isMyUtaRegistered, (mask & 256) != 0 ? null : payload, (mask & 512) != 0 ? DownloadStatus.NOT_DOWNLOAD : downloadStatus, (mask & 1024) != 0 ? RankingType.NONE : rankingType, (mask & 2048) != 0 ? AudioSource.NONE : source, (mask & 4096) != 0 ? 1.0f : normalizedVolume, (mask & 8192) != 0 ? 2 : playBackType, (mask & 16384) != 0 ? "" : ctaText, (mask & 32768) != 0 ? "" : ctaUrl, (mask & 65536) != 0 ? null : property, (mask & 131072) != 0 ? 1 : authStatus, (mask & 262144) != 0 ? "" : trackName, trackKanaName, (mask & 1048576) != 0 ? null : artist, (mask & 2097152) != 0 ? null : album, (mask & 4194304) != 0 ? 0 : trackNumber, (mask & 8388608) != 0 ? 0 : duration, (mask & 16777216) != 0 ? null : addedDate, (mask & 33554432) != 0 ? null : lastPlayedDate, (mask & 67108864) != 0 ? 0 : playTimes, (mask & 134217728) != 0 ? false : isLike, (mask & 268435456) != 0 ? false : isDislike, (mask & 536870912) != 0 ? null : isNeedAccumulatedPlayedTimeForAD, (mask & 1073741824) != 0 ? null : availableServices);
    }

    /**
     * Backs copy with default arguments: a set bit n keeps field n from the receiver and a clear
     * bit takes argument n, so mask 2147483646 (bits 1 to 30 set) yields a copy that differs only
     * in songId. The trailing Object parameter is not read.
     */
    public static StreamAudioEntity copy$default(StreamAudioEntity streamAudioEntity, long songId, String isrc, String previewUrl, String audioSourceUrl, String fallbackAudioSourceUrl, int fallbackPlayBackType, boolean isUsingFallback, boolean isMyUtaRegistered, String payload, DownloadStatus downloadStatus, RankingType rankingType, AudioSource source, float normalizedVolume, int playBackType, String ctaText, String ctaUrl, TrackPropertyEntity property, int authStatus, String trackName, String trackKanaName, ArtistEntity artist, AlbumEntity album, int trackNumber, int duration, Date addedDate, Date lastPlayedDate, int playTimes, boolean isLike, boolean isDislike, Boolean isNeedAccumulatedPlayedTimeForAD, List availableServices, int mask, Object unused) {
        return streamAudioEntity.copy((mask & 1) != 0 ? streamAudioEntity.songId : songId, (mask & 2) != 0 ? streamAudioEntity.isrc : isrc, (mask & 4) != 0 ? streamAudioEntity.previewUrl : previewUrl, (mask & 8) != 0 ? streamAudioEntity.audioSourceUrl : audioSourceUrl, (mask & 16) != 0 ? streamAudioEntity.fallbackAudioSourceUrl : fallbackAudioSourceUrl, (mask & 32) != 0 ? streamAudioEntity.fallbackPlayBackType : fallbackPlayBackType, (mask & 64) != 0 ? streamAudioEntity.isUsingFallback : isUsingFallback, (mask & 128) != 0 ? streamAudioEntity.isMyUtaRegistered : isMyUtaRegistered, (mask & 256) != 0 ? streamAudioEntity.payload : payload, (mask & 512) != 0 ? streamAudioEntity.downloadStatus : downloadStatus, (mask & 1024) != 0 ? streamAudioEntity.rankingType : rankingType, (mask & 2048) != 0 ? streamAudioEntity.source : source, (mask & 4096) != 0 ? streamAudioEntity.normalizedVolume : normalizedVolume, (mask & 8192) != 0 ? streamAudioEntity.playBackType : playBackType, (mask & 16384) != 0 ? streamAudioEntity.ctaText : ctaText, (mask & 32768) != 0 ? streamAudioEntity.ctaUrl : ctaUrl, (mask & 65536) != 0 ? streamAudioEntity.property : property, (mask & 131072) != 0 ? streamAudioEntity.authStatus : authStatus, (mask & 262144) != 0 ? streamAudioEntity.trackName : trackName, (mask & 524288) != 0 ? streamAudioEntity.trackKanaName : trackKanaName, (mask & 1048576) != 0 ? streamAudioEntity.artist : artist, (mask & 2097152) != 0 ? streamAudioEntity.album : album, (mask & 4194304) != 0 ? streamAudioEntity.trackNumber : trackNumber, (mask & 8388608) != 0 ? streamAudioEntity.duration : duration, (mask & 16777216) != 0 ? streamAudioEntity.addedDate : addedDate, (mask & 33554432) != 0 ? streamAudioEntity.lastPlayedDate : lastPlayedDate, (mask & 67108864) != 0 ? streamAudioEntity.playTimes : playTimes, (mask & 134217728) != 0 ? streamAudioEntity.isLike : isLike, (mask & 268435456) != 0 ? streamAudioEntity.isDislike : isDislike, (mask & 536870912) != 0 ? streamAudioEntity.isNeedAccumulatedPlayedTimeForAD : isNeedAccumulatedPlayedTimeForAD, (mask & 1073741824) != 0 ? streamAudioEntity.availableServices : availableServices);
    }

    /**
     * componentN accessors follow constructor parameter order (component1 is songId, component10
     * is downloadStatus) though they are listed in string order of their names; each returns the
     * same field as its getter.
     */
    public final long component1() {
        return this.songId;
    }

    @NotNull
    public final DownloadStatus component10() {
        return this.downloadStatus;
    }

    @NotNull
    public final RankingType component11() {
        return this.rankingType;
    }

    @NotNull
    public final AudioSource component12() {
        return this.source;
    }

    public final float component13() {
        return this.normalizedVolume;
    }

    public final int component14() {
        return this.playBackType;
    }

    @Nullable
    public final String component15() {
        return this.ctaText;
    }

    @Nullable
    public final String component16() {
        return this.ctaUrl;
    }

    @Nullable
    public final TrackPropertyEntity component17() {
        return this.property;
    }

    public final int component18() {
        return this.authStatus;
    }

    @NotNull
    public final String component19() {
        return this.trackName;
    }

    /**
     * component2 returns isrc, the second parameter; reordering the constructor parameters would
     * renumber these accessors for any destructuring caller.
     */
    @NotNull
    public final String component2() {
        return this.isrc;
    }

    @Nullable
    public final String component20() {
        return this.trackKanaName;
    }

    @Nullable
    public final ArtistEntity component21() {
        return this.artist;
    }

    @Nullable
    public final AlbumEntity component22() {
        return this.album;
    }

    public final int component23() {
        return this.trackNumber;
    }

    public final int component24() {
        return this.duration;
    }

    @Nullable
    public final Date component25() {
        return this.addedDate;
    }

    @Nullable
    public final Date component26() {
        return this.lastPlayedDate;
    }

    public final int component27() {
        return this.playTimes;
    }

    public final boolean component28() {
        return this.isLike;
    }

    public final boolean component29() {
        return this.isDislike;
    }

    @Nullable
    public final String component3() {
        return this.previewUrl;
    }

    @Nullable
    public final Boolean component30() {
        return this.isNeedAccumulatedPlayedTimeForAD;
    }

    /**
     * component31 is the last accessor, matching the highest mask bit 1073741824 (1 << 30) that
     * copy$default tests.
     */
    @Nullable
    public final List<String> component31() {
        return this.availableServices;
    }

    @Nullable
    public final String component4() {
        return this.audioSourceUrl;
    }

    @Nullable
    public final String component5() {
        return this.fallbackAudioSourceUrl;
    }

    public final int component6() {
        return this.fallbackPlayBackType;
    }

    public final boolean component7() {
        return this.isUsingFallback;
    }

    public final boolean component8() {
        return this.isMyUtaRegistered;
    }

    @Nullable
    public final String component9() {
        return this.payload;
    }

    /**
     * Builds a new instance from the given values after the same five null checks; nothing is read
     * from this object, so keeping a current value needs copy$default or the getter's result, and
     * reference fields such as the list and dates end up shared.
     */
    @NotNull
    public final StreamAudioEntity copy(long songId, @NotNull String isrc, @Nullable String previewUrl, @Nullable String audioSourceUrl, @Nullable String fallbackAudioSourceUrl, int fallbackPlayBackType, boolean isUsingFallback, boolean isMyUtaRegistered, @Nullable String payload, @NotNull DownloadStatus downloadStatus, @NotNull RankingType rankingType, @NotNull AudioSource source, float normalizedVolume, int playBackType, @Nullable String ctaText, @Nullable String ctaUrl, @Nullable TrackPropertyEntity property, int authStatus, @NotNull String trackName, @Nullable String trackKanaName, @Nullable ArtistEntity artist, @Nullable AlbumEntity album, int trackNumber, int duration, @Nullable Date addedDate, @Nullable Date lastPlayedDate, int playTimes, boolean isLike, boolean isDislike, @Nullable Boolean isNeedAccumulatedPlayedTimeForAD, @Nullable List<String> availableServices) {
        Intrinsics.checkNotNullParameter(isrc, "isrc");
        Intrinsics.checkNotNullParameter(downloadStatus, "downloadStatus");
        Intrinsics.checkNotNullParameter(rankingType, "rankingType");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(trackName, "trackName");
        return new StreamAudioEntity(songId, isrc, previewUrl, audioSourceUrl, fallbackAudioSourceUrl, fallbackPlayBackType, isUsingFallback, isMyUtaRegistered, payload, downloadStatus, rankingType, source, normalizedVolume, playBackType, ctaText, ctaUrl, property, authStatus, trackName, trackKanaName, artist, album, trackNumber, duration, addedDate, lastPlayedDate, playTimes, isLike, isDislike, isNeedAccumulatedPlayedTimeForAD, availableServices);
    }

    /**
     * Getters hand back the stored references directly; a Date or List returned here is the same
     * object this entity holds, so a change made through it would be seen by every holder.
     */
    @Nullable
    public final Date getAddedDate() {
        return this.addedDate;
    }

    @Nullable
    public final AlbumEntity getAlbum() {
        return this.album;
    }

    @Nullable
    public final ArtistEntity getArtist() {
        return this.artist;
    }

    @Nullable
    public final String getAudioSourceUrl() {
        return this.audioSourceUrl;
    }

    public final int getAuthStatus() {
        return this.authStatus;
    }

    @Nullable
    public final List<String> getAvailableServices() {
        return this.availableServices;
    }

    @Nullable
    public final String getCtaText() {
        return this.ctaText;
    }

    @Nullable
    public final String getCtaUrl() {
        return this.ctaUrl;
    }

    @NotNull
    public final DownloadStatus getDownloadStatus() {
        return this.downloadStatus;
    }

    public final int getDuration() {
        return this.duration;
    }

    @Nullable
    public final String getFallbackAudioSourceUrl() {
        return this.fallbackAudioSourceUrl;
    }

    public final int getFallbackPlayBackType() {
        return this.fallbackPlayBackType;
    }

    @Nullable
    public final Date getLastPlayedDate() {
        return this.lastPlayedDate;
    }

    public final float getNormalizedVolume() {
        return this.normalizedVolume;
    }

    /**
     * Named like the field rather than get-prefixed, and returns the boxed value, so callers must
     * handle null before unboxing.
     */
    @Nullable
    public final Boolean isNeedAccumulatedPlayedTimeForAD() {
        return this.isNeedAccumulatedPlayedTimeForAD;
    }

    @Nullable
    public final String getPayload() {
        return this.payload;
    }

    public final int getPlayBackType() {
        return this.playBackType;
    }

    public final int getPlayTimes() {
        return this.playTimes;
    }

    @Nullable
    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    @Nullable
    public final TrackPropertyEntity getProperty() {
        return this.property;
    }

    @NotNull
    public final RankingType getRankingType() {
        return this.rankingType;
    }

    public final long getSongId() {
        return this.songId;
    }

    @NotNull
    public final AudioSource getSource() {
        return this.source;
    }

    @NotNull
    public final String getTrackName() {
        return this.trackName;
    }

    public final int getTrackNumber() {
        return this.trackNumber;
    }

    @Nullable
    public final String getTrackKanaName() {
        return this.trackKanaName;
    }

    @NotNull
    public final String getIsrc() {
        return this.isrc;
    }

    /**
     * The primitive flags use is-prefixed getters and can never be null.
     */
    public final boolean isMyUtaRegistered() {
        return this.isMyUtaRegistered;
    }

    public final boolean isUsingFallback() {
        return this.isUsingFallback;
    }

    public final boolean isLike() {
        return this.isLike;
    }

    public final boolean isDislike() {
        return this.isDislike;
    }

    /**
     * Equal only to another StreamAudioEntity with all 31 fields equal: references through the
     * null-safe Intrinsics.areEqual, where two nulls match, enums and primitives by ==, and
     * normalizedVolume by Float.compare; property, artist and album use their own equals.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference is equal at once, skipping the field checks.
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(obj instanceof StreamAudioEntity)) {
            return false;
        }
        StreamAudioEntity streamAudioEntity = (StreamAudioEntity) obj;
        // Stops at the first differing field, checked in constructor order, so songId, a cheap
        // primitive, is compared before any string.
        if (this.songId != streamAudioEntity.songId || !Intrinsics.areEqual(this.isrc, streamAudioEntity.isrc) || !Intrinsics.areEqual(this.previewUrl, streamAudioEntity.previewUrl) || !Intrinsics.areEqual(this.audioSourceUrl, streamAudioEntity.audioSourceUrl) || !Intrinsics.areEqual(this.fallbackAudioSourceUrl, streamAudioEntity.fallbackAudioSourceUrl) || this.fallbackPlayBackType != streamAudioEntity.fallbackPlayBackType || this.isUsingFallback != streamAudioEntity.isUsingFallback || this.isMyUtaRegistered != streamAudioEntity.isMyUtaRegistered || !Intrinsics.areEqual(this.payload, streamAudioEntity.payload) || this.downloadStatus != streamAudioEntity.downloadStatus || this.rankingType != streamAudioEntity.rankingType || this.source != streamAudioEntity.source || Float.compare(this.normalizedVolume, streamAudioEntity.normalizedVolume) != 0 || this.playBackType != streamAudioEntity.playBackType || !Intrinsics.areEqual(this.ctaText, streamAudioEntity.ctaText) || !Intrinsics.areEqual(this.ctaUrl, streamAudioEntity.ctaUrl) || !Intrinsics.areEqual(this.property, streamAudioEntity.property) || this.authStatus != streamAudioEntity.authStatus || !Intrinsics.areEqual(this.trackName, streamAudioEntity.trackName) || !Intrinsics.areEqual(this.trackKanaName, streamAudioEntity.trackKanaName) || !Intrinsics.areEqual(this.artist, streamAudioEntity.artist) || !Intrinsics.areEqual(this.album, streamAudioEntity.album) || this.trackNumber != streamAudioEntity.trackNumber || this.duration != streamAudioEntity.duration || !Intrinsics.areEqual(this.addedDate, streamAudioEntity.addedDate) || !Intrinsics.areEqual(this.lastPlayedDate, streamAudioEntity.lastPlayedDate) || this.playTimes != streamAudioEntity.playTimes || this.isLike != streamAudioEntity.isLike || this.isDislike != streamAudioEntity.isDislike || !Intrinsics.areEqual(this.isNeedAccumulatedPlayedTimeForAD, streamAudioEntity.isNeedAccumulatedPlayedTimeForAD) || !Intrinsics.areEqual(this.availableServices, streamAudioEntity.availableServices)) {
            return false;
        }
        return true;
    }

    /**
     * Folds all 31 fields in constructor order as h = h * 31 + fieldHash, consistent with equals
     * so equal entities give equal hashes; null references add 0, booleans add 1231 or 1237, and
     * int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        // Worked example: songId 5 has Long.hashCode 5, 5 * 31 = 155, plus 0 for an empty isrc,
        // times 31 gives 4805 before previewUrl is added; isrc is hashed without a null test
        // because the constructor forbids null.
        int hash1 = ((Long.hashCode(this.songId) * 31) + this.isrc.hashCode()) * 31;
        String previewUrl = this.previewUrl;
        int hash2 = (hash1 + (previewUrl == null ? 0 : previewUrl.hashCode())) * 31;
        String audioSourceUrl = this.audioSourceUrl;
        int hash3 = (hash2 + (audioSourceUrl == null ? 0 : audioSourceUrl.hashCode())) * 31;
        String fallbackAudioSourceUrl = this.fallbackAudioSourceUrl;
        // Several fields share one expression here; the nesting only saves temporaries and gives
        // the same result as applying h * 31 + x field by field.
        int hash4 = (((((hash3 + (fallbackAudioSourceUrl == null ? 0 : fallbackAudioSourceUrl.hashCode())) * 31) + this.fallbackPlayBackType) * 31) + Boolean.hashCode(this.isUsingFallback)) * 31;
        int hash5 = (hash4 + Boolean.hashCode(this.isMyUtaRegistered)) * 31;
        String payload = this.payload;
        // Enum hashCode is identity based, so this hash can differ between JVM runs; it holds
        // within one process but should not be persisted.
        int hash6 = (((((((((((hash5 + (payload == null ? 0 : payload.hashCode())) * 31) + this.downloadStatus.hashCode()) * 31) + this.rankingType.hashCode()) * 31) + this.source.hashCode()) * 31) + Float.floatToIntBits(this.normalizedVolume)) * 31) + this.playBackType) * 31;
        String ctaText = this.ctaText;
        int hash7 = (hash6 + (ctaText == null ? 0 : ctaText.hashCode())) * 31;
        String ctaUrl = this.ctaUrl;
        int hash8 = (hash7 + (ctaUrl == null ? 0 : ctaUrl.hashCode())) * 31;
        TrackPropertyEntity trackPropertyEntity = this.property;
        int hash9 = (((((hash8 + (trackPropertyEntity == null ? 0 : trackPropertyEntity.hashCode())) * 31) + this.authStatus) * 31) + this.trackName.hashCode()) * 31;
        String trackKanaName = this.trackKanaName;
        int hash10 = (hash9 + (trackKanaName == null ? 0 : trackKanaName.hashCode())) * 31;
        ArtistEntity artistEntity = this.artist;
        int hash11 = (hash10 + (artistEntity == null ? 0 : artistEntity.hashCode())) * 31;
        AlbumEntity albumEntity = this.album;
        int hash12 = (((((hash11 + (albumEntity == null ? 0 : albumEntity.hashCode())) * 31) + this.trackNumber) * 31) + this.duration) * 31;
        Date addedDate = this.addedDate;
        int hash13 = (hash12 + (addedDate == null ? 0 : addedDate.hashCode())) * 31;
        Date lastPlayedDate = this.lastPlayedDate;
        int hash14 = (((((((hash13 + (lastPlayedDate == null ? 0 : lastPlayedDate.hashCode())) * 31) + this.playTimes) * 31) + Boolean.hashCode(this.isLike)) * 31) + Boolean.hashCode(this.isDislike)) * 31;
        Boolean needAccumulatedPlayedTime = this.isNeedAccumulatedPlayedTimeForAD;
        // The boxed Boolean adds 1231 or 1237 like a primitive, or 0 when null.
        int hash15 = (hash14 + (needAccumulatedPlayedTime == null ? 0 : needAccumulatedPlayedTime.hashCode())) * 31;
        List<String> list = this.availableServices;
        // The last field is added without a trailing * 31; a null list adds 0, and a non-null list
        // hashes its elements in order.
        return hash15 + (list != null ? list.hashCode() : 0);
    }

    /**
     * Lists every field as name=value in constructor order inside StreamAudioEntity(...); nulls
     * print as null, and nested entities, enums, dates and the list use their own toString.
     */
    @Override
    @NotNull
    public String toString() {
        long songId = this.songId;
        String isrc = this.isrc;
        String previewUrl = this.previewUrl;
        String audioSourceUrl = this.audioSourceUrl;
        String fallbackAudioSourceUrl = this.fallbackAudioSourceUrl;
        int fallbackPlayBackType = this.fallbackPlayBackType;
        boolean isUsingFallback = this.isUsingFallback;
        boolean isMyUtaRegistered = this.isMyUtaRegistered;
        String payload = this.payload;
        DownloadStatus downloadStatus = this.downloadStatus;
        RankingType rankingType = this.rankingType;
        AudioSource audioSource = this.source;
        float normalizedVolume = this.normalizedVolume;
        int playBackType = this.playBackType;
        String ctaText = this.ctaText;
        String ctaUrl = this.ctaUrl;
        TrackPropertyEntity trackPropertyEntity = this.property;
        int authStatus = this.authStatus;
        String trackName = this.trackName;
        String trackKanaName = this.trackKanaName;
        ArtistEntity artistEntity = this.artist;
        AlbumEntity albumEntity = this.album;
        int trackNumber = this.trackNumber;
        int duration = this.duration;
        Date addedDate = this.addedDate;
        Date lastPlayedDate = this.lastPlayedDate;
        int playTimes = this.playTimes;
        boolean isLike = this.isLike;
        boolean isDislike = this.isDislike;
        Boolean needAccumulatedPlayedTime = this.isNeedAccumulatedPlayedTimeForAD;
        List<String> list = this.availableServices;
        // Values appear as string concatenation renders them, so a volume of 1.0f prints as 1.0
        // and a missing previewUrl as previewUrl=null.
        return "StreamAudioEntity(songId=" + songId + ", isrc=" + isrc + ", previewUrl=" + previewUrl + ", audioSourceUrl=" + audioSourceUrl + ", fallbackAudioSourceUrl=" + fallbackAudioSourceUrl + ", fallbackPlayBackType=" + fallbackPlayBackType + ", isUsingFallback=" + isUsingFallback + ", isMyUtaRegistered=" + isMyUtaRegistered + ", payload=" + payload + ", downloadStatus=" + downloadStatus + ", rankingType=" + rankingType + ", source=" + audioSource + ", normalizedVolume=" + normalizedVolume + ", playBackType=" + playBackType + ", ctaText=" + ctaText + ", ctaUrl=" + ctaUrl + ", property=" + trackPropertyEntity + ", authStatus=" + authStatus + ", trackName=" + trackName + ", trackKanaName=" + trackKanaName + ", artist=" + artistEntity + ", album=" + albumEntity + ", trackNumber=" + trackNumber + ", duration=" + duration + ", addedDate=" + addedDate + ", lastPlayedDate=" + lastPlayedDate + ", playTimes=" + playTimes + ", isLike=" + isLike + ", isDislike=" + isDislike + ", isNeedAccumulatedPlayedTimeForAD=" + needAccumulatedPlayedTime + ", availableServices=" + list + ")";
    }

    /**
     * Converts to the mutable StreamAudio model by setting its public fields one by one on a fresh
     * instance; property, artist and album are converted through their entities' own methods,
     * while strings, dates and the list are passed by reference.
     */
    @NotNull
    public final StreamAudio toStreamAudio() {
        StreamAudio streamAudio = new StreamAudio();
        streamAudio.songId = this.songId;
        streamAudio.isrc = this.isrc;
        streamAudio.previewUrl = this.previewUrl;
        streamAudio.audioSourceUrl = this.audioSourceUrl;
        streamAudio.fallbackAudioSourceUrl = this.fallbackAudioSourceUrl;
        streamAudio.fallbackPlayBackType = this.fallbackPlayBackType;
        streamAudio.isUsingFallback = this.isUsingFallback;
        streamAudio.isMyUtaRegistered = this.isMyUtaRegistered;
        streamAudio.payload = this.payload;
        streamAudio.downloadStatus = this.downloadStatus;
        streamAudio.rankingType = this.rankingType;
        streamAudio.source = this.source;
        streamAudio.normalizedVolume = this.normalizedVolume;
        streamAudio.playBackType = this.playBackType;
        streamAudio.ctaText = this.ctaText;
        streamAudio.ctaUrl = this.ctaUrl;
        TrackPropertyEntity trackPropertyEntity = this.property;
        // A null property stays null on the model; fromStreamAudio requires a non-null property
        // when converting back.
        streamAudio.property = trackPropertyEntity != null ? trackPropertyEntity.toTrackProperty() : null;
        streamAudio.authStatus = this.authStatus;
        streamAudio.trackName = this.trackName;
        streamAudio.trackKanaName = this.trackKanaName;
        ArtistEntity artistEntity = this.artist;
        streamAudio.artist = artistEntity != null ? artistEntity.toArtist2() : null;
        AlbumEntity albumEntity = this.album;
        streamAudio.album = albumEntity != null ? albumEntity.toAlbum2() : null;
        streamAudio.trackNumber = this.trackNumber;
        streamAudio.duration = this.duration;
        streamAudio.addedDate = this.addedDate;
        streamAudio.lastPlayedDate = this.lastPlayedDate;
        streamAudio.playTimes = this.playTimes;
        streamAudio.isLike = this.isLike;
        streamAudio.isDislike = this.isDislike;
        // The boxed flag keeps its null state, and availableServices is the same list object, not
        // a copy.
        streamAudio.isNeedAccumulatedPlayedTimeForAD = this.isNeedAccumulatedPlayedTimeForAD;
        streamAudio.availableServices = this.availableServices;
        return streamAudio;
    }

    /**
     * Stateless holder for the factory that turns a StreamAudio back into an entity; both
     * constructors produce identical instances.
     */
    @SourceDebugExtension("SMAP\nStreamAudioEntity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StreamAudioEntity.kt\ncom/kddi/android/UtaPass/data/model/recentlyplay/StreamAudioEntity$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,195:1\n1#2:196\n*E\n")
    public static final class Companion {
        public Companion() {
        }

        /**
         * Overload taking Kotlin's marker, used by the static Companion field; it only delegates.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reverse of toStreamAudio: reads each public field of the model and passes it to the
         * primary constructor. isrc, downloadStatus, rankingType, property and trackName must be
         * non-null or the checks below throw, source alone falls back to AudioSource.NONE when
         * null, and artist and album are converted only when present.
         */
        @NotNull
        public final StreamAudioEntity fromStreamAudio(@NotNull StreamAudio streamAudio) {
            // Rejects a null model before any of its fields is read.
            Intrinsics.checkNotNullParameter(streamAudio, "streamAudio");
            long songId = streamAudio.songId;
            String isrc = streamAudio.isrc;
            // checkNotNullExpressionValue throws when the value is null and names the field in the
            // message; the same holds for downloadStatus, rankingType, property and trackName
            // below.
            Intrinsics.checkNotNullExpressionValue(isrc, "isrc");
            String previewUrl = streamAudio.previewUrl;
            String audioSourceUrl = streamAudio.audioSourceUrl;
            String fallbackAudioSourceUrl = streamAudio.fallbackAudioSourceUrl;
            int fallbackPlayBackType = streamAudio.fallbackPlayBackType;
            boolean isUsingFallback = streamAudio.isUsingFallback;
            boolean isMyUtaRegistered = streamAudio.isMyUtaRegistered;
            String payload = streamAudio.payload;
            DownloadStatus downloadStatus = streamAudio.downloadStatus;
            Intrinsics.checkNotNullExpressionValue(downloadStatus, "downloadStatus");
            RankingType rankingType = streamAudio.rankingType;
            Intrinsics.checkNotNullExpressionValue(rankingType, "rankingType");
            AudioSource audioSource = streamAudio.source;
            // The only null-to-default substitution here, so a model without a source still yields
            // an entity instead of failing the constructor's source check.
            if (audioSource == null) {
                audioSource = AudioSource.NONE;
            }
            AudioSource audioSource2 = audioSource;
            float normalizedVolume = streamAudio.normalizedVolume;
            int playBackType = streamAudio.playBackType;
            String ctaText = streamAudio.ctaText;
            String ctaUrl = streamAudio.ctaUrl;
            TrackPropertyEntity.Companion companion = TrackPropertyEntity.Companion;
            // Unlike artist and album below, property has no null branch: a null property fails
            // this check, and otherwise fromTrackProperty builds its entity form.
            ContentItem property = streamAudio.property;
            Intrinsics.checkNotNullExpressionValue(property, "property");
            TrackPropertyEntity trackPropertyEntityFromTrackProperty = companion.fromTrackProperty(property);
            int authStatus = streamAudio.authStatus;
            String trackName = streamAudio.trackName;
            Intrinsics.checkNotNullExpressionValue(trackName, "trackName");
            String trackKanaName = streamAudio.trackKanaName;
            Artist artist2 = streamAudio.artist;
            // A missing artist or album stays null, which the entity allows.
            ArtistEntity artistFromArtist2 = artist2 != null ? ArtistEntity.Companion.fromArtist2(artist2) : null;
            Album2 album2 = streamAudio.album;
            AlbumEntity albumFromAlbum2 = album2 != null ? AlbumEntity.Companion.fromAlbum2(album2) : null;
            int trackNumber = streamAudio.trackNumber;
            int duration = streamAudio.duration;
            Date addedDate = streamAudio.addedDate;
            Date lastPlayedDate = streamAudio.lastPlayedDate;
            int playTimes = streamAudio.playTimes;
            boolean isLike = streamAudio.isLike;
            boolean isDislike = streamAudio.isDislike;
            Boolean isNeedAccumulatedPlayedTimeForAD = streamAudio.isNeedAccumulatedPlayedTimeForAD;
            // availableServices and the dates are taken as the same objects with no copy; a null
            // list stays null.
            List<String> availableServices = streamAudio.availableServices;
            // Arguments go in the primary constructor's order, so its own null checks run again on
            // the five required values before the entity is built.
            return new StreamAudioEntity(songId, isrc, previewUrl, audioSourceUrl, fallbackAudioSourceUrl, fallbackPlayBackType, isUsingFallback, isMyUtaRegistered, payload, downloadStatus, rankingType, audioSource2, normalizedVolume, playBackType, ctaText, ctaUrl, trackPropertyEntityFromTrackProperty, authStatus, trackName, trackKanaName, artistFromArtist2, albumFromAlbum2, trackNumber, duration, addedDate, lastPlayedDate, playTimes, isLike, isDislike, isNeedAccumulatedPlayedTimeForAD, availableServices);
        }
    }
}
