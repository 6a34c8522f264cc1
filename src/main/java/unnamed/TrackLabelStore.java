package unnamed;

import java.util.Date;
import java.util.List;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

/**
 * A paged read source of playlist lazy items keyed by Date. It adds per-id delete, last-update
 * lookup and item creation, plus a search whose result size is capped by maxLimit.
 */
public interface TrackLabelStore extends ReadSource<Resource<LazyItem<Playlist>>, PageParams<Date>>  {

    public void deleteItem(String id);
    public Date getLastUpdated(String id);
    public LazyItem<Playlist> createItem(String id, int publishSec, Date fetchedDate);

    List<LazyItem<Playlist>> searchTracks(String value, String search, int maxLimit);
}
