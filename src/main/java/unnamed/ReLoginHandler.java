/*
 * Runs a re-login use case and reports the outcome in two ways: events posted on an EventBus, and
 * success or failure callbacks on the LoginRepository. execute prepares the repository, then
 * checks the network and the login state. It then fetches server user info, updates and saves the
 * local login, and clears the play cache and history when the account changed. Any APIException
 * raised along the way goes to handleReLoginError. That method maps API error codes to app error
 * codes and reports the failure. Events are dropped once the use case is canceled, but the
 * repository callbacks always run.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public final class ReLoginHandler extends BaseUseCase {

    @NotNull
    public static final String TAG = "ReLogin";
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final EventBus eventBus;
    @NotNull
    public final NetworkDetector networkDetector;
    @NotNull
    public final LoginRepository loginRepository;
    @NotNull
    public final TrackCacheDao recentlyPlayInfoRepository;
    @NotNull
    public final TrackDao historyTracksRepository;

    @Inject
    public ReLoginHandler(@NotNull EventBus eventBus,
                   @NotNull NetworkDetector networkDetector,
                   @NotNull LoginRepository loginRepository,
                   @NotNull TrackCacheDao recentlyPlayInfoRepository,
                   @NotNull TrackDao historyTracksRepository) {
        super();
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(networkDetector, "networkDetector");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(recentlyPlayInfoRepository, "recentlyPlayInfoRepository");
        Intrinsics.checkNotNullParameter(historyTracksRepository, "historyTracksRepository");
        this.eventBus = eventBus;
        this.networkDetector = networkDetector;
        this.loginRepository = loginRepository;
        this.recentlyPlayInfoRepository = recentlyPlayInfoRepository;
        this.historyTracksRepository = historyTracksRepository;
    }

    /**
     * Every event passes through this cancellation check, so a canceled run posts nothing, while
     * the repository callbacks that follow each call still fire.
     */
    private final void postEvent(Object event) {
        if (!isCanceled())
            eventBus.post(event);
    }

    @Override
    public void execute() {
        // Runs before any branch, so the no-network and not-logged-in paths also have the
        // repository prepared.
        loginRepository.prepareReLogin();

        if (networkDetector.isNetworkAvailable()) {
            if (loginRepository.isLoggedIn()) {
                try {
                    ServerUserInfo reLoginUserInfo = loginRepository.fetchReLoginUserInfo();
                    // A null result is turned into an APIException with code -107.
                    // handleReLoginError has no case for that code, so it ends up as -9999.
                    if (reLoginUserInfo == null)
                        throw new APIException("ReLoginUserInfo is null", -107);

                    // Log a copy with the sensitive field masked
                    KKDebug.d(
                            "ReLogin", "onReLoginSuccess -> reLoginUserInfo = " +
                                    ServerUserInfo.copy$default(reLoginUserInfo, null, null, null, null,
                                            null, null, null, null, 0L, 0,
                                            0, false, null, "****", 0L,
                                            0L, null, 0, 253951, null));

                    // A null update is treated like a null fetch: code -107, which is later
                    // reported as -9999.
                    LoginUserInfo newUserInfo = loginRepository.updateUserInfo(reLoginUserInfo);
                    if (newUserInfo == null) {
                        throw new APIException("New UserInfo is null", -107);
                    }

                    // When the server reports a different user or account, the recent-play cache
                    // is rolled back and the history is cleared. This happens before the new login
                    // is saved.
                    if (loginRepository.isUserChanged(reLoginUserInfo.getUserId(), reLoginUserInfo.getAccountId())) {
                        recentlyPlayInfoRepository.rollback();
                        historyTracksRepository.clear();
                    }

                    // Order on success: save the mapped login info, post an EmptyHolder event,
                    // then notify the repository.
                    loginRepository.saveLoginInfo(LoginInfoMapper.map(newUserInfo));
                    postEvent(new EmptyHolder());
                    loginRepository.onReLoginSuccess(newUserInfo);
                } catch (APIException exception) {
                    KKDebug.e("ReLogin", "onReLoginFailed -> " + ErrorUtils.toStackTraceString(exception));
                    handleReLoginError(exception);
                }
            } else {
                // Not being logged in reports code -19 to the repository and posts no event.
                loginRepository.onReLoginFailed("Not login yet.", -19);
            }
        } else {
            // Without a network, the same code -15 is posted as an event and sent to the
            // repository, with an empty message.
            postEvent(new ResponseStatus("", -15, false, true));
            loginRepository.onReLoginFailed("", -15);
        }
    }

    /**
     * Maps the API code to an app code and reports it. For example, -108 and -103 give -10, and
     * -101 gives -15 (the same code as the no-network path). For -102 the server's code and
     * subCode decide: "400" with subCode "4" gives -10, and "401" with subCode "1" gives -21.
     */
    public final void handleReLoginError(APIException apiException) {
        int errorCode = apiException.getErrorCode();
        KKDebug.e("ReLogin", "onReLoginFailed -> errorCode = " + errorCode);
        try {
            switch (errorCode) {
                case -108:
                case -103:
                    errorCode = -10;
                    break;
                case -305:
                    errorCode = -8;
                    break;
                case -303:
                    errorCode = -11;
                    break;
                case -102:
                    // A missing API error makes this throw and fall into the generic failure below
                    String apiErrorCode = apiException.getApiError().code;
                    if (apiErrorCode != null) {
                        // Each hash case is confirmed with equals against the literal it guards. A
                        // hash match with different text therefore still ends as -9999.
                        switch (apiErrorCode.hashCode()) {
                            case 51508:
                                if (apiErrorCode.equals("400") && Intrinsics.areEqual(apiException.getApiError().subCode, "4")) {
                                    errorCode = -10;
                                } else {
                                    errorCode = -9999;
                                }
                                break;
                            case 51509:
                                if (apiErrorCode.equals("401") && Intrinsics.areEqual(apiException.getApiError().subCode, "1")) {
                                    errorCode = -21;
                                } else {
                                    errorCode = -9999;
                                }
                                break;
                            case 52472:
                                if (apiErrorCode.equals("503")) {
                                    errorCode = -13;
                                } else {
                                    errorCode = -9999;
                                }
                                break;
                            default:
                                errorCode = -9999;
                        }
                    } else {
                        errorCode = -9999;
                    }
                    break;
                case -101:
                    errorCode = -15;
                    break;
                case -109:
                    errorCode = -100;
                    break;
                default:
                    errorCode = -9999;
            }

            String errorMessage;

            // A missing API error gives an empty message. An API error whose message is null makes
            // checkNotNull throw, which sends the flow to the generic -9999 failure below.
            errorMessage = apiException.getApiError() == null ? "" : apiException.getApiError().message;
            Intrinsics.checkNotNull(errorMessage);

            postEvent(new ResponseStatus(errorMessage, errorCode, false, true));
            loginRepository.onReLoginFailed(errorMessage, errorCode);
        } catch (Exception exception) {
            KKDebug.e("ReLogin", "onReLoginFailed -> " + ErrorUtils.toStackTraceString(exception));
            postEvent(new ResponseStatus("", -9999, false, true));
            loginRepository.onReLoginFailed("", -9999);
        }
    }

    /**
     * Holds no members beyond its constructors. The DefaultConstructorMarker overload just
     * delegates to the no-argument one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
