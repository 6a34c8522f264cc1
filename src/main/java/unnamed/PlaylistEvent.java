/*
 * Event hierarchy for playlist changes. The added event carries the playlist property and a played
 * date, the removed event only the playlist id, and the empty event carries nothing. Callers build
 * events through ofAdded, ofRemoved and ofEmpty, which return the base type, so receivers must
 * check the subclass to read any fields.
 */
package unnamed;

import java.util.Date;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty;

public class PlaylistEvent {

    /**
     * A playlist was added.
     */
    public static class AddedEvent extends PlaylistEvent {
        public PlaylistProperty property;
        public Date playedDate;

        public AddedEvent(PlaylistProperty property, Date playedDate) {
            this.property = property;
            this.playedDate = playedDate;
        }
    }

    /**
     * A playlist was removed.
     */
    public static class RemovedEvent extends PlaylistEvent {
        public String playlistId;

        public RemovedEvent(String playlistId) {
            this.playlistId = playlistId;
        }
    }

    public static class EmptyEvent extends PlaylistEvent {
    }

    public static PlaylistEvent ofAdded(PlaylistProperty property, Date playedDate) {
        return new AddedEvent(property, playedDate);
    }

    public static PlaylistEvent ofRemoved(String playlistId) {
        return new RemovedEvent(playlistId);
    }

    public static PlaylistEvent ofEmpty() {
        return new EmptyEvent();
    }
}
