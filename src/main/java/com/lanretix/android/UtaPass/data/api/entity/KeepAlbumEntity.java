/*
 * Maps an XML album response, read with the Simple XML framework, into an "album_head" summary, a
 * "list_album" of tracks and the error fields inherited from KeepBaseEntity. The parser treats
 * both body parts as optional, so a document with only error fields still parses;
 * checkActualRequiredElements then requires both to be present.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.ElementException;

@Root(strict = false)
public class KeepAlbumEntity extends KeepBaseEntity {

    @Root
    public static class AlbumHead {

        @Element(name = "album_product_id")
        public String albumProductId;

        @Element(name = "product_name")
        public String productName;

        /**
         * Optional, so a head without "disk_count" leaves it at 0, while the other three head
         * elements stay required.
         */
        @Element(name = "disk_count", required = false)
        public int diskCount;

        @Element(name = "song_count")
        public int songCount;
    }

    @Root
    public static class AlbumMusic {

        @Element(name = "product_mmid")
        public String productMMId;

        @Element(name = "contents_type")
        public int contentType;

        @Element(name = "right_status")
        public int rightStatus;

        @Element(name = "track_no")
        public int trackNum;

        @Element(name = "disk_no")
        public int diskNum;

        @Element(name = "artist_id")
        public String artistId;

        @Element(name = "product_name")
        public String productName;

        @Element(name = "artist_name")
        public String artistName;

        /**
         * The two kana names are the only optional elements of a track; if any other element is
         * missing, parsing that track fails.
         */
        @Element(name = "product_kana", required = false)
        public String productKana;

        @Element(name = "artist_kana", required = false)
        public String artistKana;
    }

    @Element(name = "album_head", required = false)
    public AlbumHead albumHead;

    @ElementList(name = "list_album", required = false)
    public List<AlbumMusic> albumMusicList;

    /**
     * Checks the head first, so when both parts are missing the message names album_head.
     */
    @Override
    public void checkActualRequiredElements() throws ElementException {
        if (albumHead == null) {
            throw new ElementException("album_head is required");
        }
        if (albumMusicList == null) {
            throw new ElementException("list_album is required");
        }
    }
}
