/*
 * Holds two string constants: an empty value and the string "fallback_audio_ad".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AdConstants {

    @NotNull
    public static final String EMPTY_VALUE = "";

    @NotNull
    public static final String FALLBACK_AUDIO_AD = "fallback_audio_ad";
}
