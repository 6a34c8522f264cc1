// Stand-in for the podcast server's channel and episode pages (PodcastAPI on "podcast_url"), used by
// BackendStandIn after the catalogue: GET /v1/channels/{id}, /v1/channels?ids=, /v1/channels/{id}/episodes
// (offset, limit, order), /v1/episodes/{id}, /v1/episodes?ids=, following a channel (PUT/DELETE
// /v1/me/followings/{id}) and saving an episode (PUT/DELETE /v1/me/episodes/{id}, GET /v1/me/episodes/saved?ids=).
// Every answer is computed from the request and the "catalogue" podcast channels and episodes of
// backend-data.json; followings and saved episodes live in memory for the run. An unknown id is answered 404 with the
// servers' error body. An episode's audio (GET /podcast-audio/{id}.wav, whole or a "Range: bytes=" part) is a WAV
// file made from the episode: as long as its "duration", 8 kHz mono 16-bit PCM, one tone whose pitch comes from its id.
package com.lanretix.standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PodcastEndpoints {

    private static final Map<JsonObject, PodcastEndpoints> BY_DATA = new IdentityHashMap<>();
    private static final int DEFAULT_LIMIT = 16;
    private static final int AUDIO_RATE = 8000;
    private static final int WAV_HEADER = 44;

    private final Map<String, JsonObject> channels = new LinkedHashMap<>();
    private final Map<String, JsonObject> episodes = new LinkedHashMap<>();
    final Set<String> followings = new LinkedHashSet<>();
    final Set<String> saved = new LinkedHashSet<>();
    /** The music episodes' song lists ("podcast_playlists", served by PodcastPlaylistEndpoints). */
    private final JsonObject playlists;

    private PodcastEndpoints(JsonObject catalogue, JsonObject playlists) {
        this.playlists = playlists != null ? playlists : new JsonObject();
        if (catalogue == null) {
            return;
        }
        for (JsonElement element : catalogue.getAsJsonArray("podcast_channels")) {
            channels.put(element.getAsJsonObject().get("id").getAsString(), element.getAsJsonObject());
        }
        for (JsonElement element : catalogue.getAsJsonArray("podcast_episodes")) {
            episodes.put(element.getAsJsonObject().get("id").getAsString(), element.getAsJsonObject());
        }
    }

    /** The endpoints over this data file (one per stand-in, so followings are the run's). */
    static synchronized PodcastEndpoints of(JsonObject data) {
        return BY_DATA.computeIfAbsent(data, d -> new PodcastEndpoints(d.getAsJsonObject("catalogue"),
                d.getAsJsonObject("podcast_playlists")));
    }

    /** The answer for this request, or null when the path is none of these. */
    synchronized ExploreCatalogue.Reply answer(String method, String path, Map<String, String> query, String base)
            throws ExploreCatalogue.Refusal {
        String[] p = path.substring(1).split("/");
        if (p.length == 4 && p[0].equals("v1") && p[1].equals("me") && p[2].equals("followings")) {
            return follow(method, p[3]);
        }
        if (p.length == 4 && p[0].equals("v1") && p[1].equals("me") && p[2].equals("episodes") && p[3].equals("saved")) {
            return "GET".equals(method) ? ok(savedStates(ids(query))) : null;
        }
        if (p.length == 4 && p[0].equals("v1") && p[1].equals("me") && p[2].equals("episodes")) {
            return save(method, p[3]);
        }
        if (!"GET".equals(method) || p.length < 2 || !p[0].equals("v1")) {
            return null;
        }
        if (p.length == 2 && p[1].equals("channels")) {
            return ok(list(ids(query), channels, id -> channelBean(id, base)));
        }
        if (p.length == 2 && p[1].equals("episodes")) {
            return ok(list(ids(query), episodes, id -> episodeBean(id, base)));
        }
        if (p.length == 3 && p[1].equals("channels") && !p[2].equals("categories")) {
            return ok(wrap(channelBean(known(channels, p[2], "channel"), base)));
        }
        if (p.length == 3 && p[1].equals("episodes")) {
            return ok(wrap(episodeBean(known(episodes, p[2], "episode"), base)));
        }
        if (p.length == 4 && p[1].equals("channels") && p[3].equals("episodes")) {
            return ok(channelEpisodes(known(channels, p[2], "channel"), query, base));
        }
        return null;
    }

    /** Sends the episode audio this path names and says true; false when the path is no episode audio. */
    boolean sendAudio(HttpExchange exchange, String path) throws IOException {
        String id = path.startsWith("/podcast-audio/") && path.endsWith(".wav") ? path.substring(15, path.length() - 4) : null;
        if (id == null || !"GET".equals(exchange.getRequestMethod()) || !episodes.containsKey(id)) {
            return false;
        }
        long dataSize = episodes.get(id).get("duration").getAsLong() * AUDIO_RATE * 2;
        long total = WAV_HEADER + dataSize;
        long from = 0;
        long to = total - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] ends = range.substring(6).split("-", -1);
            from = Long.parseLong(ends[0].trim());
            to = ends[1].isBlank() ? to : Math.min(to, Long.parseLong(ends[1].trim()));
        }
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (from > to) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + total);
            exchange.sendResponseHeaders(416, -1);
            return true;
        }
        if (range != null) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + total);
        }
        exchange.sendResponseHeaders(range != null ? 206 : 200, to - from + 1);
        ByteBuffer header = ByteBuffer.allocate(WAV_HEADER).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt((int) (total - 8))
                .put("WAVEfmt ".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(AUDIO_RATE).putInt(AUDIO_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt((int) dataSize);
        double step = 2 * Math.PI * (200 + Math.floorMod(id.hashCode(), 400)) / AUDIO_RATE;
        byte[] chunk = new byte[16384];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long at = from; at <= to; ) {
                int n = (int) Math.min(chunk.length, to - at + 1);
                for (int i = 0; i < n; i++, at++) {
                    if (at < WAV_HEADER) {
                        chunk[i] = header.get((int) at);
                    } else {
                        short sample = (short) (8000 * Math.sin(step * ((at - WAV_HEADER) / 2)));
                        chunk[i] = (byte) ((at - WAV_HEADER) % 2 == 0 ? sample : sample >> 8);
                    }
                }
                out.write(chunk, 0, n);
            }
        }
        return true;
    }

    // PUT follows, DELETE unfollows: 204 with no body.
    private ExploreCatalogue.Reply follow(String method, String id) throws ExploreCatalogue.Refusal {
        known(channels, id, "channel");
        if ("PUT".equals(method)) {
            followings.add(id);
        } else if ("DELETE".equals(method)) {
            followings.remove(id);
        } else {
            throw new ExploreCatalogue.Refusal(405, "Method Not Allowed", method + " /v1/me/followings/" + id);
        }
        return new ExploreCatalogue.Reply(204, null);
    }

    // PUT saves, DELETE removes a saved episode: 204 with no body.
    private ExploreCatalogue.Reply save(String method, String id) throws ExploreCatalogue.Refusal {
        known(episodes, id, "episode");
        if ("PUT".equals(method)) {
            saved.add(id);
        } else if ("DELETE".equals(method)) {
            saved.remove(id);
        } else {
            throw new ExploreCatalogue.Refusal(405, "Method Not Allowed", method + " /v1/me/episodes/" + id);
        }
        return new ExploreCatalogue.Reply(204, null);
    }

    // GET /v1/me/episodes/saved?ids=: {id, saved} for each known episode asked for.
    private JsonObject savedStates(List<String> ids) {
        JsonArray data = new JsonArray();
        for (String id : ids) {
            if (episodes.containsKey(id)) {
                JsonObject state = new JsonObject();
                state.addProperty("id", id);
                state.addProperty("saved", saved.contains(id));
                data.add(state);
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    // GET /v1/channels/{id}/episodes: the channel's episodes by publishing time ("order" asc or desc, desc by
    // default), from "offset" (empty: the first), "limit" of them; paging.offset is the next offset, empty on
    // the last page.
    private JsonObject channelEpisodes(String channelId, Map<String, String> query, String base) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, JsonObject> episode : episodes.entrySet()) {
            if (channelId.equals(episode.getValue().get("channel").getAsString())) {
                ids.add(episode.getKey());
            }
        }
        Comparator<String> byTime = Comparator.comparingLong(id -> episodes.get(id).get("published_at").getAsLong());
        ids.sort("asc".equals(query.get("order")) ? byTime : byTime.reversed());
        int offset = Math.max(0, ExploreCatalogue.number(query.get("offset"), 0));
        int limit = Math.max(1, ExploreCatalogue.number(query.get("limit"), DEFAULT_LIMIT));
        int end = Math.min(offset + limit, ids.size());
        JsonArray data = new JsonArray();
        for (String id : ids.subList(Math.min(offset, ids.size()), end)) {
            data.add(episodeBean(id, base));
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("limit", limit);
        paging.addProperty("offset", end < ids.size() ? String.valueOf(end) : "");
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("paging", paging);
        return body;
    }

    private JsonObject channelBean(String id, String base) {
        JsonObject channel = channels.get(id);
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("title", channel.get("title").getAsString());
        JsonObject category = new JsonObject();
        category.addProperty("category", channel.get("category").getAsString());
        category.addProperty("name", channel.get("category_name").getAsString());
        JsonArray categories = new JsonArray();
        categories.add(category);
        bean.add("categories", categories);
        JsonObject author = new JsonObject();
        author.addProperty("name", channel.get("author").getAsString());
        bean.add("author", author);
        bean.addProperty("description", channel.get("description").getAsString());
        bean.addProperty("image", base + "/images/podcasts/" + id + "/300x300.jpg");
        JsonObject imageInfo = new JsonObject();
        imageInfo.addProperty("url", base + "/images/podcasts/" + id + "/300x300.jpg");
        imageInfo.addProperty("url_template", base + "/images/podcasts/" + id + "/{width}x{height}.{format}");
        bean.add("image_info", imageInfo);
        bean.addProperty("url", "utapass://view_podcast_channel_" + id);
        bean.addProperty("is_followed", followings.contains(id));
        bean.addProperty("total_followers", followings.contains(id) ? 1 : 0);
        return bean;
    }

    private JsonObject episodeBean(String id, String base) {
        JsonObject episode = episodes.get(id);
        String channelId = episode.get("channel").getAsString();
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("title", episode.get("title").getAsString());
        bean.addProperty("description", episode.get("description").getAsString());
        bean.addProperty("duration", episode.get("duration").getAsLong());
        bean.addProperty("url", "utapass://view_podcast_episode_" + id);
        bean.addProperty("audio", base + "/podcast-audio/" + id + ".wav");
        bean.addProperty("image", base + "/images/podcasts/" + channelId + "/300x300.jpg");
        bean.addProperty("explicit", false);
        bean.addProperty("published_at", episode.get("published_at").getAsInt());
        bean.addProperty("has_playlist", playlists.has(id));
        bean.addProperty("has_transcript", false);
        bean.add("channel", channelBean(channelId, base));
        return bean;
    }

    private interface Bean {
        JsonObject of(String id);
    }

    // ?ids=a,b: the known ones, in the order asked.
    private static JsonObject list(List<String> ids, Map<String, JsonObject> items, Bean bean) {
        JsonArray data = new JsonArray();
        for (String id : ids) {
            if (items.containsKey(id)) {
                data.add(bean.of(id));
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    private static List<String> ids(Map<String, String> query) {
        List<String> ids = new ArrayList<>();
        for (String id : query.getOrDefault("ids", "").split(",")) {
            if (!id.isBlank()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static String known(Map<String, JsonObject> items, String id, String kind) throws ExploreCatalogue.Refusal {
        if (!items.containsKey(id)) {
            throw new ExploreCatalogue.Refusal(404, "Not Found", "no podcast " + kind + " " + id);
        }
        return id;
    }

    private static ExploreCatalogue.Reply ok(JsonObject body) {
        return new ExploreCatalogue.Reply(200, body);
    }

    private static JsonObject wrap(JsonObject bean) {
        JsonObject body = new JsonObject();
        body.add("data", bean);
        return body;
    }
}
