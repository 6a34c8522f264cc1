/*
 * Holds two public static final string constants: AMPLITUDE_EMPTY_TAG set to "na", and
 * AMPLITUDE_FALLBACK_AUDIO_AD.
 */
package com.lanretix.android.UtaPass.data.model.uidata.adapter;

import org.jetbrains.annotations.NotNull;

public final class AmplitudeModuleUIDataKt
{
    public static final @NotNull String AMPLITUDE_EMPTY_TAG = "na";
    public static final @NotNull String AMPLITUDE_FALLBACK_AUDIO_AD = "fallback_audio_ad";
}
