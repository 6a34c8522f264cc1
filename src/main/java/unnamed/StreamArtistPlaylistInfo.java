/*
 * Mutable value holder for an artist's name, avatar, list of playlists, an isLike flag and a
 * hasArtistBestPlaylist flag. equals and hashCode cover all five fields. copy and copy$default
 * build new instances with some fields replaced, while the setters change this instance in place.
 * Because the setters also change the hash code, changing a field of an instance already used as a
 * hash key leaves it filed under the old hash.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.Channel;

public final class StreamArtistPlaylistInfo
{
    @NonNull
    public ArtistAvatarUrl avatar;
    public boolean hasArtistBestPlaylist;
    public boolean isLike;
    @NonNull
    public String name;
    @NonNull
    public List<? extends Channel> playlists;
    
    /**
     * The three reference arguments are checked for null, and the list is stored as the caller
     * passed it.
     */
    public StreamArtistPlaylistInfo(@NonNull final String name, @NonNull final ArtistAvatarUrl avatar, @NonNull final List<? extends Channel> playlists, final boolean isLike, final boolean hasArtistBestPlaylist) {
        Intrinsics.checkNotNullParameter((Object)name, "name");
        Intrinsics.checkNotNullParameter((Object)avatar, "avatar");
        Intrinsics.checkNotNullParameter((Object)playlists, "playlists");
        this.name = name;
        this.avatar = avatar;
        this.playlists = playlists;
        this.isLike = isLike;
        this.hasArtistBestPlaylist = hasArtistBestPlaylist;
    }
    
    /**
     * Each set bit in n keeps the current field instead of the passed argument: 0x1 name, 0x2
     * avatar, 0x4 playlists, 0x8 isLike, 0x10 hasArtistBestPlaylist. Example: n = 0x5 keeps name
     * and playlists and takes avatar and both flags from the arguments.
     */
    public static StreamArtistPlaylistInfo copy$default(final StreamArtistPlaylistInfo streamArtistPlaylistInfo, String name, ArtistAvatarUrl artistAvatarUrl, List playlists, boolean isLike, boolean hasArtistBestPlaylist, final int n, final Object o) {
        if ((n & 0x1) != 0x0) {
            name = streamArtistPlaylistInfo.name;
        }
        if ((n & 0x2) != 0x0) {
            artistAvatarUrl = streamArtistPlaylistInfo.avatar;
        }
        if ((n & 0x4) != 0x0) {
            playlists = streamArtistPlaylistInfo.playlists;
        }
        if ((n & 0x8) != 0x0) {
            isLike = streamArtistPlaylistInfo.isLike;
        }
        if ((n & 0x10) != 0x0) {
            hasArtistBestPlaylist = streamArtistPlaylistInfo.hasArtistBestPlaylist;
        }
        // The result goes through copy, so its null checks apply to whatever values were chosen
        // above.
        return streamArtistPlaylistInfo.copy(name, artistAvatarUrl, playlists, isLike, hasArtistBestPlaylist);
    }
    
    /**
     * Returns the same field as component2.
     */
    @NonNull
    public final ArtistAvatarUrl avatarInfo() {
        return this.avatar;
    }
    
    /**
     * The component methods give positional access in constructor order: name, avatar, playlists,
     * isLike, hasArtistBestPlaylist.
     */
    @NonNull
    public final String component1() {
        return this.name;
    }
    
    @NonNull
    public final ArtistAvatarUrl component2() {
        return this.avatar;
    }
    
    @NonNull
    public final List<Channel> component3() {
        // The cast returns the stored list object itself, so changes made through it show up in
        // this instance.
        return (List<Channel>)this.playlists;
    }
    
    public final boolean component4() {
        return this.isLike;
    }
    
    public final boolean component5() {
        return this.hasArtistBestPlaylist;
    }
    
    @NonNull
    public final StreamArtistPlaylistInfo copy(@NonNull final String s, @NonNull final ArtistAvatarUrl artistAvatarUrl, @NonNull final List<? extends Channel> list, final boolean b, final boolean b2) {
        Intrinsics.checkNotNullParameter((Object)s, "name");
        Intrinsics.checkNotNullParameter((Object)artistAvatarUrl, "avatar");
        Intrinsics.checkNotNullParameter((Object)list, "playlists");
        return new StreamArtistPlaylistInfo(s, artistAvatarUrl, list, b, b2);
    }
    
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamArtistPlaylistInfo)) {
            return false;
        }
        final StreamArtistPlaylistInfo streamArtistPlaylistInfo = (StreamArtistPlaylistInfo)o;
        // Playlists are compared with the list's own equals, so element order and element equality
        // both matter; the two flags are compared with ==.
        return Intrinsics.areEqual((Object)this.name, (Object)streamArtistPlaylistInfo.name) && Intrinsics.areEqual((Object)this.avatar, (Object)streamArtistPlaylistInfo.avatar) && Intrinsics.areEqual((Object)this.playlists, (Object)streamArtistPlaylistInfo.playlists) && this.isLike == streamArtistPlaylistInfo.isLike && this.hasArtistBestPlaylist == streamArtistPlaylistInfo.hasArtistBestPlaylist;
    }
    
    public final boolean hasArtistBestPlaylist() {
        return this.hasArtistBestPlaylist;
    }
    
    @Override
    public int hashCode() {
        // Combines the same five fields as equals with multiplier 31, so equal objects hash alike;
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        return (((this.name.hashCode() * 31 + this.avatar.hashCode()) * 31 + this.playlists.hashCode()) * 31 + Boolean.hashCode(this.isLike)) * 31 + Boolean.hashCode(this.hasArtistBestPlaylist);
    }
    
    public final boolean isLike() {
        return this.isLike;
    }
    
    @NonNull
    public final String nameText() {
        return this.name;
    }
    
    @NonNull
    public final List<Channel> playlistItems() {
        // Returns the same list as component3.
        return (List<Channel>)this.playlists;
    }
    
    public final void setAvatar(@NonNull final ArtistAvatarUrl avatar) {
        // A null value throws, with the generic setter label in the message.
        Intrinsics.checkNotNullParameter((Object)avatar, "<set-?>");
        this.avatar = avatar;
    }
    
    public final void setHasArtistBestPlaylist(final boolean hasArtistBestPlaylist) {
        this.hasArtistBestPlaylist = hasArtistBestPlaylist;
    }
    
    public final void setLike(final boolean isLike) {
        this.isLike = isLike;
    }
    
    public final void setName(@NonNull final String name) {
        Intrinsics.checkNotNullParameter((Object)name, "<set-?>");
        this.name = name;
    }
    
    public final void setPlaylists(@NonNull final List<? extends Channel> playlists) {
        // A null list throws, and a non-null list replaces the current one without being copied.
        Intrinsics.checkNotNullParameter((Object)playlists, "<set-?>");
        this.playlists = playlists;
    }
    
    @NonNull
    @Override
    public String toString() {
        // Produces text such as StreamArtistPlaylistInfo(name=..., avatar=..., playlists=...,
        // isLike=..., hasArtistBestPlaylist=...), using each field's own string form.
        final String name = this.name;
        final ArtistAvatarUrl avatar = this.avatar;
        final List<? extends Channel> playlists = this.playlists;
        final boolean isLike = this.isLike;
        final boolean hasArtistBestPlaylist = this.hasArtistBestPlaylist;
        final StringBuilder sb = new StringBuilder();
        sb.append("StreamArtistPlaylistInfo(name=");
        sb.append(name);
        sb.append(", avatar=");
        sb.append(avatar);
        sb.append(", playlists=");
        sb.append(playlists);
        sb.append(", isLike=");
        sb.append(isLike);
        sb.append(", hasArtistBestPlaylist=");
        sb.append(hasArtistBestPlaylist);
        sb.append(")");
        return sb.toString();
    }
}
