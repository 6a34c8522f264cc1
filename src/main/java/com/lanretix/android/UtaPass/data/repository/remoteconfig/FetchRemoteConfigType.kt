/*
 * Sealed fetch states: not yet fetched, in progress, failed, or succeeded with an isFromRemote
 * flag.
 */
package com.lanretix.android.UtaPass.data.repository.remoteconfig

sealed class FetchRemoteConfigType() {
    object UnFetch : FetchRemoteConfigType()
    data class Success(val isFromRemote: Boolean) : FetchRemoteConfigType()
    object Fetching : FetchRemoteConfigType()
    object Failure : FetchRemoteConfigType()
}
