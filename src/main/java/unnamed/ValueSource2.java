/*
 * Returns a Flow of string and boolean pairs describing a content id's validity.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlinx.coroutines.flow.Flow;

public interface ValueSource2 {

    @NonNull
    Flow<Pair2<String, Boolean>> fetchValidity(@NonNull String contentId, boolean hardwareLimit);

}
