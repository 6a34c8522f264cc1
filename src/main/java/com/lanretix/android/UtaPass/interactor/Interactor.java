/*
 * Base for interactors that receive events through a greenrobot EventBus: init subscribes the
 * object and destroy unsubscribes it, each guarded by isRegistered so repeated or unmatched calls
 * leave the bus untouched.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import de.greenrobot.event.EventBus;

public class Interactor {

    protected EventBus eventBus;
    protected UseCaseExecutor executor;

    public Interactor(EventBus eventBus, UseCaseExecutor executor) {
        this.eventBus = eventBus;
        this.executor = executor;
    }

    public void init() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public void destroy() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
