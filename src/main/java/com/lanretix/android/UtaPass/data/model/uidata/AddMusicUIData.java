/*
 * Mutable bag of eight long counters (songs, myUta items, high-tier items, artists, albums,
 * playlists, FLAC and video), each with a plain getter and setter and no validation or cross-field
 * checks.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

public class AddMusicUIData {
    /**
     * Every counter starts at zero, so a count a caller never sets reads as 0 rather than
     * signalling a missing value.
     */
    private long songCount = 0;
    private long myUtaCount = 0;
    private long highTierCount = 0;
    private long artistCount = 0;
    private long albumCount = 0;
    private long playlistCount = 0;
    private long flacCount = 0;
    private long videoCount = 0;

    public long getAlbumCount() {
        return albumCount;
    }

    public long getArtistCount() {
        return artistCount;
    }

    /**
     * The accessor pair spells FLAC in capitals while the field is flacCount; search for
     * getFLACCount or setFLACCount when tracing uses.
     */
    public long getFLACCount() {
        return flacCount;
    }

    public long getHighTierCount() {
        return highTierCount;
    }

    public long getMyUtaCount() {
        return myUtaCount;
    }

    public long getPlaylistCount() {
        return playlistCount;
    }

    public long getSongCount() {
        return songCount;
    }

    public long getVideoCount() {
        return videoCount;
    }

    public void setAlbumCount(long albumCount) {
        this.albumCount = albumCount;
    }

    public void setArtistCount(long artistCount) {
        this.artistCount = artistCount;
    }

    public void setFLACCount(long flacCount) {
        this.flacCount = flacCount;
    }

    public void setHighTierCount(long highTierCount) {
        this.highTierCount = highTierCount;
    }

    public void setMyUtaCount(long myUtaCount) {
        this.myUtaCount = myUtaCount;
    }

    public void setPlaylistCount(long playlistCount) {
        this.playlistCount = playlistCount;
    }

    public void setSongCount(long songCount) {
        this.songCount = songCount;
    }

    public void setVideoCount(long videoCount) {
        this.videoCount = videoCount;
    }
}
