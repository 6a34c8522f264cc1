/*
 * Turns the Retrofit SocketsAPI calls into plain response bodies. Each method builds headers from
 * URLQuery, gets a Call, runs it synchronously through the inherited apiCaller and returns the
 * body. The wallet call uses wallet headers, while ranking and trial listen share the Recochoku
 * header set.
 */
package com.lanretix.android.UtaPass.data.api.sockets;

import com.lanretix.android.UtaPass.data.api.SocketsAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.entity.LismoRankingEntity;
import com.lanretix.android.UtaPass.data.api.entity.LismoTrialListenEntity;
import com.lanretix.android.UtaPass.data.api.entity.WalletEntity;

import retrofit2.Call;

public class SocketsAPIClient extends RetrofitAPIClient {

	private SocketsAPI socketsAPI;
	private URLQuery urlQuery;

	public SocketsAPIClient(APICaller apiCaller, SocketsAPI socketsAPI, URLQuery urlQuery) {
		super(apiCaller);
		this.socketsAPI = socketsAPI;
		this.urlQuery = urlQuery;
	}

	public WalletEntity getWallet() throws APIException {
		Call<WalletEntity> walletCall = socketsAPI.getWallet(urlQuery.createWalletHeaders());
		// Retrofit's body() is null when the response was not successful, so error handling rests
		// on apiCaller.execute.
		return apiCaller.execute(walletCall).body();
	}

	public LismoRankingEntity getRanking() throws APIException {
		Call<LismoRankingEntity> walletCall = socketsAPI.getRanking(urlQuery.createRecochokuHeaders());
		return apiCaller.execute(walletCall).body();
	}

	/**
	 * encryptedSongID goes to the request unchanged, with no local check.
	 */
	public LismoTrialListenEntity getTrialListenURL(String encryptedSongID) throws APIException {
		Call<LismoTrialListenEntity> walletCall = socketsAPI
				.getTrialListenURL(urlQuery.createRecochokuHeaders(), encryptedSongID);
		return apiCaller.execute(walletCall).body();
	}
}
