/*
 * Publishes artist ranking data through a read-only state flow. Each load resets to Loading, gets
 * a fresh ranking object from the provider, attaches a listener that publishes Success, then
 * passes that object and its tag to the event reporter.
 */
package unnamed

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.lanretix.android.UtaPass.data.model.StreamArtist

class ArtistRankingViewModel @Inject constructor(
    private val executor: EventReporter,
    private val artistRankingProvider: Provider<RankingViewModel>
) : ViewModel() {

    sealed class UiState {
        object Loading : UiState()
        data class Success(val list: List<StreamArtist>) : UiState()
    }

    private val mutableState = MutableStateFlow<UiState>(UiState.Loading)
    val state = mutableState.asStateFlow()

    fun loadArtistRanking() {
        mutableState.value = UiState.Loading
        val useCase = artistRankingProvider.get()
        useCase.addSuccessListener { response ->
            val list = response[0] as List<StreamArtist>
            mutableState.value = UiState.Success(list)
        }
        executor.reportStop(useCase, useCase.tag)
    }
}
