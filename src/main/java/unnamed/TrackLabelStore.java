package unnamed;

import java.util.Date;
import java.util.List;

public interface TrackLabelStore extends ReadSource<Resource<ListItemWrapper<Playlist>>, PageParams<Date>>  {

    public void deleteItem(String id);
    public Date getLastUpdated(String id);
    public ListItemWrapper<Playlist> createItem(String id, int publishSec, Date fetchedDate);

    List<ListItemWrapper<Playlist>> searchTracks(String value, String search, int maxLimit);
}
