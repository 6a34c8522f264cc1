/*
 * Rejects a null or empty entrance module list with an APIException, stores the list in the shared
 * reference, then requests a playlist map for every module's type, in module order with duplicates
 * kept.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.stream.EntranceModule
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

internal class PlayListMapLoader(
    private val modules: Ref.ObjectRef<List<EntranceModule>>,
    private val useCase: GetStreamUIDataUseCaseImpl
) {
    suspend operator fun invoke(
        s: List<EntranceModule>?
    ): Flow<Map<String, List<Any>>> {
        if (s.isNullOrEmpty())
            throw APIException(-107)
        // StreamUIDataMapperCollector reads this same reference when it maps the returned flow's
        // emissions, so it must be set first.
        modules.element = s

        val moduleTypes = mutableListOf<String>()
        modules.element.forEach { moduleTypes.add(it.type) }

        return useCase.getPlayListMap(moduleTypes)
    }
}
