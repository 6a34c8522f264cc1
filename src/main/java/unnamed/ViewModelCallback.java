/*
 * Declares a loading-state setter and a non-null Flow that emits lists of songs.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import kotlinx.coroutines.flow.Flow;

public interface ViewModelCallback {
   void setLoading(boolean loading);

   @NonNull
   Flow<List<Object>> getSongs();
}
