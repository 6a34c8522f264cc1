/*
 * A Dagger module for the local search screen. Its abstract methods map SearchLocalPresenter to a
 * view component, SearchLocalFragment to a Fragment and SearchLocalViewModel into the ViewModel
 * map. Each is activity-scoped and tagged with the same child name. A companion object carries
 * that child name as a constant.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Module;
import dagger.multibindings.IntoMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.lanretix.android.UtaPass.stream.search.searchlocal.SearchLocalPresenter;

/**
 * Pulls PlaceholderMarker2's bindings into any component that installs this module.
 */
@Module(
        includes = {PlaceholderMarker2.class}
)
public abstract class SearchLocalModule {
    @NonNull
    @ActivityScope
    @ChildName(childName = "SearchLocal")
    public abstract ComponentHolder.ViewComponent bindSearchView(@NonNull SearchLocalPresenter presenter);

    @NonNull
    @ActivityScope
    @ChildName(childName = "SearchLocal")
    public abstract Fragment createFragment(@NonNull SearchLocalFragment searchLocalFragment);

    // IntoMap adds this ViewModel to a multibound map under the SearchLocalViewModel class key,
    // instead of making it a standalone binding.
    @NonNull
    @IntoMap
    @ActivityScope
    @ViewModelMapKey(SearchLocalViewModel.class)
    @ChildName(childName = "SearchLocal")
    public abstract ViewModel bindSearchRequest(@NonNull SearchLocalViewModel searchLocalViewModel);

    @Module
    public static final class Companion {
        public Companion() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored and only exists to give this
         * constructor a distinct signature.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker2) {
            this();
        }
    }

    // Holds the same text as every ChildName qualifier above; a change here does not update those
    // annotations.
    @NonNull
    public static final String CHILD_NAME = "SearchLocal";
    @NonNull
    public static final Companion Companion = new Companion(null);
}
