/*
 * Contract for four property setters. Three take a single non-null string each, while
 * setAmplitudePlayEventProperty takes an event name together with a property key and value pair.
 */
package com.lanretix.android.UtaPass.data.model.uidata.adapter;

import org.jetbrains.annotations.NotNull;

public interface AmplitudePropertyData
{
    void setAmplitudePlaylistNoProperty(@NotNull String value);

    void setAmplitudeExternalSourceProperty(@NotNull String value);

    void setAmplitudeComplexModuleProperty(@NotNull String value);

    void setAmplitudePlayEventProperty(@NotNull String eventName, @NotNull String propertyKey, @NotNull String propertyValue);
}
