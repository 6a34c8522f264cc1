package com.lanretix.android.UtaPass.interactor;

import org.jetbrains.annotations.NotNull;

/**
 * Event object; use the shared {@link #INSTANCE} rather than creating one.
 */
public final class SharePreferenceUpdateEvent {
    @NotNull
    public static final SharePreferenceUpdateEvent INSTANCE = new SharePreferenceUpdateEvent();

    /**
     * Private so INSTANCE stays the only object of this type.
     */
    private SharePreferenceUpdateEvent() {

    }
}
