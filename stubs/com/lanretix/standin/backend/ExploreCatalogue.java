// Stand-in for the explore server's catalogue and the podcast server's search, used by
// BackendStandIn: the stream home modules (and their notices' and articles' pages), categories
// (folders), curations, top charts, new releases, artist ranking, artist, album, song and playlist
// pages, mixes, search, suggested and autocomplete keywords, and likes. Every answer is computed
// from the request (path ids, query, paging, sort) and the "catalogue" part of backend-data.json;
// likes live in memory for the run.
// An unknown id is answered 404 with the servers' error body. Trial-listen previews are the ticket
// server's and are refused.
package com.lanretix.standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class ExploreCatalogue {

    /** One answer: the status and the JSON body (null for an empty body). */
    record Reply(int status, JsonObject body) {
    }

    /** An answer in the servers' error shape. */
    static final class Refusal extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final String title;

        Refusal(int status, String title, String detail) {
            super(detail);
            this.status = status;
            this.title = title;
        }
    }

    private static final int DEFAULT_PAGE = 30;
    private static final int MIX_SIZE = 8;

    private final JsonObject data;
    private final Map<String, JsonObject> artists = new LinkedHashMap<>();
    private final Map<String, JsonObject> albums = new LinkedHashMap<>();
    private final Map<String, JsonObject> songs = new LinkedHashMap<>();
    private final Map<String, JsonObject> playlists = new LinkedHashMap<>();
    private final Map<String, JsonObject> folders = new LinkedHashMap<>();
    private final Map<String, JsonObject> curations = new LinkedHashMap<>();
    private final Map<String, JsonObject> channels = new LinkedHashMap<>();
    private final Map<String, JsonObject> episodes = new LinkedHashMap<>();
    private final Map<String, JsonObject> articles = new LinkedHashMap<>();
    /** Liked ids per kind (songs, artists, albums, playlists), most recent last. */
    private final Map<String, LinkedHashSet<String>> likes = new LinkedHashMap<>();
    private final LocalDate today;
    private int favoriteMixRefreshes;

    ExploreCatalogue(JsonObject data) {
        this.data = data.getAsJsonObject("catalogue");
        index("artists", artists);
        index("albums", albums);
        index("songs", songs);
        index("playlists", playlists);
        index("folders", folders);
        index("curations", curations);
        index("podcast_channels", channels);
        index("podcast_episodes", episodes);
        index("articles", articles);
        for (String kind : new String[]{"songs", "artists", "albums", "playlists"}) {
            likes.put(kind, new LinkedHashSet<>());
        }
        today = LocalDate.parse(this.data.get("today").getAsString());
    }

    private void index(String key, Map<String, JsonObject> map) {
        for (JsonElement element : data.getAsJsonArray(key)) {
            map.put(element.getAsJsonObject().get("id").getAsString(), element.getAsJsonObject());
        }
    }

    /** The answer for this request, or null when the path is none of the catalogue's. */
    synchronized Reply answer(String method, String path, Map<String, String> query, String base) throws Refusal {
        String[] p = path.substring(1).split("/");
        if (p.length == 3 && p[0].equals("v1.0") && p[1].equals("me") && p[2].startsWith("liked-")) {
            return get(method, () -> likedList(p[2].substring(6), query, base));
        }
        if (p.length == 4 && p[0].equals("v1.0") && p[1].equals("me") && p[2].startsWith("liked-")) {
            return like(method, p[2].substring(6), p[3]);
        }
        if (!"GET".equals(method)) {
            return null;
        }
        switch (path) {
            case "/v3.0/browse/entrance": return ok(entrance(base));
            case "/v1.0/browse/playlists/top-charts": return ok(topCharts(base));
            case "/v1.0/browse/playlists/new-releases": return ok(newReleases(base));
            case "/v1.0/folders": return ok(folderList(base));
            case "/v1/top-charts/artists": return ok(artistRanking(query, base));
            case "/v1.0/artists": return ok(checkArtists(query, base));
            case "/v1.0/albums": return ok(checkAlbums(query, base));
            case "/v1.0/playlists": return ok(checkPlaylists(query, base));
            case "/v1.0/recommendation/autoplay": return ok(autoplay(query, base));
            case "/v3.0/recommendation/daily-mix": return ok(dailyMix(base));
            case "/v3.0/recommendation/you-may-also-like": return ok(youMayAlsoLike(base));
            case "/v1.0/recommendation/local-song-recommendation": return ok(youMayAlsoLike(base));
            case "/v1.0/recommendation/artist-mix": return ok(artistMix(base));
            case "/v1.0/recommendation/favorite-song-mix": return ok(favoriteSongMix(query, base));
            case "/v1.1/search/top-result": return ok(searchTopResult(query, base));
            case "/v1.1/search/artists": return ok(searchList("artists", query, base));
            case "/v1.1/search/albums": return ok(searchList("albums", query, base));
            case "/v1.1/search/songs": return ok(searchList("songs", query, base));
            case "/v1.1/search/playlists": return ok(searchList("playlists", query, base));
            case "/v1.1/search/suggested-keywords": return ok(suggestedKeywords());
            case "/v1.1/search/autocomplete": return ok(autocomplete(query));
            case "/v1/search": return ok(podcastSearch(query, base));
            default: break;
        }
        if (p.length == 4 && p[0].equals("v1.0") && p[1].equals("folders") && p[3].equals("playlists")) {
            return ok(folderPlaylists(p[2], query, base));
        }
        if (p.length == 4 && p[0].equals("v1") && p[1].equals("curations") && p[3].equals("playlists")) {
            return ok(curationPlaylists(p[2], query, base));
        }
        if (p.length == 4 && p[0].equals("v1.0") && p[1].equals("artist-page")) {
            return ok(artistPage(p[2], p[3], base));
        }
        if (p.length == 3 && p[0].equals("v1.0") && p[1].equals("albums")) {
            return ok(albumPage(p[2], base));
        }
        if (p.length == 3 && p[0].equals("v1.1") && p[1].equals("songs")) {
            return ok(songInfo(p[2], base));
        }
        if (p.length == 3 && p[0].equals("v1.0") && p[1].equals("playlists")) {
            return ok(playlistDetail(p[2], base));
        }
        if (p.length == 2 && p[0].equals("preview")) {
            throw new Refusal(403, "Forbidden", "previews are served with a trial-listen ticket, which the stand-in refuses");
        }
        return null;
    }

    private interface Body {
        JsonObject get() throws Refusal;
    }

    private static Reply get(String method, Body body) throws Refusal {
        return "GET".equals(method) ? ok(body.get()) : null;
    }

    private static Reply ok(JsonObject body) {
        return new Reply(200, body);
    }

    /** The image at /images/{kind}/{id}/{w}x{h}.{format}, if it names a known item: its colour seed. */
    String imageSeed(String path) {
        String[] p = path.substring(1).split("/");
        if (p.length != 4 || !p[0].equals("images")) {
            return null;
        }
        Map<String, JsonObject> map = switch (p[1]) {
            case "artists" -> artists;
            case "albums" -> albums;
            case "playlists" -> playlists;
            case "folders" -> folders;
            case "curations" -> curations;
            case "podcasts" -> channels;
            case "articles" -> articles;
            default -> Map.of();
        };
        return map.containsKey(p[2]) ? p[1] + "/" + p[2] : null;
    }

    /** The notice or article page at its "page" path (/notices/{id}, /articles/{id}): title and text, or null. */
    String[] notice(String path) {
        for (String key : new String[]{"notices", "articles"}) {
            for (JsonElement element : data.getAsJsonArray(key)) {
                JsonObject notice = element.getAsJsonObject();
                if (notice.get("page").getAsString().equals(path)) {
                    return new String[]{notice.get("title").getAsString(), notice.get("content").getAsString()};
                }
            }
        }
        return null;
    }

    // ---- the stream home: GET /v3.0/browse/entrance ----

    private JsonObject entrance(String base) throws Refusal {
        JsonArray modules = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("home")) {
            JsonObject spec = element.getAsJsonObject();
            String type = spec.get("type").getAsString();
            JsonObject content = new JsonObject();
            switch (type) {
                case "spotlights" -> content.add("spotlights", banners("spotlights", 320, base));
                case "runways" -> content.add("runways", banners("runways", 262, base));
                case "articles" -> content.add("articles", articleBeans(base));
                case "promotion-songs" -> {
                    JsonObject playlist = playlist(spec.get("playlist").getAsString());
                    content.addProperty("sub_title", str(playlist, "content"));
                    content.addProperty("playlist_id", str(playlist, "id"));
                    content.add("songs", songBeans(playlistSongIds(playlist), base));
                }
                case "notices" -> content.add("notices", notices(base));
                case "top-chart" -> content.add("playlists", playlistBeans(chartIds(), base, false));
                case "new-releases" -> content.add("playlists", playlistBeans(newReleaseIds(0), base, false));
                case "folder" -> {
                    JsonObject folder = folder(spec.get("folder").getAsString());
                    String sort = spec.get("algorithm").getAsString();
                    content.add("folder", folderBean(folder, base));
                    content.add("playlists", playlistBeans(sorted(folderPlaylistIds(folder, null), sort), base, false));
                    content.addProperty("algorithm", sort);
                    content.addProperty("display_mode", spec.get("display_mode").getAsInt());
                    content.addProperty("show_ranking", "popularity".equals(sort));
                }
                case "ranking" -> content.add("rankings", rankings(base));
                case "artist-ranking" -> content.add("artists", artistBeans(rankedArtists(10), base));
                case "curation" -> content.add("curations", curationBeans(base));
                default -> content = null;
            }
            JsonObject module = new JsonObject();
            module.addProperty("id", spec.get("id").getAsInt());
            module.addProperty("type", type);
            module.addProperty("title", spec.get("title").getAsString());
            if (content != null) {
                module.add("content", content);
            }
            modules.add(module);
        }
        JsonObject dataBean = new JsonObject();
        dataBean.add("modules", modules);
        return wrap(dataBean);
    }

    // Spotlights and runways: banners of a playlist, artist or album, each with its target's picture, opened by its link.
    private JsonArray banners(String key, int height, String base) throws Refusal {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(key)) {
            JsonObject spot = element.getAsJsonObject();
            String target = spot.get("target").getAsString();
            String ref = spot.get("ref").getAsString();
            switch (target) {
                case "playlist" -> playlist(ref);
                case "artist" -> artist(ref);
                default -> album(ref);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("id", spot.get("id").getAsString());
            bean.addProperty("cover_url", imageUrl(base, target + "s", ref, 640, height));
            bean.addProperty("link", "utapass://view_" + target + "_" + ref);
            list.add(bean);
        }
        return list;
    }

    private JsonArray notices(String base) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("notices")) {
            JsonObject notice = element.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("id", notice.get("id").getAsString());
            bean.addProperty("title", notice.get("title").getAsString());
            bean.addProperty("content", notice.get("content").getAsString());
            bean.addProperty("link", base + notice.get("page").getAsString());
            list.add(bean);
        }
        return list;
    }

    // Each article is opened by its page on this server, in the app's browser.
    private JsonArray articleBeans(String base) {
        JsonArray list = new JsonArray();
        for (JsonObject article : articles.values()) {
            JsonObject bean = new JsonObject();
            bean.addProperty("id", str(article, "id"));
            bean.addProperty("title", str(article, "title"));
            bean.addProperty("cover_url", imageUrl(base, "articles", str(article, "id"), 480, 270));
            bean.addProperty("link", base + str(article, "page"));
            bean.addProperty("published_date", str(article, "published_date"));
            list.add(bean);
        }
        return list;
    }

    // One ranking per chart playlist: its top ten songs.
    private JsonArray rankings(String base) throws Refusal {
        JsonArray list = new JsonArray();
        for (String id : chartIds()) {
            JsonObject chart = playlist(id);
            JsonArray top = new JsonArray();
            for (String songId : playlistSongIds(chart)) {
                JsonObject song = songs.get(songId);
                JsonObject bean = new JsonObject();
                bean.addProperty("id", songId);
                bean.addProperty("image_url", imageUrl(base, "albums", str(song, "album"), 300, 300));
                bean.addProperty("title", str(song, "name"));
                bean.addProperty("subtitle", str(artistOfSong(song), "name"));
                bean.addProperty("is_myuta", false);
                bean.addProperty("is_spp_on_demand", false);
                top.add(bean);
            }
            JsonObject ranking = new JsonObject();
            ranking.addProperty("type", str(chart, "chart").equals("plays_day") ? "daily" : "weekly");
            ranking.addProperty("title", str(chart, "title"));
            ranking.addProperty("subtitle", str(chart, "content"));
            ranking.add("list", top);
            ranking.addProperty("playlist_id", id);
            list.add(ranking);
        }
        return list;
    }

    // The curation module's cards are the items of the curations (here playlists), each opened by its own id.
    private JsonArray curationBeans(String base) {
        JsonArray list = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject curation : curations.values()) {
            for (JsonElement id : curation.getAsJsonArray("playlists")) {
                JsonObject playlist = playlists.get(id.getAsString());
                if (!seen.add(id.getAsString())) {
                    continue;
                }
                JsonObject bean = new JsonObject();
                bean.addProperty("id", id.getAsString());
                bean.addProperty("type", str(curation, "type"));
                bean.addProperty("title", str(playlist, "title"));
                bean.add("artist_tags", tags(playlist).deepCopy());
                bean.addProperty("cover_url", imageUrl(base, "playlists", id.getAsString(), 300, 300));
                bean.addProperty("link", "utapass://view_playlist_" + id.getAsString());
                list.add(bean);
            }
        }
        return list;
    }

    // ---- charts: GET /v1.0/browse/playlists/top-charts and /new-releases ----

    private JsonObject topCharts(String base) throws Refusal {
        JsonObject charts = data.getAsJsonObject("top_charts");
        JsonObject dataBean = new JsonObject();
        dataBean.add("daily", playlistBeans(ids(charts.getAsJsonArray("daily")), base, true));
        dataBean.add("weekly", playlistBeans(ids(charts.getAsJsonArray("weekly")), base, true));
        return wrap(dataBean);
    }

    private List<String> chartIds() {
        JsonObject charts = data.getAsJsonObject("top_charts");
        List<String> ids = new ArrayList<>(ids(charts.getAsJsonArray("daily")));
        ids.addAll(ids(charts.getAsJsonArray("weekly")));
        return ids;
    }

    private JsonObject newReleases(String base) throws Refusal {
        JsonObject dataBean = new JsonObject();
        dataBean.add("this_week", playlistBeans(newReleaseIds(0), base, true));
        dataBean.add("last_week", playlistBeans(newReleaseIds(1), base, true));
        return wrap(dataBean);
    }

    // New-release playlists by the week (0 = the last seven days up to the catalogue's "today")
    // of their newest album's release date.
    private List<String> newReleaseIds(int week) {
        List<String> ids = new ArrayList<>();
        for (JsonObject playlist : playlists.values()) {
            if (!playlist.has("new_releases")) {
                continue;
            }
            LocalDate newest = LocalDate.MIN;
            for (String songId : playlistSongIds(playlist)) {
                LocalDate date = LocalDate.parse(str(albums.get(str(songs.get(songId), "album")), "release_date"));
                newest = date.isAfter(newest) ? date : newest;
            }
            long days = ChronoUnit.DAYS.between(newest, today);
            if (days >= 0 && days / 7 == week) {
                ids.add(str(playlist, "id"));
            }
        }
        return ids;
    }

    // ---- categories: GET /v1.0/folders and /v1.0/folders/{id}/playlists ----

    private JsonObject folderList(String base) {
        JsonArray list = new JsonArray();
        for (JsonObject folder : folders.values()) {
            list.add(folderBean(folder, base));
        }
        JsonObject dataBean = new JsonObject();
        dataBean.add("folders", list);
        return wrap(dataBean);
    }

    private JsonObject folderBean(JsonObject folder, String base) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", str(folder, "id"));
        bean.addProperty("image_url", imageUrl(base, "folders", str(folder, "id"), 300, 300));
        bean.add("tags", folder.get("tags").deepCopy());
        bean.addProperty("title", str(folder, "title"));
        bean.addProperty("updated_at", folder.get("updated_at").getAsLong());
        return bean;
    }

    private JsonObject folderPlaylists(String id, Map<String, String> query, String base) throws Refusal {
        JsonObject folder = folder(id);
        String filter = query.get("filter[tags]");
        Set<String> wanted = filter == null || filter.isEmpty() ? null : new LinkedHashSet<>(Arrays.asList(filter.split(",")));
        List<String> ids = sorted(folderPlaylistIds(folder, wanted), query.get("sort"));
        JsonObject dataBean = page(ids, query, "playlists", list -> playlistBeansUnchecked(list, base));
        dataBean.addProperty("background_image_url", imageUrl(base, "folders", id, 1080, 600));
        return wrap(dataBean);
    }

    // The folder's playlists: those carrying one of its tags (or one of the wanted tags).
    private List<String> folderPlaylistIds(JsonObject folder, Set<String> wanted) {
        Set<String> tags = new LinkedHashSet<>();
        for (JsonElement tag : folder.getAsJsonArray("tags")) {
            String tagId = str(tag.getAsJsonObject(), "id");
            if (wanted == null || wanted.contains(tagId)) {
                tags.add(tagId);
            }
        }
        List<String> ids = new ArrayList<>();
        for (JsonObject playlist : playlists.values()) {
            for (JsonElement tag : playlist.getAsJsonArray("tags")) {
                if (tags.contains(tag.getAsString())) {
                    ids.add(str(playlist, "id"));
                    break;
                }
            }
        }
        return ids;
    }

    // ---- curations: GET /v1/curations/{id}/playlists ----

    private JsonObject curationPlaylists(String id, Map<String, String> query, String base) throws Refusal {
        List<String> all = new ArrayList<>();
        for (JsonElement module : data.getAsJsonArray("home")) {
            // the home's curation module is a curation too: its "see all" lists the playlists of all it shows
            if (str(module.getAsJsonObject(), "type").equals("curation") && str(module.getAsJsonObject(), "id").equals(id)) {
                curations.values().forEach(curation -> ids(curation.getAsJsonArray("playlists")).forEach(all::add));
            }
        }
        List<String> ids = sorted(all.isEmpty() ? ids(find(curations, id, "curation").getAsJsonArray("playlists"))
                : all.stream().distinct().toList(), query.get("sort"));
        return wrap(page(ids, query, "playlists", list -> playlistBeansUnchecked(list, base)));
    }

    // ---- artists: GET /v1/top-charts/artists, /v1.0/artists, /v1.0/artist-page/{id}/... ----

    private JsonObject artistRanking(Map<String, String> query, String base) {
        JsonObject dataBean = new JsonObject();
        dataBean.add("artists", artistBeans(rankedArtists(intParam(query, "limit", 20)), base));
        return wrap(dataBean);
    }

    // Artists by their songs' plays this week, most played first.
    private List<String> rankedArtists(int limit) {
        Map<String, Long> plays = new LinkedHashMap<>();
        for (JsonObject song : songs.values()) {
            plays.merge(str(artistOfSong(song), "id"), song.get("plays_week").getAsLong(), Long::sum);
        }
        return plays.entrySet().stream()
                .sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                .limit(Math.max(0, limit)).map(Map.Entry::getKey).toList();
    }

    private JsonObject checkArtists(Map<String, String> query, String base) {
        JsonArray list = new JsonArray();
        for (String id : idsParam(query)) {
            if (artists.containsKey(id)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", id);
                bean.addProperty("name", str(artists.get(id), "name"));
                bean.add("avatar", urlInfo(base, "artists", id));
                list.add(bean);
            }
        }
        JsonObject dataBean = new JsonObject();
        dataBean.add("artists", list);
        return wrap(dataBean);
    }

    private JsonObject artistPage(String id, String part, String base) throws Refusal {
        JsonObject artist = artist(id);
        JsonObject dataBean = new JsonObject();
        dataBean.add("avatar", urlInfo(base, "artists", id));
        dataBean.addProperty("name", str(artist, "name"));
        dataBean.addProperty("is_like", likes.get("artists").contains(id));
        List<String> own = new ArrayList<>();
        for (JsonObject song : songs.values()) {
            if (str(artistOfSong(song), "id").equals(id)) {
                own.add(str(song, "id"));
            }
        }
        switch (part) {
            case "songs" -> {
                dataBean.add("songs_order_by_popularity", songBeans(byPlays(own, "plays_week"), base));
                List<String> newest = new ArrayList<>(own);
                newest.sort(Comparator.comparing((String s) -> str(albums.get(str(songs.get(s), "album")), "release_date"))
                        .reversed());
                dataBean.add("songs_order_by_new_released", songBeans(newest, base));
            }
            case "albums" -> {
                JsonArray list = new JsonArray();
                albums.values().stream().filter(a -> str(a, "artist").equals(id))
                        .sorted(Comparator.comparing((JsonObject a) -> str(a, "release_date")).reversed())
                        .forEach(album -> {
                            JsonObject bean = new JsonObject();
                            bean.add("cover_info", urlInfo(base, "albums", str(album, "id")));
                            bean.addProperty("id", str(album, "id"));
                            bean.addProperty("name", str(album, "name"));
                            bean.addProperty("release_date", str(album, "release_date"));
                            list.add(bean);
                        });
                dataBean.add("albums", list);
            }
            case "playlists" -> {
                List<String> ids = new ArrayList<>();
                boolean best = false;
                for (JsonObject playlist : playlists.values()) {
                    boolean isBest = playlist.has("artist_best") && str(playlist, "artist_best").equals(id);
                    boolean hasSong = playlistSongIds(playlist).stream().anyMatch(own::contains);
                    if (isBest) {
                        best = true;
                        ids.add(0, str(playlist, "id"));
                    } else if (hasSong && !playlist.has("chart")) {
                        ids.add(str(playlist, "id"));
                    }
                }
                dataBean.addProperty("has_artist_best_playlist", best);
                dataBean.add("playlists", playlistBeans(ids, base, false));
            }
            default -> throw new Refusal(404, "Not Found", "no artist page part " + part);
        }
        return wrap(dataBean);
    }

    // ---- albums: GET /v1.0/albums/{id} and /v1.0/albums?ids= ----

    private JsonObject albumPage(String id, String base) throws Refusal {
        JsonObject dataBean = new JsonObject();
        dataBean.add("album", albumBean(album(id), base, true));
        return wrap(dataBean);
    }

    private JsonObject checkAlbums(Map<String, String> query, String base) {
        JsonArray list = new JsonArray();
        for (String id : idsParam(query)) {
            if (albums.containsKey(id)) {
                list.add(albumBean(albums.get(id), base, false));
            }
        }
        JsonObject dataBean = new JsonObject();
        dataBean.add("albums", list);
        return wrap(dataBean);
    }

    // ---- songs: GET /v1.1/songs/{id} ----

    private JsonObject songInfo(String id, String base) throws Refusal {
        JsonObject bean = songBean(song(id), base);
        JsonArray in = new JsonArray();
        for (JsonObject playlist : playlists.values()) {
            if (playlistSongIds(playlist).contains(id)) {
                JsonObject listed = playlistBean(playlist, base, false);
                // a song's page names the kind of each playlist holding it: the catalogue's own are editorial
                if (!listed.has("type")) listed.addProperty("type", "editorial");
                in.add(listed);
            }
        }
        bean.add("in_playlists", in);
        JsonArray generated = new JsonArray();
        generated.add(artistMixBean(str(artistOfSong(songs.get(id)), "id"), base, true));
        bean.add("autogenerated_playlists", generated);
        JsonObject dataBean = new JsonObject();
        dataBean.add("song", bean);
        return wrap(dataBean);
    }

    // ---- playlists: GET /v1.0/playlists/{id} and /v1.0/playlists?ids= ----

    private JsonObject playlistDetail(String id, String base) throws Refusal {
        JsonObject bean = id.startsWith("mix-") ? artistMixBean(artist(id.substring(4)).get("id").getAsString(), base, true)
                : playlistBean(playlist(id), base, true);
        if (!id.startsWith("mix-")) {
            List<String> related = new ArrayList<>();
            for (JsonObject other : playlists.values()) {
                if (!str(other, "id").equals(id) && !other.has("chart") && sharesTag(other, playlists.get(id))) {
                    related.add(str(other, "id"));
                }
            }
            bean.add("related_playlists", playlistBeans(related, base, false));
        }
        JsonObject dataBean = new JsonObject();
        dataBean.add("playlist", bean);
        return wrap(dataBean);
    }

    private static boolean sharesTag(JsonObject a, JsonObject b) {
        for (JsonElement tag : a.getAsJsonArray("tags")) {
            if (b.getAsJsonArray("tags").contains(tag)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject checkPlaylists(Map<String, String> query, String base) throws Refusal {
        List<String> ids = new ArrayList<>();
        for (String id : idsParam(query)) {
            if (playlists.containsKey(id)) {
                ids.add(id);
            }
        }
        JsonObject dataBean = new JsonObject();
        dataBean.add("playlists", playlistBeans(ids, base, false));
        return wrap(dataBean);
    }

    // ---- mixes: /v1.0/recommendation/* and /v3.0/recommendation/* ----

    // The autoplay playlist after the sent songs: other songs of their artists, then the most
    // played songs of the day, without the sent ones.
    private JsonObject autoplay(Map<String, String> query, String base) throws Refusal {
        List<String> sent = idsParam(query);
        Set<String> artistIds = new LinkedHashSet<>();
        for (String id : sent) {
            artistIds.add(str(artistOfSong(song(id)), "id"));
        }
        LinkedHashSet<String> next = new LinkedHashSet<>();
        for (String id : byPlays(new ArrayList<>(songs.keySet()), "plays_day")) {
            if (artistIds.contains(str(artistOfSong(songs.get(id)), "id"))) {
                next.add(id);
            }
        }
        next.addAll(byPlays(new ArrayList<>(songs.keySet()), "plays_day"));
        sent.forEach(next::remove);
        JsonObject bean = mixBean("", "Autoplay", "Songs that follow what you played.", "normal",
                new ArrayList<>(next).subList(0, Math.min(MIX_SIZE, next.size())), base);
        JsonObject dataBean = new JsonObject();
        dataBean.add("playlist", bean);
        return wrap(dataBean);
    }

    // Two daily mixes for the catalogue's day: the artists, rotated by the day of the year, in two
    // halves; each mix holds the halves' songs by plays of the day.
    private JsonObject dailyMix(String base) {
        List<String> order = new ArrayList<>(artists.keySet());
        java.util.Collections.rotate(order, today.getDayOfYear() % order.size());
        JsonArray list = new JsonArray();
        int half = (order.size() + 1) / 2;
        for (int i = 0; i < 2; i++) {
            List<String> group = order.subList(Math.min(i * half, order.size()), Math.min((i + 1) * half, order.size()));
            List<String> ids = new ArrayList<>();
            for (JsonObject song : songs.values()) {
                if (group.contains(str(artistOfSong(song), "id"))) {
                    ids.add(str(song, "id"));
                }
            }
            List<String> names = group.stream().map(a -> str(artists.get(a), "name")).toList();
            JsonObject bean = mixBean("", "Daily Mix " + (i + 1), String.join(", ", names), "normal",
                    byPlays(ids, "plays_day").subList(0, Math.min(MIX_SIZE, ids.size())), base);
            bean.add("artist_tags", strings(names));
            bean.addProperty("songlist_id", "daily-mix-" + today + "-" + (i + 1));
            bean.addProperty("logic_id", i + 1);
            list.add(bean);
        }
        return playlistsData(list);
    }

    // Editor playlists the user has not liked, most liked first.
    private JsonObject youMayAlsoLike(String base) throws Refusal {
        List<String> ids = new ArrayList<>();
        for (JsonObject playlist : playlists.values()) {
            if (!playlist.has("chart") && !likes.get("playlists").contains(str(playlist, "id"))) {
                ids.add(str(playlist, "id"));
            }
        }
        // recommended playlists are made for the user: no id, their songs with them (as the app's mapper reads them)
        JsonArray list = new JsonArray();
        for (String id : sorted(ids, "popularity")) {
            JsonObject playlist = playlists.get(id);
            JsonObject bean = mixBean("", str(playlist, "title"), str(playlist, "content"), str(playlist, "license_type"),
                    playlistSongIds(playlist), base);
            bean.add("artist_tags", tags(playlist).deepCopy());
            list.add(bean);
        }
        return playlistsData(list);
    }

    // One mix per artist, by the artists' ranking.
    private JsonObject artistMix(String base) {
        JsonArray list = new JsonArray();
        for (String id : rankedArtists(artists.size())) {
            list.add(artistMixBean(id, base, false));
        }
        return playlistsData(list);
    }

    // An artist's mix: their songs by plays of the week, then songs sharing a playlist with them.
    private JsonObject artistMixBean(String artistId, String base, boolean withId) {
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        List<String> all = byPlays(new ArrayList<>(songs.keySet()), "plays_week");
        for (String id : all) {
            if (str(artistOfSong(songs.get(id)), "id").equals(artistId)) {
                ids.add(id);
            }
        }
        for (JsonObject playlist : playlists.values()) {
            List<String> list = playlistSongIds(playlist);
            if (!playlist.has("chart") && list.stream().anyMatch(ids::contains)) {
                ids.addAll(list);
            }
        }
        String name = str(artists.get(artistId), "name");
        JsonObject bean = mixBean(withId ? "mix-" + artistId : "", name + " Mix", "Songs of " + name + " and more.",
                "normal", new ArrayList<>(ids).subList(0, Math.min(MIX_SIZE, ids.size())), base);
        bean.addProperty("type", "artist-mix");
        bean.add("artist_tags", strings(List.of(name)));
        bean.addProperty("songlist_id", "artist-mix-" + artistId);
        return bean;
    }

    // GET v1.0/recommendation/favorite-song-mix: liked songs first, then other songs of the liked
    // songs' artists. refresh=1 rotates both lists by one more step each time.
    private JsonObject favoriteSongMix(Map<String, String> query, String base) {
        if ("1".equals(query.get("refresh"))) {
            favoriteMixRefreshes++;
        }
        List<String> first = new ArrayList<>(likes.get("songs"));
        Set<String> artistIds = new LinkedHashSet<>();
        first.forEach(id -> artistIds.add(str(artistOfSong(songs.get(id)), "id")));
        List<String> second = new ArrayList<>();
        for (String id : byPlays(new ArrayList<>(songs.keySet()), "plays_week")) {
            if (!first.contains(id) && artistIds.contains(str(artistOfSong(songs.get(id)), "id"))) {
                second.add(id);
            }
        }
        if (!first.isEmpty()) {
            java.util.Collections.rotate(first, favoriteMixRefreshes % first.size());
        }
        if (!second.isEmpty()) {
            java.util.Collections.rotate(second, favoriteMixRefreshes % second.size());
        }
        JsonObject dataBean = new JsonObject();
        dataBean.addProperty("title", "Favorite Song Mix");
        dataBean.addProperty("license_type", "normal");
        dataBean.add("artist_tags", strings(artistIds.stream().map(a -> str(artists.get(a), "name")).toList()));
        dataBean.addProperty("songlist_id", "favorite-song-mix-" + favoriteMixRefreshes);
        dataBean.add("first_priority_songs", songBeans(first, base));
        dataBean.add("second_priority_songs", songBeans(second, base));
        return wrap(dataBean);
    }

    private JsonObject mixBean(String id, String title, String content, String licence, List<String> songIds, String base) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("title", title);
        bean.addProperty("content", content);
        bean.addProperty("license_type", licence);
        JsonArray covers = new JsonArray();
        songIds.stream().map(s -> str(songs.get(s), "album")).distinct().limit(4)
                .forEach(album -> covers.add(imageUrl(base, "albums", album, 300, 300)));
        bean.add("cover_urls", covers);
        bean.addProperty("cover_url", covers.isEmpty() ? "" : covers.get(0).getAsString());
        long day = today.atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        bean.addProperty("started_at", day);
        bean.addProperty("updated_at", day);
        bean.addProperty("like_count", 0);
        bean.add("songs", songBeans(songIds, base));
        return bean;
    }

    private static JsonObject playlistsData(JsonArray list) {
        JsonObject dataBean = new JsonObject();
        dataBean.add("playlists", list);
        return wrap(dataBean);
    }

    // ---- search: GET /v1.1/search/* and the podcast server's /v1/search ----

    private JsonObject searchList(String kind, Map<String, String> query, String base) {
        String q = keyword(query.get("query"));
        JsonObject dataBean = new JsonObject();
        switch (kind) {
            case "artists" -> dataBean.add("artists", artistBeans(matches(artists, q, "name"), base));
            case "albums" -> {
                JsonArray list = new JsonArray();
                matches(albums, q, "name").forEach(id -> list.add(albumBean(albums.get(id), base, false)));
                dataBean.add("albums", list);
            }
            case "songs" -> {
                dataBean.add("songs", songBeans(matches(songs, q, "name"), base));
                List<String> byArtist = new ArrayList<>();
                List<String> artistIds = matches(artists, q, "name");
                for (String id : byPlays(new ArrayList<>(songs.keySet()), "plays_week")) {
                    if (artistIds.contains(str(artistOfSong(songs.get(id)), "id"))) {
                        byArtist.add(id);
                    }
                }
                dataBean.add("songs_matched_by_artist", songBeans(byArtist, base));
            }
            default -> {
                List<String> ids = new ArrayList<>(matches(playlists, q, "title"));
                for (JsonObject playlist : playlists.values()) {
                    for (JsonElement tag : tags(playlist)) {
                        if (!ids.contains(str(playlist, "id")) && score(tag.getAsString(), q) > 0) {
                            ids.add(str(playlist, "id"));
                        }
                    }
                }
                dataBean.add("playlists", playlistBeansUnchecked(ids, base));
            }
        }
        return wrap(dataBean);
    }

    // The best few matches of every kind, best first: an exact name, then a prefix, then a part.
    private JsonObject searchTopResult(Map<String, String> query, String base) {
        String q = keyword(query.get("query"));
        record Hit(int score, String type, JsonObject content) {
        }
        List<Hit> hits = new ArrayList<>();
        for (String id : matches(artists, q, "name")) {
            hits.add(new Hit(score(str(artists.get(id), "name"), q) + 1, "artist", artistBean(id, base)));
        }
        for (String id : matches(songs, q, "name")) {
            hits.add(new Hit(score(str(songs.get(id), "name"), q), "song", songBean(songs.get(id), base)));
        }
        for (String id : matches(albums, q, "name")) {
            hits.add(new Hit(score(str(albums.get(id), "name"), q), "album", albumBean(albums.get(id), base, false)));
        }
        for (String id : matches(playlists, q, "title")) {
            hits.add(new Hit(score(str(playlists.get(id), "title"), q), "playlist", playlistBean(playlists.get(id), base, false)));
        }
        for (String id : matches(channels, q, "title")) {
            hits.add(new Hit(score(str(channels.get(id), "title"), q), "podcast-channel", channelBean(id, base)));
        }
        for (String id : matches(episodes, q, "title")) {
            hits.add(new Hit(score(str(episodes.get(id), "title"), q), "podcast-episode", episodeBean(id, base)));
        }
        hits.sort(Comparator.comparingInt(Hit::score).reversed());
        JsonArray items = new JsonArray();
        hits.stream().limit(10).forEach(hit -> {
            JsonObject item = new JsonObject();
            item.addProperty("type", hit.type());
            item.add("content", hit.content());
            items.add(item);
        });
        JsonObject dataBean = new JsonObject();
        dataBean.add("top_results", items);
        return wrap(dataBean);
    }

    // Hot keywords: the ranked artists' names, then the day's most played songs.
    private JsonObject suggestedKeywords() {
        List<String> words = new ArrayList<>();
        rankedArtists(3).forEach(id -> words.add(str(artists.get(id), "name")));
        byPlays(new ArrayList<>(songs.keySet()), "plays_day").stream().limit(5)
                .forEach(id -> words.add(str(songs.get(id), "name")));
        return keywordsData(words);
    }

    private JsonObject autocomplete(Map<String, String> query) {
        String q = keyword(query.get("query"));
        record Word(int score, String text) {
        }
        List<Word> words = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Map<String, JsonObject> map : List.of(artists, songs, albums, playlists)) {
            for (JsonObject item : map.values()) {
                String text = str(item, item.has("name") ? "name" : "title");
                int score = score(text, q);
                if (score > 0 && seen.add(text.toLowerCase(Locale.ROOT))) {
                    words.add(new Word(score, text));
                }
            }
        }
        words.sort(Comparator.comparingInt(Word::score).reversed());
        return keywordsData(words.stream().limit(10).map(Word::text).toList());
    }

    private static JsonObject keywordsData(List<String> words) {
        JsonObject dataBean = new JsonObject();
        dataBean.add("keywords", strings(words));
        return wrap(dataBean);
    }

    // GET /v1/search?type=channel|episode&q=&limit=&offset= (podcast server).
    private JsonObject podcastSearch(Map<String, String> query, String base) throws Refusal {
        String type = query.getOrDefault("type", "");
        if (!type.equals("channel") && !type.equals("episode")) {
            throw new Refusal(400, "Bad Request", "type must be channel or episode");
        }
        boolean channel = type.equals("channel");
        String q = keyword(query.get("q"));
        List<String> ids = matches(channel ? channels : episodes, q, "title");
        int offset = Math.max(0, intParam(query, "offset", 0));
        int limit = Math.max(1, intParam(query, "limit", 50));
        JsonArray items = new JsonArray();
        for (String id : ids.subList(Math.min(offset, ids.size()), Math.min(offset + limit, ids.size()))) {
            JsonObject source = channel ? channels.get(id) : episodes.get(id);
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("title", str(source, "title"));
            item.addProperty("subtitle", channel ? str(source, "author") : str(channels.get(str(source, "channel")), "title"));
            item.addProperty("image", imageUrl(base, "podcasts", channel ? id : str(source, "channel"), 300, 300));
            items.add(item);
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("offset", Math.min(offset + limit, ids.size()));
        paging.addProperty("limit", limit);
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.add("paging", paging);
        JsonObject dataBean = new JsonObject();
        dataBean.add(channel ? "channels" : "episodes", result);
        return wrap(dataBean);
    }

    private JsonObject channelBean(String id, String base) {
        JsonObject channel = channels.get(id);
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("title", str(channel, "title"));
        JsonObject category = new JsonObject();
        category.addProperty("category", str(channel, "category"));
        category.addProperty("name", str(channel, "category_name"));
        JsonArray categories = new JsonArray();
        categories.add(category);
        bean.add("categories", categories);
        JsonObject author = new JsonObject();
        author.addProperty("name", str(channel, "author"));
        bean.add("author", author);
        bean.addProperty("description", str(channel, "description"));
        bean.addProperty("image", imageUrl(base, "podcasts", id, 300, 300));
        bean.add("image_info", urlInfo(base, "podcasts", id));
        bean.addProperty("url", "utapass://view_podcast_channel_" + id);
        bean.addProperty("is_followed", false);
        return bean;
    }

    private JsonObject episodeBean(String id, String base) {
        JsonObject episode = episodes.get(id);
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("title", str(episode, "title"));
        bean.addProperty("description", str(episode, "description"));
        bean.addProperty("duration", episode.get("duration").getAsLong());
        bean.addProperty("url", "utapass://view_podcast_episode_" + id);
        bean.addProperty("image", imageUrl(base, "podcasts", str(episode, "channel"), 300, 300));
        bean.addProperty("published_at", episode.get("published_at").getAsInt());
        bean.add("channel", channelBean(str(episode, "channel"), base));
        return bean;
    }

    // ---- likes: GET /v1.0/me/liked-{kind}, PUT and DELETE /v1.0/me/liked-{kind}/{id} ----

    private JsonObject likedList(String kind, Map<String, String> query, String base) throws Refusal {
        LinkedHashSet<String> liked = likedSet(kind);
        List<String> ids = new ArrayList<>(liked);
        java.util.Collections.reverse(ids);
        if ("popularity".equals(query.get("sort")) && kind.equals("playlists")) {
            ids = sorted(ids, "popularity");
        }
        Function<List<String>, JsonArray> beans = switch (kind) {
            case "songs" -> list -> songBeans(list, base);
            case "artists" -> list -> artistBeans(list, base);
            case "albums" -> list -> {
                JsonArray array = new JsonArray();
                list.forEach(id -> array.add(albumBean(albums.get(id), base, false)));
                return array;
            };
            default -> list -> playlistBeansUnchecked(list, base);
        };
        JsonObject dataBean = page(ids, query, kind, beans);
        if (kind.equals("artists")) {
            // The liked-artists list uses the ArtistBean shape: avatar and is_various_artists.
            for (JsonElement element : dataBean.getAsJsonArray("artists")) {
                element.getAsJsonObject().addProperty("is_various_artists", false);
            }
        }
        return wrap(dataBean);
    }

    private Reply like(String method, String kind, String id) throws Refusal {
        LinkedHashSet<String> liked = likedSet(kind);
        Map<String, JsonObject> map = switch (kind) {
            case "songs" -> songs;
            case "artists" -> artists;
            case "albums" -> albums;
            default -> playlists;
        };
        find(map, id, kind.substring(0, kind.length() - 1));
        switch (method) {
            case "PUT" -> {
                liked.remove(id);
                liked.add(id);
            }
            case "DELETE" -> liked.remove(id);
            default -> {
                return null;
            }
        }
        return new Reply(204, null);
    }

    private LinkedHashSet<String> likedSet(String kind) throws Refusal {
        LinkedHashSet<String> liked = likes.get(kind);
        if (liked == null) {
            throw new Refusal(404, "Not Found", "no liked-" + kind);
        }
        return liked;
    }

    // ---- the beans ----

    private JsonObject songBean(JsonObject song, String base) {
        String id = str(song, "id");
        JsonObject album = albums.get(str(song, "album"));
        JsonObject artist = artistOfSong(song);
        JsonObject albumArtist = new JsonObject();
        albumArtist.addProperty("name", str(artist, "name"));
        albumArtist.add("katakana_name", artist.get("kana").deepCopy());
        JsonObject cover = new JsonObject();
        cover.addProperty("url_template", imageTemplate(base, "albums", str(album, "id")));
        JsonObject albumBean = new JsonObject();
        albumBean.addProperty("id", str(album, "id"));
        albumBean.addProperty("name", str(album, "name"));
        albumBean.add("cover_info", cover);
        albumBean.add("artist", albumArtist);
        JsonObject artistBean = new JsonObject();
        artistBean.addProperty("id", str(artist, "id"));
        artistBean.addProperty("name", str(artist, "name"));
        artistBean.add("katakana_name", artist.get("kana").deepCopy());
        artistBean.addProperty("is_various_artists", false);
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("name", str(song, "name"));
        bean.addProperty("preview_url", base + "/preview/" + id);
        bean.add("album", albumBean);
        bean.add("artist", artistBean);
        bean.addProperty("is_like", likes.get("songs").contains(id));
        bean.addProperty("duration", song.get("duration").getAsInt());
        bean.addProperty("content_id", "c-" + id);
        bean.addProperty("is_spp_on_demand", false);
        bean.add("payload", new JsonObject());
        bean.add("katakana_name", new JsonArray());
        bean.addProperty("authorized", true);
        bean.addProperty("track_id", song.get("track").getAsInt());
        bean.addProperty("is_myuta", false);
        bean.addProperty("isrc", "JPSTD" + id.substring(2).toUpperCase(Locale.ROOT));
        return bean;
    }

    private JsonArray songBeans(List<String> ids, String base) {
        JsonArray list = new JsonArray();
        ids.forEach(id -> list.add(songBean(songs.get(id), base)));
        return list;
    }

    private JsonObject playlistBean(JsonObject playlist, String base, boolean withSongs) {
        String id = str(playlist, "id");
        boolean liked = likes.get("playlists").contains(id);
        List<String> songIds = playlistSongIds(playlist);
        JsonArray covers = new JsonArray();
        songIds.stream().map(s -> str(songs.get(s), "album")).distinct().limit(4)
                .forEach(album -> covers.add(imageUrl(base, "albums", album, 300, 300)));
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("title", str(playlist, "title"));
        bean.addProperty("cover_url", imageUrl(base, "playlists", id, 300, 300));
        bean.add("cover_urls", covers);
        bean.addProperty("is_like", liked);
        bean.addProperty("updated_at", playlist.get("updated_at").getAsLong());
        if (withSongs) {
            bean.add("songs", songBeans(songIds, base));
        }
        bean.addProperty("license_type", str(playlist, "license_type"));
        bean.addProperty("like_count", playlist.get("like_count").getAsInt() + (liked ? 1 : 0));
        bean.addProperty("content", str(playlist, "content"));
        bean.addProperty("started_at", playlist.get("started_at").getAsLong());
        bean.addProperty("ended_at", 0);
        bean.add("artist_tags", tags(playlist).deepCopy());
        // the servers mark every playlist; one the data leaves unmarked is an editor's
        bean.addProperty("type", playlist.has("type") ? str(playlist, "type") : "editorial");
        return bean;
    }

    private JsonArray playlistBeans(List<String> ids, String base, boolean withSongs) throws Refusal {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            list.add(playlistBean(playlist(id), base, withSongs));
        }
        return list;
    }

    private JsonArray playlistBeansUnchecked(List<String> ids, String base) {
        JsonArray list = new JsonArray();
        ids.forEach(id -> list.add(playlistBean(playlists.get(id), base, false)));
        return list;
    }

    // A playlist's songs: its own list, or for a chart the most played songs by its counter.
    private List<String> playlistSongIds(JsonObject playlist) {
        if (playlist.has("chart")) {
            List<String> ranked = byPlays(new ArrayList<>(songs.keySet()), str(playlist, "chart"));
            return ranked.subList(0, Math.min(playlist.get("chart_size").getAsInt(), ranked.size()));
        }
        return ids(playlist.getAsJsonArray("songs"));
    }

    private JsonObject artistBean(String id, String base) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("name", str(artists.get(id), "name"));
        bean.add("avatar", urlInfo(base, "artists", id));
        return bean;
    }

    private JsonArray artistBeans(List<String> ids, String base) {
        JsonArray list = new JsonArray();
        ids.forEach(id -> list.add(artistBean(id, base)));
        return list;
    }

    private JsonObject albumBean(JsonObject album, String base, boolean withSongs) {
        String id = str(album, "id");
        boolean liked = likes.get("albums").contains(id);
        JsonObject artist = artists.get(str(album, "artist"));
        JsonObject artistBean = artistBean(str(artist, "id"), base);
        artistBean.addProperty("is_like", likes.get("artists").contains(str(artist, "id")));
        artistBean.addProperty("is_various_artists", false);
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("name", str(album, "name"));
        bean.addProperty("is_like", liked);
        bean.add("artist", artistBean);
        if (withSongs) {
            List<String> ids = new ArrayList<>();
            songs.values().stream().filter(s -> str(s, "album").equals(id))
                    .sorted(Comparator.comparingInt(s -> s.get("track").getAsInt()))
                    .forEach(s -> ids.add(str(s, "id")));
            bean.add("songs", songBeans(ids, base));
        }
        bean.add("cover_info", urlInfo(base, "albums", id));
        bean.addProperty("release_date", str(album, "release_date"));
        bean.addProperty("like_count", album.get("like_count").getAsInt() + (liked ? 1 : 0));
        return bean;
    }

    private static JsonArray tags(JsonObject playlist) {
        return playlist.has("artist_tags") ? playlist.getAsJsonArray("artist_tags") : new JsonArray();
    }

    private JsonObject artistOfSong(JsonObject song) {
        return artists.get(str(albums.get(str(song, "album")), "artist"));
    }

    // ---- lookups, sorting, paging ----

    private JsonObject artist(String id) throws Refusal {
        return find(artists, id, "artist");
    }

    private JsonObject album(String id) throws Refusal {
        return find(albums, id, "album");
    }

    private JsonObject song(String id) throws Refusal {
        return find(songs, id, "song");
    }

    private JsonObject playlist(String id) throws Refusal {
        return find(playlists, id, "playlist");
    }

    private JsonObject folder(String id) throws Refusal {
        return find(folders, id, "folder");
    }

    private static JsonObject find(Map<String, JsonObject> map, String id, String what) throws Refusal {
        JsonObject item = map.get(id);
        if (item == null) {
            throw new Refusal(404, "Not Found", "no " + what + " " + id);
        }
        return item;
    }

    // "popularity": most liked first; anything else ("published-date"): newest first.
    private List<String> sorted(List<String> ids, String sort) {
        String key = "popularity".equals(sort) ? "like_count" : "started_at";
        List<String> copy = new ArrayList<>(ids);
        copy.sort(Comparator.comparingLong((String id) -> playlists.get(id).get(key).getAsLong()).reversed());
        return copy;
    }

    private List<String> byPlays(List<String> ids, String counter) {
        List<String> copy = new ArrayList<>(ids);
        copy.sort(Comparator.comparingLong((String id) -> songs.get(id).get(counter).getAsLong()).reversed());
        return copy;
    }

    // Cursor paging: page[cursor] is the offset of the page, page[limit] its size; next_cursor is
    // null on the last page.
    private static JsonObject page(List<String> ids, Map<String, String> query, String key,
                                   Function<List<String>, JsonArray> beans) {
        int offset = Math.max(0, intParam(query, "page[cursor]", 0));
        int limit = Math.max(1, intParam(query, "page[limit]", DEFAULT_PAGE));
        int end = Math.min(ids.size(), offset + limit);
        JsonObject page = new JsonObject();
        page.add("next_cursor", end < ids.size() ? new com.google.gson.JsonPrimitive(String.valueOf(end)) : JsonNull.INSTANCE);
        JsonObject dataBean = new JsonObject();
        dataBean.add(key, beans.apply(ids.subList(Math.min(offset, ids.size()), end)));
        dataBean.add("page", page);
        return dataBean;
    }

    private List<String> matches(Map<String, JsonObject> map, String q, String field) {
        List<String> ids = new ArrayList<>();
        for (JsonObject item : map.values()) {
            boolean kana = item.has("kana") && ids(item.getAsJsonArray("kana")).stream().anyMatch(k -> score(k, q) > 0);
            if (score(str(item, field), q) > 0 || kana) {
                ids.add(str(item, "id"));
            }
        }
        return ids.stream().sorted(Comparator.comparingInt((String id) -> score(str(map.get(id), field), q)).reversed()).toList();
    }

    // 3 for an exact match, 2 for a prefix, 1 for a part, 0 otherwise (ignoring case).
    private static int score(String text, String q) {
        if (q.isEmpty()) {
            return 0;
        }
        String t = text.toLowerCase(Locale.ROOT);
        return t.equals(q) ? 3 : t.startsWith(q) ? 2 : t.contains(q) ? 1 : 0;
    }

    private static String keyword(String query) {
        return query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
    }

    private static List<String> idsParam(Map<String, String> query) {
        String ids = query.get("ids");
        List<String> list = new ArrayList<>();
        if (ids != null) {
            for (String id : ids.split(",")) {
                if (!id.isBlank()) {
                    list.add(id.trim());
                }
            }
        }
        return list;
    }

    private static int intParam(Map<String, String> query, String key, int fallback) {
        return number(query.get(key), fallback);
    }

    /** A request's number, or the fallback when it is missing, empty or no number. */
    static int number(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static List<String> ids(JsonArray array) {
        List<String> list = new ArrayList<>();
        array.forEach(element -> list.add(element.getAsString()));
        return list;
    }

    private static JsonArray strings(Iterable<String> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    private static String str(JsonObject object, String key) {
        return object.get(key).getAsString();
    }

    private static JsonObject urlInfo(String base, String kind, String id) {
        JsonObject info = new JsonObject();
        info.addProperty("url", imageUrl(base, kind, id, 300, 300));
        info.addProperty("url_template", imageTemplate(base, kind, id));
        return info;
    }

    private static String imageTemplate(String base, String kind, String id) {
        return base + "/images/" + kind + "/" + id + "/{width}x{height}.{format}";
    }

    private static String imageUrl(String base, String kind, String id, int width, int height) {
        return base + "/images/" + kind + "/" + id + "/" + width + "x" + height + ".jpg";
    }

    private static JsonObject wrap(JsonObject dataBean) {
        JsonObject body = new JsonObject();
        body.add("data", dataBean);
        return body;
    }
}
