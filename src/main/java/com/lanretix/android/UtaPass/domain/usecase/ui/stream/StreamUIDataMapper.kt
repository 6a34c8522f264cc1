/*
 * Flow wrapper that maps each playlist map emitted upstream into the ordered list of stream UI
 * entries; nothing runs until collect, and each collection subscribes upstream again with a new
 * StreamUIDataMapperCollector.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.stream.EntranceModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class StreamUIDataMapper(
    private val upstream: Flow<Map<String, List<Any>>>,
    private val modules: Ref.ObjectRef<List<EntranceModule>>,
    private val useCase: GetStreamUIDataUseCaseImpl
) : Flow<List<Any>> {

    override suspend fun collect(collector: FlowCollector<List<Any>>) =
        upstream.collect(StreamUIDataMapperCollector(collector, modules, useCase))
}
