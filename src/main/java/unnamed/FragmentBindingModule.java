package unnamed;

import androidx.fragment.app.Fragment;

@R92(includes = IncludedBindingModule.class)
public abstract class FragmentBindingModule {
    @IQ0
    @FragmentScope
    @Gm2
    public abstract TaskCallbacks.Listener bindFragmentFactory(@Gm2 TaskCallbacksListenerImpl listener);

    @IQ0
    @FragmentScope
    @Gm2
    public abstract Fragment bindFragment(@Gm2 SearchTopPageFragment fragment);
}
