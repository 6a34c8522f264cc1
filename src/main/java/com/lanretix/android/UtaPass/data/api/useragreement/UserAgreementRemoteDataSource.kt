/*
 * Fetches the user agreement as a cold Flow: each collection builds a call with the base query
 * params, runs it through the inherited APICaller and emits the response body once.
 */
package com.lanretix.android.UtaPass.data.api.useragreement

import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.UserAgreementAPI
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.UserAgreementEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserAgreementRemoteDataSource @Inject constructor(
    apiCaller: APICaller,
    private val userAgreementApi: UserAgreementAPI,
    private val urlQuery: URLQuery
) : RetrofitAPIClient(apiCaller) {

	/**
	 * Everything inside the flow block runs on Dispatchers.IO, whatever dispatcher the collector
	 * uses.
	 */
	fun fetchUserAgreement(): Flow<UserAgreementEntity> =
		flow {
			val call = userAgreementApi.fetchUserAgreement(
				urlQuery.createBaseParams()!!
			)
			// body() is asserted non-null, so an empty body makes the flow throw instead of
			// emitting.
			emit(apiCaller.execute(call).body()!!)
		}.flowOn(Dispatchers.IO)
}
