/*
 * A Gson deserializer that builds a TicketEntity by hand from the JSON tree. The top-level data
 * object yields one song, with its album, cover and artist, plus a list of URIs. Each field is
 * copied only when its key is present, so absent keys leave the entity's own defaults. The getX
 * helpers turn a value of the wrong kind into false, -1 or an empty string instead of failing.
 * Structural mismatches, such as data or album not being an object, still throw from Gson's casts.
 */
package com.lanretix.android.UtaPass.data.api.util.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lanretix.android.UtaPass.data.api.entity.TicketEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TicketEntityDeserializer implements JsonDeserializer<TicketEntity> {

    @Override
    public TicketEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The cast assumes the root element is a JSON object; an array or primitive throws
        // ClassCastException here.
        return parseTicketEntity((JsonObject) json);
    }

    /**
     * A value that cannot be read as a boolean, including JSON null or a nested object, gives
     * false. The exception is printed, not propagated.
     */
    private boolean getBoolean(JsonObject jsonObject, String tag) {
        try {
            return jsonObject.get(tag).getAsBoolean();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * -1 marks an unreadable number; for example "duration": "abc" makes getAsInt throw, so the
     * song's duration becomes -1.
     */
    private int getInt(JsonObject jsonObject, String tag) {
        try {
            return jsonObject.get(tag).getAsInt();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * A nested object, an array or JSON null falls back to an empty string, while numbers and
     * booleans come back as their text.
     */
    private String getString(JsonObject jsonObject, String tag) {
        try {
            return jsonObject.get(tag).getAsString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The album object's id and name are copied, and its cover_info is read from the same album
     * object before the album is attached to the song.
     */
    private void parseAlbum(JsonObject brivalorSong, TicketEntity.Data.Song ticketSong) {
        if (brivalorSong.has("album")) {
            JsonObject brivalorAlbum = brivalorSong.getAsJsonObject("album");
            TicketEntity.Data.Album ticketAlbum = new TicketEntity.Data.Album();

            if (brivalorAlbum.has("id")) {
                ticketAlbum.id = getString(brivalorAlbum, "id");
            }

            if (brivalorAlbum.has("name")) {
                ticketAlbum.name = getString(brivalorAlbum, "name");
            }

            parseCover(brivalorAlbum, ticketAlbum);

            ticketSong.album = ticketAlbum;
        }
    }

    /**
     * Receives the song object, not the album, so the artist key is looked up directly on the
     * song.
     */
    private void parseArtist(JsonObject brivalorAlbum, TicketEntity.Data.Song ticketSong) {
        if (brivalorAlbum.has("artist")) {
            JsonObject brivalorArtist = brivalorAlbum.getAsJsonObject("artist");
            TicketEntity.Data.Artist ticketArtist = new TicketEntity.Data.Artist();

            if (brivalorArtist.has("id")) {
                ticketArtist.id = getString(brivalorArtist, "id");
            }

            if (brivalorArtist.has("name")) {
                ticketArtist.name = getString(brivalorArtist, "name");
            }

            ticketSong.artist = ticketArtist;
        }
    }

    private void parseCover(JsonObject brivalorAlbum, TicketEntity.Data.Album ticketAlbum) {
        if (brivalorAlbum.has("cover_info")) {
            JsonObject brivalorCover = brivalorAlbum.getAsJsonObject("cover_info");
            TicketEntity.Data.Cover ticketCover = new TicketEntity.Data.Cover();

            if (brivalorCover.has("url")) {
                ticketCover.url = getString(brivalorCover, "url");
            }

            if (brivalorCover.has("url_template")) {
                ticketCover.urlTemplate = getString(brivalorCover, "url_template");
            }

            ticketAlbum.cover = ticketCover;
        }
    }

    /**
     * song is the one key read without a has() check, so data must contain a song object for
     * parsing to succeed.
     */
    private void parseSong(JsonObject brivalorObject, TicketEntity.Data ticketData) {
        JsonObject brivalorSong = brivalorObject.getAsJsonObject("song");
        TicketEntity.Data.Song ticketSong = new TicketEntity.Data.Song();

        if (brivalorSong.has("id")) {
            ticketSong.id = getString(brivalorSong, "id");
        }

        if (brivalorSong.has("name")) {
            ticketSong.name = getString(brivalorSong, "name");
        }

        if (brivalorSong.has("isrc")) {
            ticketSong.isrc = getString(brivalorSong, "isrc");
        }

        if (brivalorSong.has("duration")) {
            ticketSong.duration = getInt(brivalorSong, "duration");
        }

        if (brivalorSong.has("version")) {
            ticketSong.version = getInt(brivalorSong, "version");
        }

        if (brivalorSong.has("authorized")) {
            ticketSong.isAuth = getBoolean(brivalorSong, "authorized");
        }

        parseAlbum(brivalorSong, ticketSong);
        parseArtist(brivalorSong, ticketSong);

        ticketData.song = ticketSong;
    }

    private TicketEntity parseTicketEntity(JsonObject jsonObject) {
        TicketEntity ticketEntity = new TicketEntity();

        // Without a data key, the entity is returned with whatever data value a new TicketEntity
        // holds.
        if (jsonObject.has("data")) {
            JsonObject brivalorData = jsonObject.getAsJsonObject("data");
            TicketEntity.Data data = new TicketEntity.Data();
            parseSong(brivalorData, data);
            parseUris(brivalorData, data);

            ticketEntity.data = data;
        }

        return ticketEntity;
    }

    private void parseUris(JsonObject brivalorObject, TicketEntity.Data ticketData) {
        // URIs keep the array's order, and an empty array still sets an empty list. Each element
        // must be an object, or getAsJsonObject throws.
        if (brivalorObject.has("uris")) {
            JsonArray brivalorUris = brivalorObject.getAsJsonArray("uris");
            List<TicketEntity.Data.Uri> ticketUris = new ArrayList<>();

            for (int i = 0; i < brivalorUris.size(); i++) {
                JsonObject brivalorUri = brivalorUris.get(i).getAsJsonObject();
                TicketEntity.Data.Uri ticketUri = new TicketEntity.Data.Uri();

                if (brivalorUri.has("name")) {
                    ticketUri.name = getString(brivalorUri, "name");
                }

                if (brivalorUri.has("codec")) {
                    ticketUri.codec = getString(brivalorUri, "codec");
                }

                if (brivalorUri.has("url")) {
                    ticketUri.url = getString(brivalorUri, "url");
                }

                ticketUris.add(ticketUri);
            }

            ticketData.uris = ticketUris;
        }
    }
}
