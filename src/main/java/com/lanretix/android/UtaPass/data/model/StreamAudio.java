/*
 * Extends AudioInfo with streaming data: source and fallback URLs, a payload, song id, ISRC,
 * download state, ranking and source tags, and MyUta registration. Fields are public and changed
 * directly by callers. The isX helpers each test downloadStatus against one state, and
 * RankingType.find turns a lowercase string back into a constant, falling back to NONE.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

public class StreamAudio extends AudioInfo {

    /**
     * Sentinel for "no song id"; songId starts at this value.
     */
    public static final long NO_SONG_ID = -1;

    private static final long serialVersionUID = 5103145376883998641L;

    public String        audioSourceUrl;
    public String        payload;
    public long          songId            = NO_SONG_ID;
    public String        isrc              = "";
    public DownloadStatus            downloadStatus    = DownloadStatus.NOT_DOWNLOAD;
    public RankingType               rankingType       = RankingType.NONE; // NONE, NEW, RISING, FAILING, STEADY
    public SourceType                source            = SourceType.NONE;
    public int                       fallbackPlayBackType = 2;
    public String                    fallbackAudioSourceUrl;
    public        boolean            isUsingFallback    = false;
    public String previewUrl;
    public        boolean            isMyUtaRegistered = false; // MyUta Registration status

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Requires the exact same runtime class and equality in AudioInfo before comparing any
        // fields of this class.
        if (!super.equals(o)) return false;

        StreamAudio that = (StreamAudio) o;

        // Only isMyUtaRegistered, isrc, previewUrl, audioSourceUrl and payload are compared;
        // songId, download status, ranking, source and the fallback fields do not affect equality.
        if (isMyUtaRegistered != that.isMyUtaRegistered) return false;
        if (isrc != null ? !isrc.equals(that.isrc) : that.isrc != null) return false;
        if (previewUrl != null ? !previewUrl.equals(that.previewUrl) : that.previewUrl != null)
            return false;
        if (audioSourceUrl != null ?
            !audioSourceUrl.equals(that.audioSourceUrl) :
            that.audioSourceUrl != null) {
            return false;
        }
        return payload != null ? payload.equals(that.payload) : that.payload == null;
    }

    public boolean getIsSppOnDemand() {
        // Returns false when property is null instead of dereferencing it.
        return null != property ? property.isSppOnDemand() : false;
    }

    @Override
    public int hashCode() {
        // Starts from the AudioInfo hash and folds in exactly the fields that equals compares, so
        // equal objects hash equally.
        int result = super.hashCode();
        result = 31 * result + (isrc != null ? isrc.hashCode() : 0);
        result = 31 * result + (previewUrl != null ? previewUrl.hashCode() : 0);
        result = 31 * result + (audioSourceUrl != null ? audioSourceUrl.hashCode() : 0);
        result = 31 * result + (isMyUtaRegistered ? 1 : 0);
        result = 31 * result + (payload != null ? payload.hashCode() : 0);
        return result;
    }

    public boolean isDownloaded()
    {
        return downloadStatus == DownloadStatus.DOWNLOADED;
    }

    public boolean isDownloading()
    {
        return downloadStatus == DownloadStatus.DOWNLOADING;
    }

    public boolean isNotDownload()
    {
        return downloadStatus == DownloadStatus.NOT_DOWNLOAD;
    }

    public boolean isWaitToDownload()
    {
        return downloadStatus == DownloadStatus.WAIT_DOWNLOAD;
    }

    /**
     * States tested by the four isX helpers above; a new instance starts at NOT_DOWNLOAD.
     */
    public enum DownloadStatus
    {
        NOT_DOWNLOAD,
        WAIT_DOWNLOAD,
        DOWNLOADING,
        DOWNLOADED
    }

    public enum RankingType
    {
        NONE("none"),
        NEW("new"),
        RISING("rising"),
        FAILING("failing"),
        STEADY("steady");

        private final String value;

        /**
         * Scans the constants linearly and compares each stored lowercase value. Input with no
         * match, including null, gives NONE: find("rising") returns RISING, but find("RISING")
         * returns NONE.
         */
        public static RankingType find(String rankingType)
        {
            for (RankingType rtype : values())
            {
                if (rtype.value.equals(rankingType))
                    return rtype;
            }

            return NONE;
        }

        RankingType(String value)
        {
            this.value = value;
        }
    }

    public enum SourceType
    {
        NONE,
        ARTIST_POPULAR_SONG,
        ARTIST_NEW_SONG
    }
}
