/*
 * Use case that marks a track as a favorite or removes the mark, and always ends by posting
 * FavoriteChangedEvent. setTrack and setFavorite must be called before execute, which reads both
 * fields.
 */
package unnamed;

import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public class FavoriteToggleTask extends BaseUseCase {
    public EventBus eventBus;

    public ContentItem track;
    public MediaRepository repository;
    public boolean favorite;

    @Inject
    public FavoriteToggleTask(EventBus eventBus, MediaRepository repository) {
        this.repository = repository;
        this.eventBus = eventBus;
    }

    @Override
    public void execute() {
        if (favorite) {

            // Favoriting goes ahead only when the repository finds the song. Otherwise SongMissing
            // is posted, and the changed event below still fires either way.
            if (null != repository.findSong(track.encryptedSongId, 268435456)) {
                repository.favoriteSong(track.encryptedSongId, 268435456);
            } else {
                eventBus.post(new SongEvents.SongMissing(track));
            }

        } else {
            // Unfavoriting uses the numeric id rather than the encrypted one and skips the lookup.
            repository.unfavoriteSong(track.numericId);
        }

        eventBus.post(FavoriteChangedEvent.INSTANCE);
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setTrack(ContentItem track) {
        this.track = track;
    }
}
