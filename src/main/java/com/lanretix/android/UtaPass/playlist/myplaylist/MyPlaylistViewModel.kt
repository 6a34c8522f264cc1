/*
 * Sends one-shot UI actions to the view through a shared flow. checkDefaultPlaylistTab asks for
 * the local tab when the network is down. checkTabLayoutVisibility publishes whether the stream
 * tab should show, which is true only for high-tier users. Each emit runs in its own
 * viewModelScope coroutine, so callers never suspend.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class MyPlaylistViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val networkInteractor: NetworkInteractor
) : ViewModel() {

    sealed class MyPlaylistActionState {
        object SwitchToLocalPlaylistTab : MyPlaylistActionState()
        data class UpdateTabLayout(val isShowStreamTab: Boolean) : MyPlaylistActionState()
    }

    enum class Tab {
        STREAM, LOCAL;
    }

    /**
     * The flow has no replay, so an action emitted while nothing collects is dropped; the view
     * must start collecting before it calls the check methods.
     */
    private val _actionState = MutableSharedFlow<MyPlaylistActionState>()
    val actionState = _actionState.asSharedFlow()

    private fun emitActionState(state: MyPlaylistActionState) = viewModelScope.launch {
        _actionState.emit(state)
    }

    fun checkDefaultPlaylistTab() {
        if (!networkInteractor.isNetworkConnectedByFlow()) {
            emitActionState(MyPlaylistActionState.SwitchToLocalPlaylistTab)
        }
    }

    fun checkTabLayoutVisibility() {
        emitActionState(MyPlaylistActionState.UpdateTabLayout(isShowStreamTab()))
    }

    /**
     * Show stream playlist tab for high-tier user only
     */
    fun isShowStreamTab(): Boolean {
        return loginRepository.isHighTierUser()
    }
}
