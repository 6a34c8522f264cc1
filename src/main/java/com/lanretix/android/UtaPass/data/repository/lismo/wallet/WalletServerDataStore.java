/*
 * Fetches the wallet from the sockets API client and returns only its walletPoint field as the
 * balance.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.wallet;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.sockets.SocketsAPIClient;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class WalletServerDataStore extends AbstractServerDataStore<Integer> {

    private SocketsAPIClient socketsAPIClient;

    public WalletServerDataStore(SocketsAPIClient socketsAPIClient) {
        this.socketsAPIClient = socketsAPIClient;
    }

    @Override
    protected Integer getting(Object... params) throws APIException {
        return socketsAPIClient.getWallet().walletPoint;
    }

    @Override
    public void cancel() {
        // The base class cancel runs before the sockets client is cancelled.
        super.cancel();
        socketsAPIClient.cancel();
    }
}
