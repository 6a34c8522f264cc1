/*
 * Refreshes one locally stored MyUta track from a freshly fetched stream ticket. When the device
 * is online and the set track is MyUta, it fetches a normal ticket for the user's sid and the
 * track's encrypted song id. A changed album cover URL is written to the media repository, and a
 * changed ticket version posts a download event on the EventBus. A TicketException with one
 * specific code updates the track's auth status, and every other failure is swallowed.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.ticket.TicketException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.stream.Ticket;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import de.greenrobot.event.EventBus;

public class UpdateMyUtaUseCase extends UseCase {
    private MediaRepository mediaRepository;
    private TicketRepository ticketRepository;
    private EventBus eventBus;
    private TrackProperty trackProperty;
    private LoginRepository loginRepository;
    private NetworkDetector networkDetector;

    public UpdateMyUtaUseCase(final EventBus eventBus,
                              final LoginRepository loginRepository,
                              final MediaRepository mediaRepository,
                              final TicketRepository ticketRepository,
                              final NetworkDetector networkDetector) {
        this.eventBus = eventBus;
        this.loginRepository = loginRepository;
        this.mediaRepository = mediaRepository;
        this.ticketRepository = ticketRepository;
        this.networkDetector = networkDetector;
    }

    /**
     * Compares the new URL with the value stored under the cover_url extra metadata key, so an
     * unchanged URL causes no write. Any exception, including one from a null newCoverUrl, is
     * logged and dropped, so the version check still runs afterwards.
     */
    private void updateMyUtaCover(final TrackProperty trackProperty,
                                  final String newCoverUrl) {
        try {
            String cachedCoverUrl;
            cachedCoverUrl = (String) mediaRepository.getExtraMetadata(trackProperty.id, "cover_url");
            if (!newCoverUrl.equals(cachedCoverUrl)) {
                mediaRepository.updateCover(trackProperty, newCoverUrl);
            }
        } catch (Exception e) {
            KKDebug.w("Failed to update the my uta cover. Error message: " + e.getMessage());
        }
    }

    private void updateMyUtaFile(final TrackProperty trackProperty,
                                 final String newTicketVersion) {
        try {
            String cachedTicketVersion;
            // Example: if the cached mtime differs from the ticket version, a download event for
            // this track is posted; if the values are equal, nothing is posted.
            cachedTicketVersion = (String) mediaRepository.getExtraMetadata(trackProperty.id, "mtime");
            if (!newTicketVersion.equals(cachedTicketVersion)) {
                eventBus.post(MyUtaActionEvent.downloadMyUta(trackProperty));
            }
        } catch (Exception e) {
            KKDebug.w("Failed to update the my uta file. Error message:" + e.getMessage());
            // The rethrown exception lands in the generic catch in execute, where it is ignored.
            throw e;
        }
    }

    @Override
    public void execute() {
        // Nothing is fetched offline or for non-MyUta tracks, and trackProperty must be set before
        // this check runs.
        if (!networkDetector.isConnected() || !trackProperty.isMyUta()) {
            return;
        }
        try {
            String sid = loginRepository.getUserInfo().getSid();
            String mediaId = trackProperty.encryptedSongId;
            Ticket ticketModel = ticketRepository.getNormalTicket(sid, mediaId);
            // The cover is updated before the file check, so a failed cover update never prevents
            // the download check from running.
            updateMyUtaCover(trackProperty, ticketModel.albumCoverURL);
            updateMyUtaFile(trackProperty, ticketModel.version);
        } catch (TicketException e) {
            int errorCode = e.getErrorCode();
            if (errorCode == -301) {
                /* On ticket error -301, mark the track's auth status as -1 */
                mediaRepository.updateTrackAuthStatus(trackProperty,
                        -1);
            }
        } catch (Exception ignore) {

        }
    }

    public void setTrackProperty(TrackProperty trackProperty) {
        this.trackProperty = trackProperty;
    }
}
