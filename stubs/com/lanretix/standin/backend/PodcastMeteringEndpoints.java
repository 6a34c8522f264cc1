// Stand-in for the podcast metering server ("podcast_metering_url"), used by BackendStandIn: POST /v1/metering/report
// takes a batch of podcast play records ({timestamp, device_info {carrier, manufacturer}, records [...]}) from a
// session ("Authorization: Sid <sid>"). Each record must name a known episode of the data file's "catalogue" with its
// own channel, a media type ("audio" or "song") and a play status (1 played, -1 failed); a wrong batch is refused
// (400), an unknown session too (401). Accepted batches are kept for the run; the answer counts the records taken
// and the batches kept.
package com.lanretix.standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class PodcastMeteringEndpoints {

    private static final Map<JsonObject, PodcastMeteringEndpoints> BY_DATA = new IdentityHashMap<>();
    private static final Set<String> MEDIA_TYPES = Set.of("audio", "song");

    private final Map<String, String> channelOfEpisode = new java.util.HashMap<>();
    private final List<JsonObject> batches = new ArrayList<>();

    private PodcastMeteringEndpoints(JsonObject catalogue) {
        if (catalogue == null) {
            return;
        }
        for (JsonElement element : catalogue.getAsJsonArray("podcast_episodes")) {
            JsonObject episode = element.getAsJsonObject();
            channelOfEpisode.put(episode.get("id").getAsString(), episode.get("channel").getAsString());
        }
    }

    /** The endpoint over this data file (one per stand-in, so the kept batches are the run's). */
    static synchronized PodcastMeteringEndpoints of(JsonObject data) {
        return BY_DATA.computeIfAbsent(data, d -> new PodcastMeteringEndpoints(d.getAsJsonObject("catalogue")));
    }

    /** The answer for this request, or null when it is not a metering report. */
    synchronized ExploreCatalogue.Reply answer(HttpExchange exchange, String path, Predicate<String> session)
            throws IOException, ExploreCatalogue.Refusal {
        if (!path.equals("/v1/metering/report") || !"POST".equals(exchange.getRequestMethod())) {
            return null;
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Sid ") || !session.test(authorization.substring(4))) {
            throw new ExploreCatalogue.Refusal(401, "Unauthorized", "no session in the Authorization header");
        }
        JsonObject batch;
        try {
            batch = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ExploreCatalogue.Refusal(400, "Bad Request", "the report is not a JSON object");
        }
        if (!batch.has("timestamp") || !batch.has("device_info") || !batch.has("records")) {
            throw new ExploreCatalogue.Refusal(400, "Bad Request", "a report has timestamp, device_info and records");
        }
        JsonArray records = batch.getAsJsonArray("records");
        for (JsonElement element : records) {
            JsonObject record = element.getAsJsonObject();
            String episode = text(record, "episode_id");
            if (!channelOfEpisode.containsKey(episode)) {
                throw new ExploreCatalogue.Refusal(400, "Bad Request", "no podcast episode " + episode);
            }
            if (!channelOfEpisode.get(episode).equals(text(record, "channel_id"))) {
                throw new ExploreCatalogue.Refusal(400, "Bad Request", "episode " + episode + " is not of channel " + text(record, "channel_id"));
            }
            if (!MEDIA_TYPES.contains(text(record, "media_type"))) {
                throw new ExploreCatalogue.Refusal(400, "Bad Request", "media_type is audio or song");
            }
            int status = record.has("play_status") ? record.get("play_status").getAsInt() : 0;
            if (status != 1 && status != -1) {
                throw new ExploreCatalogue.Refusal(400, "Bad Request", "play_status is 1 or -1");
            }
        }
        batches.add(batch);
        JsonObject taken = new JsonObject();
        taken.addProperty("records", records.size());
        taken.addProperty("batches", batches.size());
        JsonObject body = new JsonObject();
        body.add("data", taken);
        System.err.println("[backend stand-in] podcast metering report: " + batch);
        return new ExploreCatalogue.Reply(200, body);
    }

    private static String text(JsonObject record, String key) {
        return record.has(key) && !record.get(key).isJsonNull() ? record.get(key).getAsString() : "";
    }
}
