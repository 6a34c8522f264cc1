// Stand-in for the podcast server's episode playlists (PodcastAPI on "podcast_url"): GET /v3/episodes/{id}/playlist,
// the songs a music episode plays, each {type "song", id, title, duration_ms, index_in_episode}, computed from the
// episode's song ids under "podcast_playlists" of backend-data.json and the "catalogue" songs (the podcast pages of
// PodcastEndpoints mark such an episode "has_playlist"). An episode without a playlist is answered 404 with the servers'
// error body.
package com.lanretix.standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class PodcastPlaylistEndpoints {

    private static final Map<JsonObject, PodcastPlaylistEndpoints> BY_DATA = new IdentityHashMap<>();

    private final Map<String, JsonObject> songs = new LinkedHashMap<>();
    private final JsonObject playlists;

    private PodcastPlaylistEndpoints(JsonObject data) {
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
}
