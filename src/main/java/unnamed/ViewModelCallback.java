package unnamed;

import java.util.List;

/**
 * getSongs must never return null, and setLoading takes the new loading state.
 */
public interface ViewModelCallback {
   void setLoading(boolean loading);

   @NonNull
   Flow<List<Object>> getSongs();
}
