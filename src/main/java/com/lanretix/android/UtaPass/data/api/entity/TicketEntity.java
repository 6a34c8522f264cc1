/*
 * Gson reads a ticket response into an error block and a data block, which holds the song's stream
 * URIs and its song, album and artist metadata. Callers read error and data from the top level,
 * and either one is null when the JSON leaves that key out.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TicketEntity {

    @SerializedName("error")
    public Error error;

    @SerializedName("data")
    public Data data;

    public static class Data {

        /**
         * Starts as an empty list, so when the response has no uris key, callers that iterate it
         * get no entries instead of a null; Gson runs this initializer because the class has an
         * implicit no-argument constructor.
         */
        @SerializedName("uris")
        public List<Uri> uris = new ArrayList<>();

        @SerializedName("song")
        public Song song;

        public static class Uri {

            @SerializedName("name")
            public String name;

            @SerializedName("codec")
            public String codec;

            @SerializedName("url")
            public String url;
        }

        public static class Song {

            @SerializedName("album")
            public Album album;

            @SerializedName("artist")
            public Artist artist;

            @SerializedName("id")
            public String id;

            @SerializedName("name")
            public String name;

            /**
             * The boxed Integer and Boolean fields here stay null when the key is missing, unlike
             * primitives, which would read as 0 or false; check for null before unboxing.
             */
            @SerializedName("duration")
            public Integer duration;

            @SerializedName("isrc")
            public String isrc;

            @SerializedName("version")
            public Integer version;

            @SerializedName("authorized")
            public Boolean isAuth;
        }

        public static class Album {
            @SerializedName("id")
            public String id;

            @SerializedName("name")
            public String name;

            @SerializedName("cover_info")
            public Cover cover;
        }

        /**
         * Carries the same two keys as URLInfoBean, url_template and url, as a type nested in the
         * ticket.
         */
        public static class Cover {
            @SerializedName("url_template")
            public String urlTemplate;

            @SerializedName("url")
            public String url;
        }

        public static class Artist {
            @SerializedName("id")
            public String id;

            @SerializedName("name")
            public String name;
        }
    }

    /**
     * Every error value, code included, is kept as a string.
     */
    public static class Error {
        @SerializedName("code")
        public String code;

        @SerializedName("status")
        public String status;

        @SerializedName("title")
        public String title;

        @SerializedName("detail")
        public String detail;
    }

}
