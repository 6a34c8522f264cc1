/*
 * Deletes search history. The caller sets searchHistoryId, then calls execute, which either clears
 * every entry or removes the one entry with a matching id by its title, and then notifies the
 * success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.history

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class DeleteSearchHistoryUseCase @Inject constructor(private val searchHistoryRepository: SearchHistoryRepository): UseCase(){
    /**
     * -1 means the id was never set and makes execute throw, 0 means clear all entries, and any
     * other value is the id of one entry.
     */
    var searchHistoryId = -1
    override fun execute() {

        if(searchHistoryId == -1){
            throw IllegalArgumentException("Must set the search history id.")
        }

        //remove all
        if(searchHistoryId == 0){
            searchHistoryRepository.clear()
        }else {
            // The !! throws if the repository returns null. If no entry has this id, nothing is
            // removed, but success is still reported.
            searchHistoryRepository.getSearchHistory("")!!.find {
                it.id == searchHistoryId
            }?.let { searchHistory ->
                KKDebug.e("title = ${searchHistory.title}")
                searchHistoryRepository.removeHistory(searchHistory.title)
            }
        }

        notifySuccessListener()
    }
}
