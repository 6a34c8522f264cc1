/*
 * Use case that notifies success with the stored encrypted login value only when there is no
 * session and no user id yet. The checks run in order: authenticated, then a non-empty user id,
 * then the stored preference. When any check stops it, or the stored value is null or empty, it
 * finishes without calling notifySuccess.
 */
package unnamed;

import androidx.annotation.NonNull;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class AutoLoginTask extends BaseUseCase {
    @NonNull
    public final AppManager appManager;
    @NonNull
    public final LoginRepository loginRepository;
    @NonNull
    public final AppPreferences systemPreference;

    @Inject
    public AutoLoginTask(@NonNull final AppManager appManager,
                         @NonNull final LoginRepository loginRepository,
                         @NonNull final AppPreferences systemPreference) {
        this.appManager = appManager;
        this.loginRepository = loginRepository;
        this.systemPreference = systemPreference;
    }

    @Override
    public void onExecute() {
        if (appManager.isAuthenticated()) {
            return;
        }
        if (loginRepository.getUserId().length() > 0) {
            return;
        }
        final String encryptedMsno = systemPreference.getLoginEncryptedMsno();
        // A null or empty stored value ends the run with no notification, neither success nor
        // error.
        if (encryptedMsno != null && encryptedMsno.length() > 0) {
            notifySuccess(encryptedMsno);
        }
    }
}
