/*
 * Use case that checks a track's ticket. When the device is online and the track set through
 * setTrackProperty is local-origin, it sends a logged-in user's sid and the track's
 * encryptedSongId to AuthApi.authenticate. A TicketException with code -301 makes MediaRepository
 * mark the track's ticket as failed with -1. Every other exception from the try block ends execute
 * silently. setTrackProperty must be called before execute whenever the device may be online.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.ticket.TicketException;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class TrackTicketChecker extends BaseUseCase {

    @NotNull
    public final LoginRepository loginRepository;

    @NotNull
    public final MediaRepository mediaRepository;

    @NotNull
    public final AuthApi ticketRepository;

    @NotNull
    public final NetworkDetector networkDetector;
    /**
     * Null until setTrackProperty is called. Reads go through getTrackProperty.
     */
    public ContentItem trackProperty;

    @Inject
    public TrackTicketChecker(@NotNull LoginRepository loginRepository, @NotNull MediaRepository mediaRepository, @NotNull AuthApi ticketRepository, @NotNull NetworkDetector networkDetector) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(ticketRepository, "ticketRepository");
        Intrinsics.checkNotNullParameter(networkDetector, "networkDetector");
        this.loginRepository = loginRepository;
        this.mediaRepository = mediaRepository;
        this.ticketRepository = ticketRepository;
        this.networkDetector = networkDetector;
    }

    @Override
    public void execute() {
        // The && short-circuits, so an unset track is only touched when connected. This check sits
        // outside the try, so an uninitialized track throws out of execute.
        if (this.networkDetector.isConnected() && getTrackProperty().isLocalOrigin()) {
            try {
                if (this.loginRepository.isLoggedIn()) {
                    LoginUserInfo loginUserInfo = this.loginRepository.getLoginUserInfo();
                    // A null sid is sent when no user info is stored.
                    this.ticketRepository.authenticate(loginUserInfo != null ? loginUserInfo.getSidValue() : null, getTrackProperty().encryptedSongId);
                }
            } catch (TicketException e) {
                // Only code -301 leads to marking the ticket. Any other ticket code is dropped.
                if (e.getErrorCode() == -301) {
                    this.mediaRepository.markTicketFailed(getTrackProperty(), -1);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @NotNull
    public final ContentItem getTrackProperty() {
        ContentItem contentItem = this.trackProperty;
        if (contentItem != null) {
            return contentItem;
        }
        // This throws, so the null return that follows is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("trackProperty");
        return null;
    }

    public final void setTrackProperty(@NotNull ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "<set-?>");
        this.trackProperty = contentItem;
    }
}
