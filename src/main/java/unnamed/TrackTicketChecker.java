package unnamed;

import com.lanretix.android.UtaPass.data.api.ticket.TicketException;

public final class TrackTicketChecker extends BaseUseCase {

    @NotNull
    public final LoginRepository loginRepository;

    @NotNull
    public final MediaRepository mediaRepository;

    @NotNull
    public final AuthApi ticketRepository;

    @NotNull
    public final NetworkDetector networkDetector;
    public ContentItem trackProperty;

    @Inject
    public TrackTicketChecker(@NotNull LoginRepository loginRepository, @NotNull MediaRepository mediaRepository, @NotNull AuthApi ticketRepository, @NotNull NetworkDetector networkDetector) {
        Intrinsics.p(loginRepository, "loginRepository");
        Intrinsics.p(mediaRepository, "mediaRepository");
        Intrinsics.p(ticketRepository, "ticketRepository");
        Intrinsics.p(networkDetector, "networkDetector");
        this.loginRepository = loginRepository;
        this.mediaRepository = mediaRepository;
        this.ticketRepository = ticketRepository;
        this.networkDetector = networkDetector;
    }

    @Override
    public void execute() {
        if (this.networkDetector.isConnected() && getTrackProperty().isLocalOrigin()) {
            try {
                if (this.loginRepository.isLoggedIn()) {
                    LoginUserInfo loginUserInfo = this.loginRepository.getLoginUserInfo();
                    this.ticketRepository.authenticate(loginUserInfo != null ? loginUserInfo.getSidValue() : null, getTrackProperty().encryptedSongId);
                }
            } catch (TicketException e) {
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
        Intrinsics.S("trackProperty");
        return null;
    }

    public final void setTrackProperty(@NotNull ContentItem contentItem) {
        Intrinsics.p(contentItem, "<set-?>");
        this.trackProperty = contentItem;
    }
}
