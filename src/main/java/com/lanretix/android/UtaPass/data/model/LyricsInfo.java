/*
 * Holds lyrics lookup state for one track: the song, album and artist names, the track length, a
 * search keyword, a result index and an SpSongList of results. reset copies the names and length
 * from a PlaylistTrack and clears the keyword, index and result list, so no keyword, index or
 * results from an earlier track survive the call. Every other member is a plain getter or setter.
 */
package com.lanretix.android.UtaPass.data.model;

import jp.welmerex.sdk.SpSongList;

public class LyricsInfo {
    private String songName;
    private String artistName;
    private String albumName;
    private int index = 0;
    private String keyword;
    private SpSongList lyricsList;
    private int trackLength;

    public String getAlbumName() {
        return albumName;
    }

    public String getArtistName() {
        return artistName;
    }

    public int getIndex() {
        return index;
    }

    public String getKeyword() {
        return keyword;
    }

    public SpSongList getLyricsList() {
        return lyricsList;
    }

    public String getSongName() {
        return songName;
    }

    public int getTrackLength() {
        return trackLength;
    }

    public void reset(PlaylistTrack content) {
        // A null content or a null inner track yields empty names and a zero length instead of an
        // error.
        if (content == null || content.getTrack() == null) {
            setSongName("");
            setAlbumName("");
            setArtistName("");
            setTrackLength(0);
        } else {
            setSongName(content.getTrack().trackName);
            // Requires album and artist to be non-null when the track is present; otherwise these
            // lines throw NullPointerException.
            setAlbumName(content.getTrack().album.name);
            setArtistName(content.getTrack().artist.name);
            setTrackLength(content.getTrack().duration);
        }
        // These three fields are cleared in both branches, so a keyword, index or result list tied
        // to an earlier track never remains.
        setIndex(0);
        setKeyword("");
        setLyricsList(null);
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLyricsList(SpSongList lyricsList) {
        this.lyricsList = lyricsList;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setTrackLength(int trackLength) {
        this.trackLength = trackLength;
    }
}
