/*
 * Wraps one UI data value of any type as a DomainEvent, readable back through getUiData.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui;

import com.lanretix.android.UtaPass.domain.usecase.DomainEvent;

public class UIDataEvent<T> implements DomainEvent {
    private T uiData;

    public UIDataEvent(T uiData) {
        this.uiData = uiData;
    }

    public T getUiData() {
        return uiData;
    }
}
