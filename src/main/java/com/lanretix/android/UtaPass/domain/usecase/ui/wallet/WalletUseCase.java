/*
 * Fetches the wallet amount from WalletRepository and reports it through the success listener.
 * setForceUpdate, called before execute(), chooses between the default policy and the
 * forced-update policy.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.wallet;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.lismo.wallet.WalletRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import dagger.Lazy;

import javax.inject.Inject;

public class WalletUseCase extends UseCase {
    private Lazy<WalletRepository> walletRepository;
    /**
     * Holds 1 by default, or 2 after setForceUpdate(true), and is passed straight to the
     * repository.
     */
    private int policy;

    @Inject
    public WalletUseCase(Lazy<WalletRepository> walletRepository) {
        this.walletRepository = walletRepository;
        policy = 1;
    }

    // Policy 2 forces an update, policy 1 is the default
    public void setForceUpdate(boolean isForceUpdate) {
        policy = isForceUpdate ? 2 : 1;
    }

    @Override
    public void execute() {
        try {
            // The Lazy resolves the repository here on first use, so building the use case does
            // not create it.
            int amount = walletRepository.get().get(policy);
            notifySuccessListener(amount);
        } catch (APIException e) {
            // An API failure is reported as success with -1, so listeners get no error callback
            // and must treat -1 as the failure value.
            notifySuccessListener(-1);
        }
    }
}
