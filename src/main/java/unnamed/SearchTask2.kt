/*
 * Runs a search through the API client with three positional string arguments and maps the
 * response into a search result. Cancelling the task also cancels the client's request.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient

class SearchTask2(private val searchAPIClient: SearchAPIClient, private val mapper: SearchMapper):
    BaseTask<SearchUseCase.SearchResult>() {

    override fun cancel() {
        super.cancel()
        searchAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun execute(vararg args: Any?): SearchUseCase.SearchResult {
        val query = args[0] as String
        val type = args[1] as String
        val types = args[2] as String
        val apiResult = searchAPIClient.search(query, type, types)
        // A null response raises a NullPointerException here instead of producing an empty result.
        val searchList = mapper.map(apiResult!!)
        return SearchUseCase.SearchResult(searchList)
    }
}
