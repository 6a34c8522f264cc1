/*
 * Contract with one setter that takes a non-null string for the from-search property.
 */
package com.lanretix.android.UtaPass.data.model.uidata.adapter;

import org.jetbrains.annotations.NotNull;

public interface AmplitudePreferencePropertyData
{
    void setAmplitudeFromSearch(@NotNull String value);
}
