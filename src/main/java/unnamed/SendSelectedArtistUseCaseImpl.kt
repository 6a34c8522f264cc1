/*
 * Marks the current msno in the app preferences, then returns a flow that sends the selected
 * artist codes with the user's type. That flow runs on the IO dispatcher and emits Unit once
 * sending succeeds.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.Unit

internal class SendSelectedArtistUseCaseImpl @Inject constructor(
    private val onBoardSelectArtistRepository: OnBoardSelectArtistRepository,
    private val loginRepository: LoginRepository,
    private val systemPreference: AppPreferences,
) : SetOnBoardArtistsUseCase {

    override fun setOnBoardSelectArtists(selectedArtists: List<String>) = run {
        // Runs eagerly, when the method is called, even if the returned flow is never collected.
        systemPreference.addFavoriteMixGuideMsno(loginRepository.getMsno())
        flow<Unit> {
            // The user type is read at collection time, not when the flow is created.
            onBoardSelectArtistRepository.sendSelectedArtists(
                userType = loginRepository.getUserType(),
                artistCodeList = selectedArtists
            )

            emit(Unit)
        }
            .catch { throw it }.flowOn(Dispatchers.IO)
    }
}
