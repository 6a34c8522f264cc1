// Stand-in for the podcast server's episode playlists (PodcastAPI on "podcast_url"): GET /v3/episodes/{id}/playlist,
// the songs a music episode plays, each {type "song", id, title, duration_ms, index_in_episode}, computed from the
// episode's song ids under "podcast_playlists" of backend-data.json and the "catalogue" songs. The podcast pages that
// PodcastEndpoints answers mark such an episode "has_playlist" (the rest keep false). An episode without a playlist
// is answered 404 with the servers' error body.
package com.lanretix.standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class PodcastPlaylistEndpoints {

    private static final Map<JsonObject, PodcastPlaylistEndpoints> BY_DATA = new IdentityHashMap<>();

    private final JsonObject data;
    private final Map<String, JsonObject> songs = new LinkedHashMap<>();
    private final JsonObject playlists;

    private PodcastPlaylistEndpoints(JsonObject data) {
        this.data = data;
        JsonObject catalogue = data.getAsJsonObject("catalogue");
        if (catalogue != null) {
            for (JsonElement element : catalogue.getAsJsonArray("songs")) {
                songs.put(element.getAsJsonObject().get("id").getAsString(), element.getAsJsonObject());
            }
        }
        playlists = data.has("podcast_playlists") ? data.getAsJsonObject("podcast_playlists") : new JsonObject();
    }

    static synchronized PodcastPlaylistEndpoints of(JsonObject data) {
        return BY_DATA.computeIfAbsent(data, PodcastPlaylistEndpoints::new);
    }

    /** The answer for this request, or null when the path is none of these. */
    ExploreCatalogue.Reply answer(String method, String path, Map<String, String> query, String base)
            throws ExploreCatalogue.Refusal {
        String[] p = path.substring(1).split("/");
        if (!"GET".equals(method)) {
            return null;
        }
        if (p.length == 4 && p[0].equals("v3") && p[1].equals("episodes") && p[3].equals("playlist")) {
            if (!playlists.has(p[2])) {
                throw new ExploreCatalogue.Refusal(404, "Not Found", "no playlist for episode " + p[2]);
            }
            JsonObject list = new JsonObject();
            list.add("playlist", playlist(p[2]));
            JsonObject body = new JsonObject();
            body.add("data", list);
            return new ExploreCatalogue.Reply(200, body);
        }
        if (p.length >= 2 && p[0].equals("v1") && (p[1].equals("episodes") || p[1].equals("channels"))) {
            ExploreCatalogue.Reply pages = PodcastEndpoints.of(data).answer(method, path, query, base);
            if (pages != null && pages.body() != null) {
                markPlaylists(pages.body());
            }
            return pages;
        }
        return null;
    }

    private JsonArray playlist(String episodeId) {
        JsonArray items = new JsonArray();
        for (JsonElement id : playlists.getAsJsonArray(episodeId)) {
            JsonObject song = songs.get(id.getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("type", "song");
            item.addProperty("id", id.getAsString());
            item.addProperty("title", song.get("name").getAsString());
            item.addProperty("duration_ms", song.get("duration").getAsLong() * 1000);
            item.addProperty("index_in_episode", items.size());
            items.add(item);
        }
        return items;
    }

    // Every episode bean in the answer (a page, a list, a channel's episodes) whose episode has songs.
    private void markPlaylists(JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(this::markPlaylists);
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("has_playlist") && object.has("id") && playlists.has(object.get("id").getAsString())) {
                object.addProperty("has_playlist", true);
            }
            object.entrySet().forEach(entry -> markPlaylists(entry.getValue()));
        }
    }
}
