/*
 * Base for search screens that runs three kinds of use case through the executor under the
 * subclass's requestKey and requestGroup: loading search history, deleting a history entry and
 * searching local music. Each use case reports back as an array to a private success handler,
 * which unpacks the array and calls the abstract display methods that subclasses implement.
 * Submitted queries are saved as recent suggestions only after initSuggestions has run. Lifecycle
 * events hide suggestions on stop and drop the suggestions object on destroy.
 */
package unnamed

import android.content.Context
import android.content.SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES
import android.provider.SearchRecentSuggestions
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.UseCase.SuccessListener
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.model.SearchHistory
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase

abstract class BaseSearchPresenter(
    private val executor: EventReporter,
    private val findLocalMusicUIDataUseCaseProvider: Provider<LocalSearchResultBuilder>,
    private val deleteSearchHistoryUseCaseProvider: Provider<DeleteSearchHistoryUseCase>,
    private val getSearchHistoryUseCaseProvider: Provider<ItemListViewModel>,
    private val loginRepository: LoginRepository
) : ViewModel(), LifecycleEventObserver {

    /**
     * Null until initSuggestions runs and again after ON_DESTROY; while it is null, submitSearch
     * skips saving the query.
     */
    private var searchRecentSuggestions: SearchRecentSuggestions? = null

    var query: String? = null

    /**
     * Expects output[0] to be an Int count; any other type throws ClassCastException.
     */
    var callback: SuccessListener = SuccessListener { output ->
        applyResultCount(output[0] as Int)
    }

    protected abstract val searchScope: Int

    protected abstract val requestKey: String

    protected abstract val requestGroup: String

    fun isLoggedIn(): Boolean = loginRepository.isLoggedIn()

    abstract fun clearResults()

    abstract fun hideSuggestions()

    abstract fun showResults(results: List<*>)

    abstract fun showSuggestions(suggestions: List<SearchHistory>)

    abstract fun showLoading()

    abstract fun showEmptyResults()

    abstract fun setResultsVisible(visible: Boolean)

    abstract fun onQuerySaved(query: String)

    abstract fun updateResultCount(count: Int)

    /**
     * DATABASE_MODE_QUERIES records only the query text, which is why saveRecentQuery is passed
     * null for the second line.
     */
    fun initSuggestions(context: Context) {
        searchRecentSuggestions = SearchRecentSuggestions(
            context,
            "com.lanretix.android.UtaPass.data.common.SearchSuggestionProvider",
            DATABASE_MODE_QUERIES
        )
    }

    open fun onEmptyHistory() {
        hideSuggestions()
    }

    /**
     * Clearing the query reloads the full history by searching it with an empty string.
     */
    fun clearQuery() {
        fetchSearchHistory("")
    }

    /**
     * Gets a new use case from the provider on every call. On success, onHistoryDeleted reloads
     * the history with an empty query.
     */
    fun deleteSearchHistory(id: Int) {
        val request = deleteSearchHistoryUseCaseProvider.get()
        request.setHistoryId(id)
        request.addSuccessListener { onHistoryDeleted(it) }
        executor.execute(request, requestKey, requestGroup)
    }

    private fun fetchSearchHistory(query: String) {
        showLoading()
        val request = getSearchHistoryUseCaseProvider.get()
        request.setSearchQuery(query)
        request.addSuccessListener { onSearchHistoryLoaded(it) }
        executor.execute(request, requestKey, requestGroup)
    }

    /**
     * Null and blank queries such as "   " are ignored. Otherwise the query is stored, saved,
     * reported to the subclass and then searched within searchScope.
     */
    fun submitSearch(query: String?) {
        if (query == null) return
        if (query.trim().length > 0) {
            this.query = query
            searchRecentSuggestions?.saveRecentQuery(query, null)
            onQuerySaved(query)
            val request = findLocalMusicUIDataUseCaseProvider.get()
            request.setSearchType(searchScope)
            request.setSearchQuery(query)
            request.addSuccessListener { onLocalTracksFound(it) }
            executor.execute(request, requestKey, requestGroup)
        }
    }

    /**
     * Count and list are checked separately. For example, count 5 with an empty list makes the
     * results visible but shows the empty state.
     */
    fun showLocalResults(results: List<*>, count: Int) {
        updateResultCount(count)
        setResultsVisible(count > 0)
        if (results.isEmpty()) {
            showEmptyResults()
        } else {
            showResults(results)
        }
    }

    private fun onSearchHistoryLoaded(output: Array<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val items = output[0] as List<SearchHistory>
        if (items.isEmpty()) {
            onEmptyHistory()
        } else {
            showSuggestions(items)
        }
    }

    /**
     * Expects output[0] to be a SearchResultState and output[1] an Int total count.
     */
    private fun onLocalTracksFound(output: Array<Any?>) {
        val searchResultState = output[0] as SearchResultState
        val results = searchResultState.resultList
        val resultCount = output[1] as Int
        showLocalResults(results, resultCount)
    }

    private fun applyResultCount(count: Int) {
        updateResultCount(count)
        setResultsVisible(count > 0)
    }

    /**
     * Only ON_STOP and ON_DESTROY have effects; every other event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> hideSuggestions()
            Lifecycle.Event.ON_DESTROY -> searchRecentSuggestions = null
            else -> {}
        }
    }

    private fun onHistoryDeleted(output: Array<Any?>) {
        fetchSearchHistory("")
    }
}
