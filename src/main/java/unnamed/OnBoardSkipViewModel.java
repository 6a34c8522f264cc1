/*
 * Use case that reads the current user id from the login repository, marks onboarding as skipped
 * for that id, and then notifies success.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSkipRepository;

/**
 * Send request to mark onboarding skipped
 */

public final class OnBoardSkipViewModel extends BaseUseCase {
    @NotNull
    public final OnBoardSkipRepository onBoardSkipRepository;
    @NotNull
    public final LoginRepository loginRepository;

    @Inject
    public OnBoardSkipViewModel(@NotNull OnBoardSkipRepository onBoardSkipRepository,
                                @NotNull LoginRepository loginRepository) {
        super();
        this.onBoardSkipRepository = onBoardSkipRepository;
        this.loginRepository = loginRepository;
    }

    @Override
    public void execute() {
        try {
            // lets the checked APIException be caught below
            if (false) {
                throw (APIException) null;
            }
            // The user id is read before the call, and success is notified only after markSkipped
            // returns without throwing.
            onBoardSkipRepository.markSkipped(loginRepository.getUserId());
            notifySuccess();
        } catch (APIException exception) {
            // On APIException the stack trace is printed and neither success nor failure is
            // notified.
            exception.printStackTrace();
        }
    }
}
