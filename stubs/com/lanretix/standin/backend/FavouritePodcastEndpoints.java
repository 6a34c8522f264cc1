// Stand-in for the podcast server's lists of the user's favourites (PodcastAPI on "podcast_url"), used by
// BackendStandIn after the podcast pages: GET /v1/me/followings (the followed channels) and GET /v1/me/episodes (the
// saved episodes), each newest first ("sort" created_at, the only order the app asks for), from "offset" (empty: the
// first), "limit" of them (20 by default); paging.offset is the next offset, empty on the last page. The channels and
// episodes are those PodcastEndpoints followed and saved in this run, each shown as its page shows it.
package com.lanretix.standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class FavouritePodcastEndpoints {

    private FavouritePodcastEndpoints() {
    }

    /** The answer for this request, or null when the path is neither list. */
    static ExploreCatalogue.Reply answer(JsonObject data, String method, String path, Map<String, String> query,
                                         String base) throws ExploreCatalogue.Refusal {
        if (!"GET".equals(method)) {
            return null;
        }
        PodcastEndpoints podcasts = PodcastEndpoints.of(data);
        synchronized (podcasts) {
            if (path.equals("/v1/me/followings")) {
                return page(podcasts, "/v1/channels", podcasts.followings, query, base);
            }
            if (path.equals("/v1/me/episodes")) {
                return page(podcasts, "/v1/episodes", podcasts.saved, query, base);
            }
        }
        return null;
    }

    private static ExploreCatalogue.Reply page(PodcastEndpoints podcasts, String itemsPath, Iterable<String> kept,
                                               Map<String, String> query, String base) throws ExploreCatalogue.Refusal {
        List<String> ids = new ArrayList<>();
        kept.forEach(ids::add);
        Collections.reverse(ids);
        int offset = Math.max(0, ExploreCatalogue.number(query.get("offset"), 0));
        int limit = Math.max(1, ExploreCatalogue.number(query.get("limit"), 20));
        int end = Math.min(offset + limit, ids.size());
        List<String> shown = ids.subList(Math.min(offset, ids.size()), end);
        // the items as the pages show them: GET /v1/channels?ids= or /v1/episodes?ids=
        JsonObject body = podcasts.answer("GET", itemsPath, Map.of("ids", String.join(",", shown)), base).body();
        JsonObject paging = new JsonObject();
        paging.addProperty("limit", limit);
        paging.addProperty("offset", end < ids.size() ? String.valueOf(end) : "");
        body.add("paging", paging);
        return new ExploreCatalogue.Reply(200, body);
    }
}
