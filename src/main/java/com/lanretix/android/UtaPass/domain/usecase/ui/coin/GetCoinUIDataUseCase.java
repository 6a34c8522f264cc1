/*
 * Reads coin information through CoinGetRepository with the session id from LoginRepository, and
 * passes it to the success listener only when its result field equals 1.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.coin;

import com.lanretix.android.UtaPass.data.model.CoinInfo;
import com.lanretix.android.UtaPass.data.repository.coin.get.CoinGetRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import dagger.Lazy;

import javax.inject.Inject;

public class GetCoinUIDataUseCase extends UseCase {
    private LoginRepository loginRepository;
    private Lazy<CoinGetRepository> coinRepositoryLazy;

    @Inject
    public GetCoinUIDataUseCase(LoginRepository loginRepository, Lazy<CoinGetRepository> coinRepositoryLazy) {
        this.loginRepository = loginRepository;
        this.coinRepositoryLazy = coinRepositoryLazy;
    }

    @Override
    public void execute() {
        // The Lazy handle creates the repository on the first execute; the session id is fetched
        // again on each call.
        CoinInfo coinInfo = coinRepositoryLazy.get().getCoinInfo(loginRepository.getSid());
        // For any other result execute returns without notifying any listener.
        if (coinInfo.result == 1)
            notifySuccessListener(coinInfo);
    }
}
