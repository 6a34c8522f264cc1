/*
 * Drives the search screen by choosing which view state to show (loading, offline, login prompt or
 * folder list) from login, network and storage-permission results, and by turning user actions
 * into one-shot action events for the view. Construction starts two collectors, one on login state
 * and one on network changes, and their handlers re-run the permission check and folder loading.
 * Folder loading, autocomplete and search run on the shared executor with the UI tag, so a
 * lifecycle stop or a newer request cancels them. A permission request publishes a list of
 * permissions, and the view must report the outcome through requestPermissionResult so that the
 * next check knows the user was already asked.
 */
package com.lanretix.android.UtaPass.stream.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.model.Folder
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType
import com.lanretix.android.UtaPass.domain.usecase.search.ClearSearchResultUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.StartSearchUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.stream.SearchAutocompleteKeywordUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.folder.GetFoldersUIDataUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Each use case is fetched fresh from its Provider on every call, so listeners set on one run
 * never carry over to the next.
 */
class SearchViewModel @Inject constructor(
  eventBus: EventBus,
  executor: UseCaseExecutor,
  private val networkInteractor: NetworkInteractor,
  private val permissionManager: PermissionManager,
  private val startSearchUseCaseProvider: Provider<StartSearchUseCase>,
  private val searchAutocompleteKeywordUseCaseProvider: Provider<SearchAutocompleteKeywordUseCase>,
  private val clearSearchResultUseCaseProvider: Provider<ClearSearchResultUseCase>,
  private val getFoldersUIDataUseCaseProvider: Provider<GetFoldersUIDataUseCase>,
  private val loginRepository: LoginRepository,
  private val checkUIPermissionUseCaseProvider: Provider<CheckStoragePermissionUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

  companion object {
    private val TAG = SearchViewModel::class.java.simpleName
    /**
     * TAG labels every executor call made here, while UI (TAG plus "_UI", e.g.
     * "SearchViewModel_UI") marks only the subset that cancelUseCase(UI) cancels.
     */
    private val UI = "${TAG}_UI"
  }

  // =========================================================================== //
  // ===================================== Enum ================================ //
  // =========================================================================== //

  enum class SearchFrom(val value: String) {
    /**
     * Each value string is passed to the search use case through setQueryFrom, and the enum itself
     * is returned in SearchFinished, so the view can tell which entry point started a search.
     */
    EMPTY(""),
    AUTOCOMPLETE("autocomplete"),
    HISTORY("history"),
    HOTKEYWORD("hotkeyword"),
    NORMAL("normal"),
  }

  // ========================================================================== //
  // ===================================== State Flow ================== //
  // ========================================================================== //

  /* ============= view state ============= */
  private val _viewState = MutableStateFlow<SearchViewState>(SearchViewState.LoadingMode)
  /**
   * Starts in LoadingMode and is replaced whole by updateViewState, so collectors see only the
   * latest state.
   */
  val viewState = _viewState.asStateFlow()

  /* ============= actionState ============= */
  private val _actionState = MutableSharedFlow<SearchActionState>()
  /**
   * No replay or buffer is configured, so an action emitted while no collector is active is
   * dropped rather than delivered later.
   */
  val actionState = _actionState.asSharedFlow()

  /* ============= request permission state ============= */
  private val _requestPermissionStateState = MutableStateFlow<List<String>>(emptyList())
  /**
   * A non-empty list means the view should ask for these permissions; requestPermissionResult
   * resets it to empty so the same request isn't shown again.
   */
  val requestPermissionState = _requestPermissionStateState.asStateFlow()


  /**
   * Becomes true after the first permission result and is handed to every later
   * CheckStoragePermissionUseCase; nothing in this class sets it back to false.
   */
  private var isCheckedPermission = false

  // ========================================================================== //
  // ===================================== Sealed Class ================================ //
  // ========================================================================== //

  /**
   * one-shot actions emitted to the view
   */
  sealed class SearchActionState {
    /**
     * Emitted before a search use case runs; SearchFinished follows only if that run succeeds.
     */
    object Searching : SearchActionState()
    object SearchQueryClear : SearchActionState()
    object SearchResultClear : SearchActionState()
    /**
     * isNoResult is the Boolean taken from the first element of the search use case's result.
     */
    data class SearchFinished(
      val query: String,
      val searchFrom: SearchFrom,
      val isNoResult: Boolean
    ) : SearchActionState()

    data class ShowAutocompleted(
      val list: List<Any>
    ) : SearchActionState()

    /**
     * Only asks the view to start a search; no search runs until the view calls startSearch.
     */
    data class StartSearch(
      val keyword: String,
      val searchFrom: SearchFrom
    ) : SearchActionState()

    data class StartCategoryFragment(
      val folder: Folder,
      val sortType: Int,
      val label: String,
    ) : SearchActionState()

  }

  /**
   * trigger view state
   */
  sealed class SearchViewState {
    /* ============= Login view ============= */
    data class LoginMode(val isManualLogin: Boolean, val loginErrorCode: Int) : SearchViewState()

    /* ============= OfflineMode view ============= */
    object OfflineMode : SearchViewState()

    /* ============= LoadingMode view ============= */
    object LoadingMode : SearchViewState()

    /* ============= LoadFolderData view ============= */
    data class LoadFolderData(
      val list: List<Any>
    ) : SearchViewState()
  }

  /**
   * Stopping cancels folder loading, autocomplete and search, which are all tagged UI; the
   * permission check and the clear use cases carry only TAG and keep running.
   */
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_STOP -> cancelUseCase(UI)
      else -> {}
    }
  }

  /**
   * Both collectors run in viewModelScope, so they stop when the view model is cleared.
   */
  init {
    observeNetworkState()
    observeLoginState()
  }

  // ============================================================================= //
  // ===================================== Extension ==================================== //
  // ============================================================================= //

  private fun String?.convertFullWidthSpaceToHalfWidth() = this?.replace("　", " ")

  /**
   * Emission runs in a new coroutine so that non-suspending callers can send actions.
   */
  private fun emitActionState(state: SearchActionState) = viewModelScope.launch {
    _actionState.emit(state)
  }

  // ============================================================================= //
  // ===================================== Reactive Extension ===================================== //
  // ============================================================================= //
  /**
   * theo dõi sự kiện thay đổi login
   */
  private fun observeLoginState() {
    // LoginSuccess triggers a folder load and Failed shows the error or login view; every other
    // state is ignored.
    loginRepository.loginActionState.launchAndCollect(viewModelScope) {
      onLoginStateChanged(it)
    }
  }

  /**
   * theo dõi sự kiện thay đổi kết nối mạng
   */
  private fun observeNetworkState() {
    // drop(1) skips the flow's first value, so only later changes switch between loading and
    // offline; the initial check is left to checkNetworkStatus.
    networkInteractor.getNetStatusByFlow().drop(1).launchAndCollect(viewModelScope) {
      onNetworkChanged(it)
    }
  }

  // ============================================================================= //
  // ===================================== EventBus / Listener Callback =====================================
  // // ============================================================================= //

  /**
   * user đã được cấp quyền truy cập
   */
  private fun onGrantedStoragePermission(isManualLogin: Boolean) {
    // For a manual login, the login flow is started by posting a LoginEvent instead of loading
    // folders.
    if (isManualLogin) {
      // manual login
      eventBus.post(LoginEvent("AST_MANUAL_LOGIN"))
    } else {
      loadFolderList(false)
    }
  }

  /**
   * thay đổi trạng thái login
   */
  private fun onLoginStateChanged(state: LoginActionState) {
    when (state) {
      is LoginActionState.LoginSuccess -> {
        loadFolderList(false)
      }
      is LoginActionState.Failed -> {
        setLoginErrorView(state.errorCode, state.isManualLogin)
      }
      else -> {}
    }
  }

  /**
   * Any state other than Connected is treated as offline.
   */
  private fun onNetworkChanged(state: NetworkInteractor.ConnectState) {
    when (state) {
      is NetworkInteractor.ConnectState.Connected -> {
        updateViewState(SearchViewState.LoadingMode)
        checkUIPermission(false)
      }

      else -> {
        updateViewState(SearchViewState.OfflineMode)
      }
    }
  }

  /**
   * user yêu cầu quyền truy cập
   */
  private fun requestPermissionList(list: ArrayList<String>) {
    // StateFlow skips values equal to the current one, so publishing a list equal to the pending
    // request does not notify the view again.
    _requestPermissionStateState.value = list
  }

  // ============================================================================= //
  // ===================================== Support Method =====================================
  // // ============================================================================= //

  private fun syncLocalTrackWithStoragePermission() {
    // Runs at the start of every permission check, so each check made while permission is granted
    // posts another initial scan event.
    if (permissionManager.hasGrantedReadExternalStoragePermission()) {
      eventBus.post(ScanActionEvent.initialScan())
    }
  }

  // ============================================================================= //
  // ===================================== State View =====================================
  // // ============================================================================= //

  private fun updateViewState(state: SearchViewState) {
    // Setting a state equal to the current one, such as LoadingMode twice, notifies collectors
    // only once.
    _viewState.value = state
  }

  // ============================================================================= //
  // ===================================== Public Method =====================================
  // // ============================================================================= //

  /**
   * kiểm tra network và thay đổi view theo trạng thái kết nối
   */
  fun checkNetworkStatus() {
    // The callback's Boolean picks the mode; when it is true, the permission check runs as a
    // non-manual login.
    networkInteractor.delayRunIfNotConnected {
      if (it) {
        updateViewState(SearchViewState.LoadingMode)
        checkUIPermission(false)
      } else {
        updateViewState(SearchViewState.OfflineMode)
      }
    }
  }

  /**
   * chekc user quyen rừuy cập bộ nhớ
   */
  fun checkUIPermission(isManualLogin: Boolean) {
    syncLocalTrackWithStoragePermission()

    // A fresh use case is built on each call and told whether the user has already answered a
    // permission prompt.
    val checkStoragePermissionUseCase = checkUIPermissionUseCaseProvider.get()
    checkStoragePermissionUseCase.setCheckedStoragePermission(isCheckedPermission)

    checkStoragePermissionUseCase.setOnSuccessListener {
      // The first result element is cast to ViewPermissionResultType, and any other type there
      // throws ClassCastException.
      when (it[0] as ViewPermissionResultType) {
        ViewPermissionResultType.GRANTED_STORAGE_PERMISSION -> {
          // user đã được cấp quyền truy cập
          onGrantedStoragePermission(isManualLogin)
        }
        // Denial doesn't block the screen because folders are still loaded; with isManualLogin
        // true and no login, this posts the manual login event.
        ViewPermissionResultType.DENIED_STORAGE_PERMISSION -> {
          loadFolderList(isManualLogin)
        }
        // The second element must be an ArrayList of permission names; anything else skips the
        // request without notice.
        ViewPermissionResultType.REQUEST_STORAGE_PERMISSION -> {
          (it[1] as? ArrayList<String>)?.let { list ->
            // user yêu cầu quyền truy cập
            requestPermissionList(list)
          }
        }
        else -> {}
      }
    }

    // Any failure is shown through the repository's current login error code, not through an error
    // from the use case.
    checkStoragePermissionUseCase.setOnErrorListener { _, _ ->
      setLoginErrorView(loginRepository.loginErrorCode, isManualLogin)
    }

    executor.asyncExecute(checkStoragePermissionUseCase, TAG)
  }

  /**
   * Cancels pending UI work first, so a late autocomplete or search result can't arrive after the
   * clear.
   */
  fun clearSearchQuery() {
    cancelUseCase(UI)
    val clearSearchResultUseCase = clearSearchResultUseCaseProvider.get()
    executor.asyncExecute(clearSearchResultUseCase, TAG)

    emitActionState(SearchActionState.SearchQueryClear)
  }

  /**
   * Same steps as clearSearchQuery; only the emitted action differs, which lets the view decide
   * what to reset.
   */
  fun clearSearchResult() {
    cancelUseCase(UI)
    val clearSearchResultUseCase = clearSearchResultUseCaseProvider.get()
    executor.asyncExecute(clearSearchResultUseCase, TAG)

    emitActionState(SearchActionState.SearchResultClear)
  }

  /**
   * The three click handlers differ only in the SearchFrom value attached to the StartSearch
   * action.
   */
  fun clickSearchAutocompleteItem(keyword: String) {
    emitActionState(
      SearchActionState.StartSearch(
        keyword,
        SearchFrom.AUTOCOMPLETE
      )
    )
  }

  fun clickSearchHistoryItem(keyword: String) {
    emitActionState(
      SearchActionState.StartSearch(
        keyword,
        SearchFrom.HISTORY
      )
    )
  }

  fun clickSearchHotKeyword(keyword: String) {
    emitActionState(
      SearchActionState.StartSearch(
        keyword,
        SearchFrom.HOTKEYWORD
      )
    )
  }

  /**
   * There are three outcomes: logged in and online loads folders, logged in but offline shows
   * OfflineMode, and not logged in either posts the manual login event or shows the view for the
   * repository's error code.
   */
  fun loadFolderList(isManualLogin: Boolean) {

    if (loginRepository.isLogin()) {
      if (networkInteractor.isNetworkConnectedByFlow()) {
        val useCase = getFoldersUIDataUseCaseProvider.get()
        useCase.setOnSuccessListener {
          // The first result element must be the folder UI list, and it replaces the view state
          // whole.
          val list = it[0] as List<Any>
          updateViewState(SearchViewState.LoadFolderData(list))
        }
        // Tagged UI, so ON_STOP or a later search or autocomplete cancels a pending folder load.
        executor.asyncExecute(useCase, TAG, UI)
      } else {
        updateViewState(SearchViewState.OfflineMode)
      }
    } else {
      if (isManualLogin) {
        eventBus.post(LoginEvent("AST_MANUAL_LOGIN"))
      } else {
        setLoginErrorView(loginRepository.loginErrorCode, isManualLogin)
      }
    }
  }

  /**
   * Called by the view after the system dialog; clearing the request state first stops the view
   * from asking again, and the flag makes the next checkUIPermission pass true.
   */
  fun requestPermissionResult(permissions: Array<String>, grantResults: IntArray) {
    _requestPermissionStateState.value = emptyList()
    isCheckedPermission = true
    permissionManager.updateNeverAskStatus(
      permissions, grantResults
    )
  }

  /**
   * Example: code 5 with isManualLogin true gives LoginMode(true, 5), while -1 with true gives
   * LoginMode(false, -1).
   */
  fun setLoginErrorView(loginErrorCode: Int, isManualLogin: Boolean) {
    when (loginErrorCode) {
      // shown as offline
      -15 -> {
        updateViewState(SearchViewState.OfflineMode)
      }
      // no error yet, keep loading
      0 -> {
        updateViewState(SearchViewState.LoadingMode)
      }
      // always shown as a non-manual login
      -1 -> {
        updateViewState(SearchViewState.LoginMode(false, loginErrorCode))
      }
      else -> {
        updateViewState(SearchViewState.LoginMode(isManualLogin, loginErrorCode))
      }
    }
  }

  /**
   * True if either a login or storage read permission exists, so a user who has only granted
   * storage access still gets the search bar.
   */
  fun shouldShowSearchBar(): Boolean {
    return loginRepository.isLogin() ||
        permissionManager.hasGrantedReadExternalStoragePermission()
  }

  fun startAutocomplete(keyword: String?) {

    if (!networkInteractor.isNetworkConnectedByFlow()) {
      return
    }

    // Cancelling happens even when the keyword turns out blank, so clearing the text also drops a
    // pending autocomplete result.
    cancelUseCase(UI)

    // The normalized form only decides whether to query; setQuery below receives the keyword
    // exactly as passed in.
    val trimmedKeyword = keyword.convertFullWidthSpaceToHalfWidth()?.trim()

    if (!trimmedKeyword.isNullOrEmpty()) {
      val searchAutocompleteKeywordUseCase = searchAutocompleteKeywordUseCaseProvider.get()
      searchAutocompleteKeywordUseCase.setQuery(keyword)

      // The first result element must be a List, and it is forwarded unchanged in
      // ShowAutocompleted.
      searchAutocompleteKeywordUseCase.setOnSuccessListener {
        val list = it[0] as List<Any>
        emitActionState(
          SearchActionState.ShowAutocompleted(
            list
          )
        )
      }

      executor.asyncExecute(searchAutocompleteKeywordUseCase, TAG, UI)
    }

  }

  fun startCategoryFragmentIntent(
    folder: Folder,
    sortType: Int,
    label: String,
  ) {

    // A sortType of -1 emits nothing; every other value, including other negatives, opens the
    // category screen.
    if (sortType == -1) {
      return
    }

    emitActionState(SearchActionState.StartCategoryFragment(folder, sortType, label))

  }

  fun startSearch(
    keyword: String?,
    searchFrom: SearchFrom
  ) {

    // Blank or null keywords return before any cancelling, so pending autocomplete or folder work
    // survives an empty submit.
    if (keyword?.trim().isNullOrEmpty()) {
      return
    }

    cancelUseCase(UI)

    // A second check runs after space normalization; setQuery and SearchFinished still get the
    // original keyword, e.g. "  jazz " is passed on as "  jazz ", not "jazz".
    val trimmedKeyword = keyword.convertFullWidthSpaceToHalfWidth()?.trim()

    if (!trimmedKeyword.isNullOrEmpty()) {
      emitActionState(SearchActionState.Searching)

      // Always true here because a null keyword already returned; the check lets keyword be
      // treated as non-null.
      if (keyword != null) {
        val startSearchUseCase = startSearchUseCaseProvider.get()
        startSearchUseCase.setQuery(keyword)
        startSearchUseCase.setQueryFrom(searchFrom.value)
        // Both all-song flags are set to true for every search started from this screen.
        startSearchUseCase.setShowMyUtaInAllSong(true)
        startSearchUseCase.setHighTierInAllSong(true)
        startSearchUseCase.setOnSuccessListener {
          val isNoResult = it[0] as Boolean
          emitActionState(
            SearchActionState.SearchFinished(
              keyword,
              searchFrom,
              isNoResult
            )
          )
        }

        // Tagged UI, so a new search, autocomplete, clear or lifecycle stop cancels this run.
        executor.asyncExecute(startSearchUseCase, TAG, UI)
      }

    }

  }
}
