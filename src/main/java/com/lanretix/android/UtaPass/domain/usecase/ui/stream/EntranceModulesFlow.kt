/*
 * Turns each value from a source flow into a list of entrance modules. The value is read as a
 * width and passed with the login sid to the entrance repository, and the resulting list is
 * emitted downstream.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.stream.EntranceModule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EntranceModulesFlow(
    private val sourceFlow: Flow<Any>,
    private val useCaseImpl: GetStreamUIDataUseCaseImpl
) : Flow<List<EntranceModule>> {
    override suspend fun collect(collector: FlowCollector<List<EntranceModule>>) {
        sourceFlow.collect(object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                // A value that is not a Number throws ClassCastException.
                val width = (value as Number).toInt()
                val modules = useCaseImpl.entranceRepository.getModules(width, useCaseImpl.loginRepository.sid)
                collector.emit(modules)
            }
        })
    }
}
