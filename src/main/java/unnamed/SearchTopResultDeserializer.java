/*
 * A Gson deserializer that turns one search top-result item into an ItemBean chosen by its "type"
 * string. deserialize accepts only a JSON object and gives null for anything else. parseItem
 * compares the type with six ItemType values and parses the "content" object into the matching
 * bean class, using a fresh Gson on a JSON string. A missing or unknown type gives null.
 */
package unnamed;

import java.lang.reflect.Type;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

@SourceDebugExtension({"SMAP\nSearchTopResultEntityDeserializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SearchTopResultEntityDeserializer.kt\ncom/example/app/data/api/util/parser/SearchTopResultItemBeanDeserializer\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,62:1\n1#2:63\n*E\n"})
public final class SearchTopResultDeserializer implements JsonDeserializer<SearchTopResult.Item.ItemBean> {
    @Override
    @Nullable
    public SearchTopResult.Item.ItemBean deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
        // Input that is not a JsonObject, including null and JsonNull, gives null without an
        // error.
        SearchTopResult.Item.ItemBean entity = null;
        if(json instanceof JsonObject) {
            entity = this.parseItem(((JsonObject)json));
        }
        return entity;
    }

    public final SearchTopResult.Item.ItemBean parseItem(JsonObject json) {
        if(json.has("type")) {
            String itemType = json.get("type").getAsString();
            // When "content" is absent this is null, and Gson's fromJson of a null string returns
            // null, so the ItemBean is built with a null payload instead of failing.
            JsonObject dtoJson = json.getAsJsonObject("content");
            // The checks run in order and the first match returns. For example, a type equal to
            // ItemType.ALBUM.getValue() gets its content parsed as a StreamAlbumBean and is
            // wrapped together with that same raw type string.
            if(Intrinsics.areEqual(itemType, SearchTopResult.Item.ItemBean.ItemType.SONG.getValue())) {
                StreamAudio2 songDto = new GsonBuilder().create().fromJson((dtoJson == null ? null : JsonUtil.toJson(dtoJson)), StreamAudio2.class);
                return new SearchTopResult.Item.ItemBean(itemType, songDto);
            }
            if(Intrinsics.areEqual(itemType, SearchTopResult.Item.ItemBean.ItemType.ALBUM.getValue())) {
                StreamAlbumPageEntity.DataBean.StreamAlbumBean albumDto = new GsonBuilder().create().fromJson((dtoJson == null ? null : JsonUtil.toJson(dtoJson)), StreamAlbumPageEntity.DataBean.StreamAlbumBean.class);
                return new SearchTopResult.Item.ItemBean(itemType, albumDto);
            }
            if(Intrinsics.areEqual(itemType, SearchTopResult.Item.ItemBean.ItemType.ARTIST.getValue())) {
                StreamArtistBean artistDto = new GsonBuilder().create().fromJson((dtoJson == null ? null : JsonUtil.toJson(dtoJson)), StreamArtistBean.class);
                return new SearchTopResult.Item.ItemBean(itemType, artistDto);
            }
            if(Intrinsics.areEqual(itemType, SearchTopResult.Item.ItemBean.ItemType.PLAYLIST.getValue())) {
                PlaylistBean dto = new GsonBuilder().create().fromJson((dtoJson == null ? null : JsonUtil.toJson(dtoJson)), PlaylistBean.class);
                return new SearchTopResult.Item.ItemBean(itemType, dto);
            }
            if(Intrinsics.areEqual(itemType, SearchTopResult.Item.ItemBean.ItemType.PODCAST_CHANNEL.getValue())) {
                PodcastChannelBean channelDto = new GsonBuilder().create().fromJson((dtoJson == null ? null : JsonUtil.toJson(dtoJson)), PodcastChannelBean.class);
                return new SearchTopResult.Item.ItemBean(itemType, channelDto);
            }
            if(Intrinsics.areEqual(itemType, SearchTopResult.Item.ItemBean.ItemType.PODCAST_EPISODE.getValue())) {
                PodcastEpisodeBean episodeDto = new GsonBuilder().create().fromJson((dtoJson == null ? null : JsonUtil.toJson(dtoJson)), PodcastEpisodeBean.class);
                return new SearchTopResult.Item.ItemBean(itemType, episodeDto);
            }
        }
        // Reached when "type" is absent or matches none of the six values.
        return null;
    }
}
