/*
 * Presenter for the search stream child screen, built by Dagger and scoped with the same childName
 * as the bindings in SearchStreamModule.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import androidx.annotation.NonNull;

@ChildFragmentScope(childName = SearchStreamModule.childName)
public final class SearchStreamPresenter extends BasePresenterImpl<SearchStreamSubcomponents.Subcomponent>
    implements SearchStreamSubcomponents.Builder {

    /**
     * Dagger supplies the executor and the constructor hands it to the base class unchanged.
     */
    @Inject
    public SearchStreamPresenter(@NonNull UseCaseExecutor executor) {
        super(executor);
    }
}
