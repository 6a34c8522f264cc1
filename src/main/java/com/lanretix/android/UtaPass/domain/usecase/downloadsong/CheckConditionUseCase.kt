/*
 * Evaluates the injected predicate on execute, notifying success listeners when it is true and
 * error listeners with a bare Exception otherwise.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong

import com.lanretix.android.UtaPass.domain.usecase.UseCase

class CheckConditionUseCase constructor(val isValid: () -> Boolean) : UseCase() {
    public override fun execute() {
        if (isValid()) {
            notifySuccessListener()
        } else {
            notifyErrorListener(Exception())
        }
    }
}
