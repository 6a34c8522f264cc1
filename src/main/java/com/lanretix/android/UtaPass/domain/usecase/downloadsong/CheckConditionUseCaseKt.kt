/*
 * Builds a CheckConditionUseCase from the predicate, runs init on the new instance before it is
 * submitted, then passes it to executor.asyncExecute along with the class's simple name.
 */
@file:JvmName("CheckConditionUseCaseKt")

package com.lanretix.android.UtaPass.domain.usecase.downloadsong

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

fun CheckConditionUseCase(init: CheckConditionUseCase.() -> Unit, isValid: () -> Boolean, executor: UseCaseExecutor) {
    val checkConditionUseCase = CheckConditionUseCase(isValid).apply(init)
    executor.asyncExecute(checkConditionUseCase, CheckConditionUseCase::class.java.simpleName)
}
