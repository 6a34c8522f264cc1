/*
 * Contract for UI data that accepts one non-null module string through a single setter.
 */
package com.lanretix.android.UtaPass.data.model.uidata.adapter;

import org.jetbrains.annotations.NotNull;

public interface AmplitudeModuleUIData
{
    void setAmplitudeModuleData(@NotNull String data);
}
