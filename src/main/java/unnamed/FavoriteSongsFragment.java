/*
 * Play command that builds its track list from the liked-tracks repository. getTracks selects
 * items whose mime_type equals 1 and whose content_authority matches a flag mask, ordered by
 * create_date. It drops cloud-origin items when the app config says to hide them. prepare sets the
 * default play order and the favorite-local-songs source before the base preparation runs, and the
 * session id is returned as the timestamp.
 */
package unnamed;

import java.util.List;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import javax.inject.Named;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public class FavoriteSongsFragment extends AbstractPlayCommand  {

    /**
     * Starts as the creation time in milliseconds until setSessionId replaces it; getTimestamp
     * returns this value.
     */
    public String sessionId = String.valueOf(System.currentTimeMillis());

    public LikedTracksRepository repository;

    @Inject
    public FavoriteSongsFragment(
            EventBus eventBus,
            MediaRepository batchProvider,
            LoginRepository loginRepository,
            PlaylistWrapperBuilder wrapperBuilder,
            LikedTracksRepository repository,
            SelectionSlots preferences,
            Range2 maximum,
            @Named("MainMiddlePlayer") PlaybackPlayer playable
    ) {
        super(eventBus, batchProvider, loginRepository, wrapperBuilder, preferences, maximum, playable);
        this.repository = repository;
    }

    @Override
    public List<ContentItem> getTracks() {

        final String songConditions = QueryBuilder.WHERE.equalTo("mime_type", 1)
                .and(QueryBuilder.WHERE.matchFlags("content_authority", 268501265)).toString();

        final String ordering = QueryBuilder.ORDER.by("create_date").toString();
        final List<ContentItem> list = repository.query(songConditions, ordering);

        if (AppConfig.shouldHideCloudSongs()) {
            // After a removal the index steps back so the item that shifted into slot i is checked
            // too. For example, with cloud items at 0 and 1, removing index 0 moves the second
            // item to 0, and i-- makes the next pass read it. The list from the repository is
            // edited in place and returned.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isCloudOrigin()) {
                    list.remove(i);
                    i--;
                }
            }
        }
        return list;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void prepare() {
        setPlayOrder(PlayOrders.defaultOrder());
        setIgnoreMode(PlaySource.FavoriteLocalSongs);
        super.prepare();
    }

    @Override
    public String getTimestamp() {
        return sessionId;
    }
}
