/*
 * For a logged-in user, adds the item given to setTrackProperty through syncInteractor.addItem,
 * removes any matching local track, calls findEntry on the registration repository, clears
 * syncInteractor and reports the item through notifySuccess. A missing login, a false add result
 * or an APIException from the add stops execution and is reported through notifyError. A failure
 * in findEntry is only logged, and the run still ends in success.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class RegistrationStatusTask extends BaseUseCase {
    public final LoginRepository loginRepository;
    public final MediaRepository playbackController;
    public final MyUtaRepository syncInteractor;
    public final ApiService4 registrationRepository;
    /**
     * Must be set through setTrackProperty before execute, because execute dereferences it to look
     * up the local track.
     */
    public ContentItem trackProperty;

    @Inject
    public RegistrationStatusTask(LoginRepository loginRepository, MyUtaRepository syncInteractor,
                                  MediaRepository playbackController, ApiService4 registrationRepository) {
        this.loginRepository = loginRepository;
        this.syncInteractor = syncInteractor;
        this.playbackController = playbackController;
        this.registrationRepository = registrationRepository;
    }

    @Override
    public void execute() {
        if (!loginRepository.isLoggedIn()) {
            notifyError(new LoginRequiredException(-101));
            return;
        }

        try {
            // A false result is reported with a null error and nothing further runs, so no local
            // track is removed.
            if (!syncInteractor.addItem(loginRepository.getUser().getUserId(), trackProperty)) {
                notifyError(null);
                return;
            }
        } catch (APIException exception){
            notifyError(exception);
            return;
        }

        // Remove the matching local track, if any
        TrackInfo track = playbackController.findTrack(trackProperty.encryptedSongId, 65536);
        if (track != null) {
            playbackController.removeTrack(track.tag.numericId);
        }

        // Login is checked again here; if it no longer holds, findEntry is skipped but clearing
        // and success still happen.
        if (loginRepository.isLoggedIn()) {
            String userId = loginRepository.getUser().getUserId();
            try {
                // Update registration status
                registrationRepository.findEntry(userId, 2);
            } catch (APIException exception) {
                // Swallowed after logging, so the earlier add and removal still end in
                // notifySuccess.
                exception.printStackTrace();
                KKDebug.w(appContext, "Failed to update registration status");
            }
        }

        syncInteractor.clear();
        notifySuccess(trackProperty);
    }

    public void setTrackProperty(ContentItem trackProperty) {
        this.trackProperty = trackProperty;
    }
}
