// Stand-in for the explore server's on-boarding (OnBoardAPI on "explore_url"), used by BackendStandIn after the
// catalogue: GET /v1.0/recommendation/onboarding/artists (the artists to pick from), PUT
// /v1.0/recommendation/onboarding?artist_ids= (the picked artists), POST /v1.0/recommendation/onboarding/skip, and GET
// /v1.0/recommendation/onboarding/artists/best-playlist?artist_ids=&limit= (each picked artist with its best-of
// playlist). Every answer is computed from the request and the "catalogue" artists and playlists of
// backend-data.json (a playlist's "artist_best" names the artist it is the best-of of); each session's picks live in
// memory for the run. An unknown artist id is answered 404 with the servers' error body.
package com.lanretix.standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OnBoardEndpoints {

    private static final Map<JsonObject, OnBoardEndpoints> BY_DATA = new IdentityHashMap<>();
    private static final String ROOT = "/v1.0/recommendation/onboarding";

    private final Map<String, JsonObject> artists = new LinkedHashMap<>();
    private final Map<String, JsonObject> bestPlaylists = new LinkedHashMap<>();
    /** Per session (sid): the picked artist ids, or an empty list once the user skipped. */
    private final Map<String, List<String>> picks = new LinkedHashMap<>();

    private OnBoardEndpoints(JsonObject catalogue) {
        if (catalogue == null) {
            return;
        }
        for (JsonElement element : catalogue.getAsJsonArray("artists")) {
            artists.put(element.getAsJsonObject().get("id").getAsString(), element.getAsJsonObject());
        }
        for (JsonElement element : catalogue.getAsJsonArray("playlists")) {
            JsonObject playlist = element.getAsJsonObject();
            if (playlist.has("artist_best")) {
                bestPlaylists.put(playlist.get("artist_best").getAsString(), playlist);
            }
        }
    }

    /** The endpoints over this data file (one per stand-in, so the picks are the run's). */
    static synchronized OnBoardEndpoints of(JsonObject data) {
        return BY_DATA.computeIfAbsent(data, d -> new OnBoardEndpoints(d.getAsJsonObject("catalogue")));
    }

    /** The answer for this request, or null when the path is none of these. */
    synchronized ExploreCatalogue.Reply answer(String method, String path, Map<String, String> query, String base)
            throws ExploreCatalogue.Refusal {
        String sid = query.getOrDefault("sid", "");
        if (path.equals(ROOT + "/artists") && "GET".equals(method)) {
            JsonArray list = new JsonArray();
            artists.keySet().forEach(id -> list.add(artistBean(id, base)));
            return ok(dataWith("artists", list));
        }
        if (path.equals(ROOT) && "PUT".equals(method)) {
            List<String> ids = knownIds(query);
            if (ids.isEmpty()) {
                throw new ExploreCatalogue.Refusal(400, "Bad Request", "artist_ids is required");
            }
            picks.put(sid, ids);
            return new ExploreCatalogue.Reply(204, null);
        }
        if (path.equals(ROOT + "/skip") && "POST".equals(method)) {
            picks.put(sid, List.of());
            return new ExploreCatalogue.Reply(204, null);
        }
        if (path.equals(ROOT + "/artists/best-playlist") && "GET".equals(method)) {
            List<String> ids = query.containsKey("artist_ids") ? knownIds(query) : picks.getOrDefault(sid, List.of());
            int limit = Math.max(1, ExploreCatalogue.number(query.get("limit"), 3));
            JsonArray list = new JsonArray();
            for (String id : ids.subList(0, Math.min(limit, ids.size()))) {
                JsonObject bean = artistBean(id, base);
                JsonObject best = bestPlaylists.get(id);
                if (best != null) {
                    bean.add("artist_best_playlist", playlistBean(best, base));
                }
                list.add(bean);
            }
            return ok(dataWith("artists", list));
        }
        return null;
    }

    /** The session's on-boarding status as the profile gives it: 0 not done, 1 artists picked, 2 skipped. */
    synchronized int onBoardingStatus(String sid) {
        List<String> picked = picks.get(sid);
        return picked == null ? 0 : picked.isEmpty() ? 2 : 1;
    }

    private JsonObject artistBean(String id, String base) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("name", artists.get(id).get("name").getAsString());
        JsonObject avatar = new JsonObject();
        avatar.addProperty("url", base + "/images/artists/" + id + "/300x300.jpg");
        avatar.addProperty("url_template", base + "/images/artists/" + id + "/{width}x{height}.{format}");
        bean.add("avatar", avatar);
        return bean;
    }

    private static JsonObject playlistBean(JsonObject playlist, String base) {
        String id = playlist.get("id").getAsString();
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("type", "playlist");
        bean.addProperty("title", playlist.get("title").getAsString());
        bean.addProperty("content", playlist.get("content").getAsString());
        JsonObject cover = new JsonObject();
        cover.addProperty("url", base + "/images/playlists/" + id + "/300x300.jpg");
        cover.addProperty("url_template", base + "/images/playlists/" + id + "/{width}x{height}.{format}");
        bean.add("cover_info", cover);
        JsonArray covers = new JsonArray();
        covers.add(base + "/images/playlists/" + id + "/300x300.jpg");
        bean.add("cover_urls", covers);
        bean.addProperty("like_count", playlist.get("like_count").getAsInt());
        bean.addProperty("is_like", false);
        bean.addProperty("license_type", playlist.get("license_type").getAsString());
        bean.addProperty("started_at", playlist.get("started_at").getAsLong());
        bean.addProperty("ended_at", 0L);
        bean.addProperty("updated_at", playlist.get("updated_at").getAsLong());
        return bean;
    }

    // ?artist_ids=a,b: each must be a known artist.
    private List<String> knownIds(Map<String, String> query) throws ExploreCatalogue.Refusal {
        List<String> ids = new ArrayList<>();
        for (String id : query.getOrDefault("artist_ids", "").split(",")) {
            if (id.isBlank()) {
                continue;
            }
            if (!artists.containsKey(id.trim())) {
                throw new ExploreCatalogue.Refusal(404, "Not Found", "no artist " + id.trim());
            }
            ids.add(id.trim());
        }
        return ids;
    }

    private static JsonObject dataWith(String key, JsonArray list) {
        JsonObject dataBean = new JsonObject();
        dataBean.add(key, list);
        JsonObject body = new JsonObject();
        body.add("data", dataBean);
        return body;
    }

    private static ExploreCatalogue.Reply ok(JsonObject body) {
        return new ExploreCatalogue.Reply(200, body);
    }
}
