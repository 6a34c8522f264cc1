/*
 * Holds one favorite song as Gson reads it: eleven fields, including album and artist objects,
 * with constructors, copy helpers, two sets of getters and a set of setters. Every reference field
 * is null-checked when it comes in through the constructor, copy or a setter, while the int and
 * the three booleans take any value. The masked constructor and copyDefaults$default turn a bit
 * mask into per-field fallbacks, and both paths end in the checked main constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;

/**
 * JSON keys come from the @SerializedName names, for example is_myuta for isMyUta. equals,
 * hashCode and toString all cover the same eleven fields, so a new field must be added to all
 * three.
 */
public final class FavoriteSongBean {
    @SerializedName("album")
    @NotNull
    private Album album;
    @SerializedName("artist")
    @NotNull
    private Artist artist;
    @SerializedName("content_id")
    @NotNull
    private String contentId;
    /**
     * duration is the only field that the masked constructor can default.
     */
    @SerializedName("duration")
    private int duration;
    @SerializedName("id")
    @NotNull
    private String id;
    @SerializedName("isrc")
    @NotNull
    private String isrc;
    @SerializedName("is_like")
    private boolean isLike;
    @SerializedName("is_myuta")
    private boolean isMyUta;
    @SerializedName("is_spp_on_demand")
    private boolean isSppOnDemand;
    @SerializedName("name")
    @NotNull
    private String name;
    @SerializedName("preview_url")
    @NotNull
    private String previewUrl;

    public FavoriteSongBean(@NotNull String id, @NotNull String name, @NotNull String isrc, int duration, @NotNull String previewUrl, @NotNull String contentId, boolean isMyUta, boolean isLike, boolean isSppOnDemand, @NotNull Album album, @NotNull Artist artist) {
        // Each null check fails with the parameter's name before any field is assigned, so a
        // half-built object is never returned. duration and the three flags are primitives and
        // need no check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(isrc, "isrc");
        Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(album, "album");
        Intrinsics.checkNotNullParameter(artist, "artist");
        this.id = id;
        this.name = name;
        this.isrc = isrc;
        this.duration = duration;
        this.previewUrl = previewUrl;
        this.contentId = contentId;
        this.isMyUta = isMyUta;
        this.isLike = isLike;
        this.isSppOnDemand = isSppOnDemand;
        this.album = album;
        this.artist = artist;
    }

    // Bit 3 of mask defaults duration to 0.
    public FavoriteSongBean(String id, String name, String isrc, int duration, String previewUrl, String contentId, boolean isMyUta, boolean isLike, boolean isSppOnDemand, Album album, Artist artist, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 with duration 240 builds a bean with duration 0. Other mask bits and the
        // marker are ignored here.
        this(id, name, isrc, (mask & 8) != 0 ? 0 : duration, previewUrl, contentId, isMyUta, isLike, isSppOnDemand, album, artist);
    }

    // Each set bit of mask makes the matching argument fall back to this instance's value.
    public static FavoriteSongBean copyDefaults$default(FavoriteSongBean song, String id, String name, String isrc, int duration, String previewUrl, String contentId, boolean isMyUta, boolean isLike, boolean isSppOnDemand, Album album, Artist artist, int mask, Object unused) {
        // The bits run from 1 for id up to 1024 for artist, in parameter order. Example: mask 129
        // (1 + 128) keeps song's id and isLike and takes every other value from the arguments,
        // while mask 2047 sets every bit and returns an equal but separate copy.
        return song.copy((mask & 1) != 0 ? song.id : id, (mask & 2) != 0 ? song.name : name, (mask & 4) != 0 ? song.isrc : isrc, (mask & 8) != 0 ? song.duration : duration, (mask & 16) != 0 ? song.previewUrl : previewUrl, (mask & 32) != 0 ? song.contentId : contentId, (mask & 64) != 0 ? song.isMyUta() : isMyUta, (mask & 128) != 0 ? song.isLike() : isLike, (mask & 256) != 0 ? song.isSppOnDemand() : isSppOnDemand, (mask & 512) != 0 ? song.album : album, (mask & 1024) != 0 ? song.artist : artist);
    }

    @NotNull
    public final FavoriteSongBean copy(@NotNull String id, @NotNull String name, @NotNull String isrc, int duration, @NotNull String previewUrl, @NotNull String contentId, boolean isMyUta, boolean isLike, boolean isSppOnDemand, @NotNull Album album, @NotNull Artist artist) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(isrc, "isrc");
        Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(album, "album");
        Intrinsics.checkNotNullParameter(artist, "artist");
        // Always builds a new object and leaves this one unchanged.
        return new FavoriteSongBean(id, name, isrc, duration, previewUrl, contentId, isMyUta, isLike, isSppOnDemand, album, artist);
    }

    @NotNull
    public final String getIdValue() {
        return this.id;
    }

    @NotNull
    public final String getNameValue() {
        return this.name;
    }

    @NotNull
    public final String getIsrcValue() {
        return this.isrc;
    }

    public final int getDurationValue() {
        return this.duration;
    }

    @NotNull
    public final String getPreviewUrlValue() {
        return this.previewUrl;
    }

    @NotNull
    public final String getContentIdValue() {
        return this.contentId;
    }

    public final boolean isMyUtaValue() {
        return this.isMyUta;
    }

    public final boolean isLikeValue() {
        return this.isLike;
    }

    public final boolean isSppOnDemandValue() {
        return this.isSppOnDemand;
    }

    @NotNull
    public final Album getAlbumInfo() {
        return this.album;
    }

    @NotNull
    public final Artist getArtistInfo() {
        return this.artist;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints all eleven fields; album and artist appear through their own toString.
        return "FavoriteSongBean(id=" + this.id + ", name=" + this.name + ", isrc=" + this.isrc + ", duration=" + this.duration + ", previewUrl=" + this.previewUrl + ", contentId=" + this.contentId + ", isMyUta=" + this.isMyUta + ", isLike=" + this.isLike + ", isSppOnDemand=" + this.isSppOnDemand + ", album=" + this.album + ", artist=" + this.artist + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order, id first and artist last, multiplying the running
        // value by 31 before adding each field's hash. For two fields a and b this is a.hashCode()
        // * 31 + b.hashCode(). It covers the same fields as equals, so equal beans hash alike.
        return (((((((((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.isrc.hashCode()) * 31) + Integer.hashCode(this.duration)) * 31) + this.previewUrl.hashCode()) * 31) + this.contentId.hashCode()) * 31) + Boolean.hashCode(isMyUta())) * 31) + Boolean.hashCode(isLike())) * 31) + Boolean.hashCode(isSppOnDemand())) * 31) + this.album.hashCode()) * 31) + this.artist.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Compares field by field in the same order as hashCode and stops at the first difference.
        // Intrinsics.areEqual treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteSongBean)) {
            return false;
        }
        FavoriteSongBean other = (FavoriteSongBean) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isrc, other.isrc)) {
            return false;
        }
        if (this.duration != other.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewUrl, other.previewUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, other.contentId)) {
            return false;
        }
        // The flags are read through their plain getters, which return the same fields.
        if (isMyUta() != other.isMyUta()) {
            return false;
        }
        if (isLike() != other.isLike()) {
            return false;
        }
        if (isSppOnDemand() != other.isSppOnDemand()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, other.album)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, other.artist)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getIsrc() {
        return this.isrc;
    }

    public final int getDuration() {
        return this.duration;
    }

    @NotNull
    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    @NotNull
    public final String getContentId() {
        return this.contentId;
    }

    public final boolean isMyUta() {
        return this.isMyUta;
    }

    public final boolean isLike() {
        return this.isLike;
    }

    public final boolean isSppOnDemand() {
        return this.isSppOnDemand;
    }

    @NotNull
    public final Album getAlbum() {
        return this.album;
    }

    @NotNull
    public final Artist getArtist() {
        return this.artist;
    }

    /**
     * Setters change this object in place. equals and hashCode read every field, so changing a
     * bean that is already a HashMap key or a HashSet element leaves it stored under its old hash.
     */
    public final void setId(@NotNull String id) {
        // The null-check message names the parameter "<set-?>" rather than the field.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setIsrc(@NotNull String isrc) {
        Intrinsics.checkNotNullParameter(isrc, "<set-?>");
        this.isrc = isrc;
    }

    public final void setDuration(int duration) {
        // Stored unchecked, like the three flags: any int is accepted.
        this.duration = duration;
    }

    public final void setPreviewUrl(@NotNull String previewUrl) {
        Intrinsics.checkNotNullParameter(previewUrl, "<set-?>");
        this.previewUrl = previewUrl;
    }

    public final void setContentId(@NotNull String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "<set-?>");
        this.contentId = contentId;
    }

    public final void setMyUta(boolean isMyUta) {
        this.isMyUta = isMyUta;
    }

    public final void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public final void setSppOnDemand(boolean isSppOnDemand) {
        this.isSppOnDemand = isSppOnDemand;
    }

    public final void setAlbum(@NotNull Album album) {
        Intrinsics.checkNotNullParameter(album, "<set-?>");
        this.album = album;
    }

    public final void setArtist(@NotNull Artist artist) {
        Intrinsics.checkNotNullParameter(artist, "<set-?>");
        this.artist = artist;
    }
}
