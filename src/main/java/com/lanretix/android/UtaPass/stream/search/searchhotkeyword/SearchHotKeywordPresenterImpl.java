/*
 * Fetches hot keywords for the search screen once the user is logged in. When logged in,
 * getHotKeywords runs the suggest-keyword use case under the UI tag and passes the list, or an
 * empty signal, to the attached view. When logged out it registers on the EventBus and waits;
 * onEvent for a LoginDomainEvent unregisters and retries the load, and cancel() stops pending work
 * and drops that registration.
 */
package com.lanretix.android.UtaPass.stream.search.searchhotkeyword;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.model.SearchHotKeywordInfo;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.SearchSuggestKeywordUseCase;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

@ChildFragmentScope(childName = "SearchHotKeyword")
public class SearchHotKeywordPresenterImpl extends BasePresenterImpl<SearchHotKeywordView>
    implements SearchHotKeywordPresenter<SearchHotKeywordView> {

  private static final String TAG = SearchHotKeywordPresenterImpl.class.getSimpleName();

  private static final String UI = TAG + "_UI";

  private Lazy<SearchSuggestKeywordUseCase> searchSuggestKeywordUseCase;

  private LoginRepository loginRepository;

  private EventBus eventBus;

  @Inject public SearchHotKeywordPresenterImpl(EventBus eventBus,
      UseCaseExecutor executor,
      LoginRepository loginRepository,
      Lazy<SearchSuggestKeywordUseCase> searchSuggestKeywordUseCase) {
    super(executor);
    this.eventBus = eventBus;
    this.loginRepository = loginRepository;
    this.searchSuggestKeywordUseCase = searchSuggestKeywordUseCase;
  }

  @Override public void cancel() {
    executor.cancelUseCaseByTag(UI);
    // The presenter is registered only while waiting for login, so the check avoids unregistering
    // an object the bus does not hold.
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
  }

  @Override public void getHotKeywords() {
    if (loginRepository.isLogin()) {
      SearchSuggestKeywordUseCase getSearchHotKeywordUseCase =
          searchSuggestKeywordUseCase.get();
      getSearchHotKeywordUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
        @Override public void onSuccess(Object... args) {
          if (!isViewAttached()) return;
          List<SearchHotKeywordInfo> result = (List<SearchHotKeywordInfo>) args[0];
          if (result.isEmpty()) {
            getView().onHotKeywordEmpty();
          } else {
            getView().onHotKeywordResult(result);
          }
        }
      });
      executor.asyncExecute(searchSuggestKeywordUseCase.get(), TAG, UI);
    } else {
      // Guarding the register call keeps repeated calls while logged out from registering this
      // object twice.
      if (!eventBus.isRegistered(this)){
        eventBus.register(this);
      }
    }
  }

  public void onEvent(LoginDomainEvent event){
    // Unregisters before retrying so a later login event does not trigger another load; if the
    // login state still reads logged out, getHotKeywords registers again.
    if (eventBus.isRegistered(this)){
      eventBus.unregister(this);
    }
    getHotKeywords();
  }
}
