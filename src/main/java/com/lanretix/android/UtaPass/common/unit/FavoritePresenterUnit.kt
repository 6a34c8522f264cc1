/*
 * Presenter for FavoriteViewUnit that adds nothing to BasePresenterUnit beyond passing the
 * injected executor and event bus up.
 */
package com.lanretix.android.UtaPass.common.unit

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import de.greenrobot.event.EventBus

import javax.inject.Inject

class FavoritePresenterUnit @Inject constructor(
        executor: UseCaseExecutor, eventBus: EventBus
) : BasePresenterUnit<FavoriteViewUnit>(
        executor, eventBus
)
