// Stand-in for the lyrics REST server the lyrics SDK (jp.welmerex.sdk) calls, used by BackendStandIn: POST
// /api/GetPetitLyricsData.php (the lyrics candidates of a song: searched by title, artist and free word, paged by
// "index" and "maxCount", each with its lyrics in the requested "lyricsType": 1 plain text, 2 timed lines, 3 timed
// words) and POST /api/InsertLyricsRequest.php (a request for lyrics not written yet). The form travels in the body.
// Every answer is XML in the SDK's shape (response, status, songs of song), computed from the request and the
// "lyrics" entries of backend-data.json (a catalogue song's lines, each with its start time in ms; the words of a
// line share its time up to the next line; "title" where a poster registered the song under a title of its own). The status' three-character code (after five characters) is "000" for
// success, "001" for a search or request without title, artist or word, "110" for a request already made in this
// run, "112" for a request of lyrics that exist. The lyrics data goes as Base64, the data format the SDK reads.
package com.lanretix.standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class LyricsEndpoints {

    /** The lyrics SDK's server (SpRestAbstractClient, https only): TlsFront answers it as one of the stand-in's hosts. */
    static final String HOST = "ea.petitlyrics.com";
    private static final Map<JsonObject, LyricsEndpoints> BY_DATA = new IdentityHashMap<>();
    private static final String SEARCH = "/api/GetPetitLyricsData.php";
    private static final String WISH = "/api/InsertLyricsRequest.php";
    /** The time a line's words take when no line follows it. */
    private static final int LAST_LINE_MS = 4000;

    /** One lyrics entry with its song's title, artist and album from the catalogue. */
    private record Entry(JsonObject lyrics, String title, String artist, String artistId, String album, int duration) {
    }

    private final List<Entry> entries = new ArrayList<>();
    /** The requests made in this run ("title\nartist", lower case). */
    private final Set<String> wishes = new HashSet<>();

    private LyricsEndpoints(JsonObject data) {
        JsonObject catalogue = data.getAsJsonObject("catalogue");
        if (catalogue == null || !data.has("lyrics")) {
            return;
        }
        Map<String, JsonObject> songs = byId(catalogue.getAsJsonArray("songs"));
        Map<String, JsonObject> albums = byId(catalogue.getAsJsonArray("albums"));
        Map<String, JsonObject> artists = byId(catalogue.getAsJsonArray("artists"));
        for (JsonElement element : data.getAsJsonArray("lyrics")) {
            JsonObject lyrics = element.getAsJsonObject();
            JsonObject song = songs.get(lyrics.get("song").getAsString());
            JsonObject album = albums.get(song.get("album").getAsString());
            JsonObject artist = artists.get(album.get("artist").getAsString());
            String title = lyrics.has("title") ? lyrics.get("title").getAsString() : song.get("name").getAsString();
            entries.add(new Entry(lyrics, title, artist.get("name").getAsString(),
                    artist.get("id").getAsString(), album.get("name").getAsString(), song.get("duration").getAsInt()));
        }
    }

    /** The endpoints over this data file (one per stand-in, so the requests are the run's). */
    static synchronized LyricsEndpoints of(JsonObject data) {
        return BY_DATA.computeIfAbsent(data, LyricsEndpoints::new);
    }

    /** Answers the request when its path is one of these and returns true; false leaves it to the others. */
    boolean serve(HttpExchange exchange, String path) throws IOException {
        if (!path.equals(SEARCH) && !path.equals(WISH)) {
            return false;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "<response><status>00000001</status></response>");
            return true;
        }
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        send(exchange, 200, path.equals(SEARCH) ? search(form) : wish(form));
        return true;
    }

    private synchronized String search(Map<String, String> form) {
        String title = field(form, "key_title");
        String artist = field(form, "key_artist");
        String word = field(form, "key_freeword");
        if (title.isEmpty() && artist.isEmpty() && word.isEmpty()) {
            return status("001");
        }
        List<Entry> matched = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.title.toLowerCase(Locale.ROOT).contains(title)
                    && entry.artist.toLowerCase(Locale.ROOT).contains(artist)
                    && (word.isEmpty() || (entry.title + "\n" + entry.artist + "\n" + text(entry)).toLowerCase(Locale.ROOT).contains(word))) {
                matched.add(entry);
            }
        }
        int from = Math.max(0, ExploreCatalogue.number(form.get("index"), 0));
        int count = Math.max(1, ExploreCatalogue.number(form.get("maxCount"), 10));
        String type = form.getOrDefault("lyricsType", "3");
        List<Entry> page = from < matched.size() ? matched.subList(from, Math.min(matched.size(), from + count)) : List.of();
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response><status>00000000</status>");
        xml.append("<matchedCount>").append(matched.size()).append("</matchedCount>");
        xml.append("<returnedCount>").append(page.size()).append("</returnedCount><songs>");
        for (int i = 0; i < page.size(); i++) {
            Entry entry = page.get(i);
            JsonObject lyrics = entry.lyrics;
            xml.append("<song>");
            element(xml, "order", String.valueOf(from + i));
            element(xml, "lyricsId", lyrics.get("id").getAsString());
            element(xml, "title", entry.title);
            element(xml, "artistId", entry.artistId);
            element(xml, "artist", entry.artist);
            element(xml, "album", entry.album);
            element(xml, "duration", String.valueOf(entry.duration * 1000));
            element(xml, "writer", lyrics.get("writer").getAsString());
            element(xml, "composer", lyrics.get("composer").getAsString());
            element(xml, "postUserName", lyrics.get("poster").getAsString());
            element(xml, "uploadDate", lyrics.get("posted").getAsString());
            element(xml, "availableLyricsType", "3");
            element(xml, "lyricsType", type);
            element(xml, "lyricsData", Base64.getEncoder().encodeToString(lyricsData(entry, type).getBytes(StandardCharsets.UTF_8)));
            xml.append("</song>");
        }
        return xml.append("</songs></response>").toString();
    }

    private synchronized String wish(Map<String, String> form) {
        String title = field(form, "key_title");
        String artist = field(form, "key_artist");
        if (title.isEmpty()) {
            return status("001");
        }
        for (Entry entry : entries) {
            if (entry.title.toLowerCase(Locale.ROOT).equals(title) && entry.artist.toLowerCase(Locale.ROOT).equals(artist)) {
                return status("112");
            }
        }
        return status(wishes.add(title + "\n" + artist) ? "000" : "110");
    }

    /** The lyrics in the form of the type: 1 the lines as text, 2 lines with start times, 3 lines of timed words. */
    private static String lyricsData(Entry entry, String type) {
        JsonArray lines = entry.lyrics.getAsJsonArray("lines");
        if ("1".equals(type)) {
            return text(entry);
        }
        StringBuilder xml = new StringBuilder("<wsy><linenum>").append(lines.size()).append("</linenum>");
        for (int i = 0; i < lines.size(); i++) {
            int start = lines.get(i).getAsJsonArray().get(0).getAsInt();
            int end = i + 1 < lines.size() ? lines.get(i + 1).getAsJsonArray().get(0).getAsInt() : start + LAST_LINE_MS;
            String line = lines.get(i).getAsJsonArray().get(1).getAsString();
            xml.append("<line>");
            element(xml, "linestring", line);
            String[] words = line.split(" ");
            if ("2".equals(type)) {
                xml.append("<starttime>").append(start).append("</starttime>");
            } else {
                xml.append("<wordnum>").append(words.length).append("</wordnum>");
                for (int w = 0; w < words.length; w++) {
                    xml.append("<word>");
                    element(xml, "starttime", String.valueOf(start + (end - start) * w / words.length));
                    element(xml, "endtime", String.valueOf(start + (end - start) * (w + 1) / words.length));
                    element(xml, "wordstring", w + 1 < words.length ? words[w] + " " : words[w]);
                    xml.append("</word>");
                }
            }
            xml.append("</line>");
        }
        return xml.append("</wsy>").toString();
    }

    private static String text(Entry entry) {
        StringBuilder text = new StringBuilder();
        for (JsonElement line : entry.lyrics.getAsJsonArray("lines")) {
            text.append(line.getAsJsonArray().get(1).getAsString()).append('\n');
        }
        return text.toString();
    }

    private static String status(String code) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><response><status>00000" + code + "</status></response>";
    }

    private static void element(StringBuilder xml, String name, String value) {
        String escaped = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        xml.append('<').append(name).append('>').append(escaped).append("</").append(name).append('>');
    }

    private static String field(Map<String, String> form, String key) {
        return form.getOrDefault(key, "").trim().toLowerCase(Locale.ROOT);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static Map<String, JsonObject> byId(JsonArray array) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement element : array) {
            map.put(element.getAsJsonObject().get("id").getAsString(), element.getAsJsonObject());
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
