/*
 * Runs one synchronous fetch of update info through the injected repository and hands the result
 * to the listeners kept by the UseCase base class.
 */
package com.lanretix.android.UtaPass.domain.usecase.update;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.update.UpdateRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

@Deprecated
public class UpdateUseCase extends UseCase {

    private UpdateRepository updateRepository;

    public UpdateUseCase(UpdateRepository updateRepository) {
        this.updateRepository = updateRepository;
    }

    @Override
    public void execute() {
        try {
            notifySuccessListener(updateRepository.getUpdateInfo());
        } catch (APIException e) {
            // An APIException skips the success listener entirely, so only the error listener
            // hears of it before the trace is printed.
            notifyErrorListener(e);
            e.printStackTrace();
        }
    }
}
