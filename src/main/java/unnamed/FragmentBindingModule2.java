package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Each abstract method binds its parameter type to its return type, within the activity scope.
 */
@Module(
        includes = SharedBindingModule.class
)
public abstract class FragmentBindingModule2 {

    @ActivityScope
    @ScopedBinding
    @NonNull
    public abstract Fragment bindFragment(@NonNull MyUtaManagementFragment fragment);

    @ActivityScope
    @ScopedBinding
    @NonNull
    public abstract MyUtaManagementContract.Presenter bindFactory(@NonNull ExecutorBoundStore factory1);

    /**
     * Adds the view model to a map of view models keyed by its class.
     */
    @ProvidesMethods
    @ActivityScope
    @ScopedBinding
    @ViewModelKey(MyUtaManagementViewModel.class)
    @NonNull
    public abstract ViewModel bindViewModel(@NonNull MyUtaManagementViewModel factory);

}
