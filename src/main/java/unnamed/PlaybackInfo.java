/*
 * Mutable holder for one snapshot of playback metadata, with a getter and setter per field and no
 * other logic.
 */
package unnamed;

public final class PlaybackInfo {
    public int mediaType;
    public String title;
    public boolean shuffleEnabled;
    public String artist;
    public String album;
    public String artworkUrl;
    public int[] ids;
    /**
     * state, duration, position and index start at -1 rather than 0, so 0 stays distinguishable
     * from a value never set; mediaType starts at 0 and the text fields at null.
     */
    public int state = -1;
    public long duration = -1L;
    public long position = -1L;
    public int index = -1;

    public String getAlbum() {
        return this.album;
    }

    public int getIndex() {
        return this.index;
    }

    public String getTitle() {
        return this.title;
    }

    public String getArtworkUrl() {
        return this.artworkUrl;
    }

    public long getDuration() {
        return this.duration;
    }

    public int getState() {
        return this.state;
    }

    public int getMediaType() {
        return this.mediaType;
    }

    public String getArtist() {
        return this.artist;
    }

    public long getPosition() {
        return this.position;
    }

    public boolean isShuffleEnabled() {
        return this.shuffleEnabled;
    }

    /**
     * Returns the stored array itself, so callers can change this object's ids through it.
     */
    @Deprecated
    public int[] getIds() {
        return this.ids;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtworkUrl(String artworkUrl) {
        this.artworkUrl = artworkUrl;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setShuffleEnabled(boolean shuffleEnabled) {
        this.shuffleEnabled = shuffleEnabled;
    }

    @Deprecated
    public void setIds(int[] ids) {
        // Stores the caller's array without copying, so later changes to that array show up here.
        this.ids = ids;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
