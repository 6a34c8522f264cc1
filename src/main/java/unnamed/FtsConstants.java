/*
 * Holds tokenizer name strings, the FTS version and sort order enums as shared constants, plus a
 * singleton INSTANCE.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class FtsConstants {
    @NonNull
    public static final String SIMPLE_TOKENIZER = "simple";
    @NonNull
    public static final String PORTER_TOKENIZER = "porter";
    @NonNull
    public static final String ICU_TOKENIZER = "icu";
    @NonNull
    @MinApi(21)
    public static final String UNICODE61_TOKENIZER = "unicode61";

    @NonNull
    public static final FtsConstants INSTANCE = new FtsConstants();

    public enum FtsVersion {
        FTS3,
        FTS4
    }

    public enum SortOrder {
        ASC,
        DESC
    }
}
