/*
 * Contract with one method that sets a key and value pair on a given AmplitudeInfoCollection; all
 * three arguments are non-null.
 */
package com.lanretix.android.UtaPass.data.model.uidata.adapter;

import org.jetbrains.annotations.NotNull;

public interface AmplitudeTrialPlayAction
{
    void setPlayEventProperty(@NotNull AmplitudeInfoCollection amplitudeInfoCollection, @NotNull String propertyKey, @NotNull String propertyValue);
}
