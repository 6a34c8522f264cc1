package unnamed;

import java.util.List;

/**
 * Holds a single StreamAlbumsData. Equality, hash and text all depend only on it, and it may be
 * null.
 */
public final class StreamAlbumsInfo {
    @jp2
    @Lk3("data")
    private StreamAlbumsData data;

    public StreamAlbumsInfo(@jp2 StreamAlbumsData data) {
        this.data = data;
    }

    /**
     * Bit 0 of mask set means keep info's current data and ignore the passed one; marker is never
     * read. For example, mask 1 yields a copy equal to info.
     */
    public static StreamAlbumsInfo copyDefault(StreamAlbumsInfo info, StreamAlbumsData data, int mask, Object marker) {
        if ((mask & 1) != 0) {
            data = info.data;
        }

        return info.copy(data);
    }

    @jp2
    public final StreamAlbumsData getData() {
        return this.data;
    }

    @Gm2
    public final StreamAlbumsInfo copy(@jp2 StreamAlbumsData data) {
        return new StreamAlbumsInfo(data);
    }

    @jp2
    public final StreamAlbumsData component1() {
        return this.data;
    }

    public final void setData(@jp2 StreamAlbumsData data) {
        this.data = data;
    }

    public boolean equals(@jp2 Object other) {
        if (this != other) {
            if (other instanceof StreamAlbumsInfo) {
                StreamAlbumsInfo info = (StreamAlbumsInfo) other;
                if (Eg1.g(this.data, info.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        StreamAlbumsData data = this.data;
        // Neither the constructor nor setData checks data, so a null data hashes to 0.
        if (data == null) {
            return 0;
        }
        return data.hashCode();
    }

    @Gm2
    public String toString() {
        return "StreamAlbumsInfoEntity(data=" + this.data + ')';
    }

    /**
     * hashCode has no null guard, so albums is expected to be non-null. The constructor, copy and
     * setAlbums each pass it through Eg1.p first.
     */
    public static final class StreamAlbumsData {

        @Gm2
        @Lk3("albums")
        private List<StreamAlbumPageEntity.DataBean.StreamAlbumBean> albums;

        public StreamAlbumsData(@Gm2 List<StreamAlbumPageEntity.DataBean.StreamAlbumBean> albums) {
            Eg1.p(albums, "streamAlbumsBean");

            this.albums = albums;
        }

        /**
         * Bit 0 of mask set keeps data's own albums list in place of the argument. marker is never
         * read.
         */
        public static StreamAlbumsInfo.StreamAlbumsData copyDefault(StreamAlbumsInfo.StreamAlbumsData data, List albums, int mask, Object marker) {
            if ((mask & 1) != 0) {
                albums = data.albums;
            }

            return data.copy(albums);
        }

        @Gm2
        public final List<StreamAlbumPageEntity.DataBean.StreamAlbumBean> getAlbums() {
            return this.albums;
        }

        @Gm2
        public final StreamAlbumsInfo.StreamAlbumsData copy(@Gm2 List<StreamAlbumPageEntity.DataBean.StreamAlbumBean> albums) {

            Eg1.p(albums, "streamAlbumsBean");
            return new StreamAlbumsData(albums);
        }

        @Gm2
        public final List<StreamAlbumPageEntity.DataBean.StreamAlbumBean> component1() {
            return this.albums;
        }

        public final void setAlbums(@Gm2 List<StreamAlbumPageEntity.DataBean.StreamAlbumBean> albums) {
            Eg1.p(albums, "<set-?>");
            this.albums = albums;
        }

        public boolean equals(@jp2 Object other) {
            if (this != other) {
                if (other instanceof StreamAlbumsData) {
                    StreamAlbumsData data = (StreamAlbumsData) other;
                    if (Eg1.g(this.albums, data.albums)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.albums.hashCode();
        }

        @Gm2
        public String toString() {
            return "DataBean(streamAlbumsBean=" + this.albums + ')';
        }
    }
}
