package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

public class ViewModelStore {
    /**
     * LinkedHashMap keeps insertion order, so keys are visited in the order they were added.
     */
    @NonNull public final Map<String, ViewModel> viewModels = new LinkedHashMap<>();

    @Experimental(Experimental.Scope.LIBRARY_GROUP)
    public final void putViewModel(@NonNull String key, @NonNull ViewModel viewModel) {
        // Replacing a key clears the displaced ViewModel. A new key clears nothing.
        ViewModel oldViewModel = viewModels.put(key, viewModel);
        if (oldViewModel != null) {
            oldViewModel.clear();
        }
    }

    @Nullable
    @Experimental(Experimental.Scope.LIBRARY_GROUP)
    public final ViewModel getViewModel(@NonNull String key) {
        // Returns null when the key is absent.
        return viewModels.get(key);
    }

    /**
     * Returns a set which contains keys from this {@code ViewModelStore}.
     *
     * The returned set is a copy of the keys, so changes made to
     * {@code HashSet} will not be reflected in the {@code ViewModelStore}
     * and vice-versa.
     *
     * @return a {@link HashSet} of the keys of {@code ViewModel}
     */
    @Experimental(Experimental.Scope.LIBRARY_GROUP)
    @NonNull
    public final Set<String> keys() {
        return new HashSet<>(viewModels.keySet());
    }

    /**
     *  Clears internal storage and notifies {@code ViewModel}s that they are no longer used.
     */
    public final void clearAll() {
        // Every ViewModel is cleared before the map is emptied.
        for (ViewModel vm : viewModels.values()) {
            vm.clear();
        }
        viewModels.clear();
    }
}
