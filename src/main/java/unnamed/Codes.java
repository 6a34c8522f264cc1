/*
 * Holds three numeric code strings as constants plus a singleton instance, with no behavior.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class Codes {

    @NonNull
    public static final String CODE_7 = "7";

    @NonNull
    public static final String CODE_8 = "8";

    @NonNull
    public static final String CODE_13 = "13";

    @NonNull
    public static final Codes INSTANCE = new Codes();
}
