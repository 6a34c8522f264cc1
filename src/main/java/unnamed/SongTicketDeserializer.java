/*
 * Builds a TicketResponse from a ticket JSON payload. deserialize hands the element to parseData,
 * which reads the "data" object and fills it through parseSong and parseUris. parseSong in turn
 * calls parseAlbum, which calls parseCoverInfo, and then parseArtist. Each scalar field is
 * assigned only when its key is present. The readBoolean, readInt and readString helpers turn any
 * failure into a fallback value, so an absent key leaves its field at its default and a bad value
 * does not abort the parse.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.TicketResponse.Data;
import unnamed.TicketResponse.Data.Album;
import unnamed.TicketResponse.Data.Artist;
import unnamed.TicketResponse.Data.CoverInfo;
import unnamed.TicketResponse.Data.Song;
import unnamed.TicketResponse.Data.Uri;

public class SongTicketDeserializer implements JsonDeserializer<TicketResponse>
{
    @Override
    public TicketResponse deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return this.parseData((Payload)jsonElement);
    }
    
    /**
     * Any exception from the lookup or conversion is printed and becomes false, so a failed read
     * cannot be told apart from a real false.
     */
    public final boolean readBoolean(final Payload payload, final String s) {
        try {
            return payload.get(s).getAsBoolean();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
    
    /**
     * Returns -1 on any failure; for example, a "duration" whose value cannot be read as an int
     * sets song.duration to -1.
     */
    public final int readInt(final Payload payload, final String s) {
        try {
            return payload.get(s).getAsInt();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }
    
    /**
     * Returns the empty string on any failure, so a field such as song.id becomes "".
     */
    public final String readString(final Payload payload, final String s) {
        try {
            return payload.get(s).getAsString();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
    
    /**
     * Runs only when "album" exists; otherwise song.album is not assigned. Cover info is read from
     * inside the album object, not from the song.
     */
    public final void parseAlbum(final Payload payload, final Song song) {
        if (payload.has("album")) {
            final Payload albumObject = payload.getObject("album");
            final Album album = new Album();
            if (albumObject.has("id")) {
                album.id = this.readString(albumObject, "id");
            }
            if (albumObject.has("name")) {
                album.name = this.readString(albumObject, "name");
            }
            this.parseCoverInfo(albumObject, album);
            song.album = album;
        }
    }
    
    /**
     * Same pattern for "artist": id and name are copied only when present.
     */
    public final void parseArtist(final Payload payload, final Song song) {
        if (payload.has("artist")) {
            final Payload artistObject = payload.getObject("artist");
            final Artist artist = new Artist();
            if (artistObject.has("id")) {
                artist.id = this.readString(artistObject, "id");
            }
            if (artistObject.has("name")) {
                artist.name = this.readString(artistObject, "name");
            }
            song.artist = artist;
        }
    }
    
    public final void parseCoverInfo(final Payload payload, final Album album) {
        if (payload.has("cover_info")) {
            final Payload coverObject = payload.getObject("cover_info");
            final CoverInfo coverInfo = new CoverInfo();
            if (coverObject.has("url")) {
                coverInfo.url = this.readString(coverObject, "url");
            }
            if (coverObject.has("url_template")) {
                coverInfo.urlTemplate = this.readString(coverObject, "url_template");
            }
            album.coverInfo = coverInfo;
        }
    }
    
    /**
     * Reads the scalar fields first, then the album and artist objects; the finished Song is
     * assigned to data only after all of them are read.
     */
    public final void parseSong(final Payload payload, final Data data) {
        final Payload songObject = payload.getObject("song");
        final Song song = new Song();
        if (songObject.has("id")) {
            song.id = this.readString(songObject, "id");
        }
        if (songObject.has("name")) {
            song.name = this.readString(songObject, "name");
        }
        if (songObject.has("isrc")) {
            song.isrc = this.readString(songObject, "isrc");
        }
        if (songObject.has("duration")) {
            song.duration = this.readInt(songObject, "duration");
        }
        if (songObject.has("version")) {
            song.version = this.readInt(songObject, "version");
        }
        if (songObject.has("authorized")) {
            song.authorized = this.readBoolean(songObject, "authorized");
        }
        this.parseAlbum(songObject, song);
        this.parseArtist(songObject, song);
        data.song = song;
    }
    
    /**
     * Without a "data" key, the response is returned with its data field unassigned.
     */
    public final TicketResponse parseData(final Payload payload) {
        final TicketResponse ticketResponse = new TicketResponse();
        if (payload.has("data")) {
            final Payload dataObject = payload.getObject("data");
            final Data data = new Data();
            this.parseSong(dataObject, data);
            this.parseUris(dataObject, data);
            ticketResponse.data = data;
        }
        return ticketResponse;
    }
    
    /**
     * Keeps array order and adds one Uri per element even when it has none of name, codec or url.
     * An empty array yields an empty list rather than no list.
     */
    public final void parseUris(final Payload payload, final Data data) {
        if (payload.has("uris")) {
            final PayloadArray uriArray = payload.getArray("uris");
            final List<Uri> uris = new ArrayList<>();
            for (int i = 0; i < uriArray.size(); ++i) {
                final Payload uriObject = uriArray.get(i).getAsObject();
                final Uri uri = new Uri();
                if (uriObject.has("name")) {
                    uri.name = this.readString(uriObject, "name");
                }
                if (uriObject.has("codec")) {
                    uri.codec = this.readString(uriObject, "codec");
                }
                if (uriObject.has("url")) {
                    uri.url = this.readString(uriObject, "url");
                }
                uris.add(uri);
            }
            data.uris = uris;
        }
    }
}
