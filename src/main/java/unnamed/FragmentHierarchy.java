/*
 * Holds fragments, child hierarchies keyed by string and view model stores keyed by string, any of
 * which may be null. The constructor stores the three references as given, the getters return
 * them, and containsFragment tests membership in the fragment collection.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Collection;
import java.util.Map;
import androidx.annotation.Nullable;

@Deprecated
public class FragmentHierarchy {

    @Nullable
    public final Map<String, FragmentHierarchy> childHierarchies;

    @Nullable
    public final Collection<Fragment> fragments;

    @Nullable
    public final Map<String, ViewModelStore> viewModelStores;

    public FragmentHierarchy(@Nullable Collection<Fragment> fragments, @Nullable Map<String, FragmentHierarchy> childHierarchies, @Nullable Map<String, ViewModelStore> viewModelStores) {
        this.fragments = fragments;
        this.childHierarchies = childHierarchies;
        this.viewModelStores = viewModelStores;
    }

    @Nullable
    public Map<String, FragmentHierarchy> getChildHierarchies() {
        return this.childHierarchies;
    }

    @Nullable
    public Collection<Fragment> getFragments() {
        return this.fragments;
    }

    @Nullable
    public Map<String, ViewModelStore> getViewModelStores() {
        return this.viewModelStores;
    }

    /**
     * A null fragment collection counts as empty, so the result is false rather than an exception.
     */
    public boolean containsFragment(Fragment fragment) {
        Collection<Fragment> collection = this.fragments;
        if (collection == null) {
            return false;
        }
        return collection.contains(fragment);
    }
}
