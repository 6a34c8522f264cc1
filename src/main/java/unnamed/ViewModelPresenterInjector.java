/*
 * Dagger members injector for ThisWeekFragment. injectMembers pulls a MultiViewModelFactory and a
 * ThisWeekPresenter from its providers and writes them into the fragment's fields, factory first.
 * Each static inject method sets one field and can be called without an injector instance.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.stream.whatsnew.ThisWeekPresenter;

public final class ViewModelPresenterInjector implements MembersInjector<ThisWeekFragment>
{
    public final Provider<MultiViewModelFactory> viewModelFactoryProvider;
    public final Provider<ThisWeekPresenter> presenterProvider;
    
    public ViewModelPresenterInjector(final Provider<MultiViewModelFactory> viewModelFactoryProvider, final Provider<ThisWeekPresenter> presenterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.presenterProvider = presenterProvider;
    }
    
    /**
     * Stores the providers without null checks; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<ThisWeekFragment> create(final Provider<MultiViewModelFactory> viewModelFactoryProvider, final Provider<ThisWeekPresenter> presenterProvider) {
        return new ViewModelPresenterInjector(viewModelFactoryProvider, presenterProvider);
    }
    
    public static void injectPresenter(final ThisWeekFragment thisWeekFragment, final ThisWeekPresenter presenter) {
        thisWeekFragment.presenter = presenter;
    }
    
    public static void injectViewModelFactory(final ThisWeekFragment thisWeekFragment, final MultiViewModelFactory viewModelFactory) {
        thisWeekFragment.viewModelFactory = viewModelFactory;
    }
    
    @Override
    public void injectMembers(final ThisWeekFragment thisWeekFragment) {
        injectViewModelFactory(thisWeekFragment, this.viewModelFactoryProvider.get());
        injectPresenter(thisWeekFragment, this.presenterProvider.get());
    }
}
