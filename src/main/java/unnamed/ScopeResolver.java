/*
 * Resolves a scope string to one of four Scope2 constants, each carrying a fixed integer code from
 * 0 to 3.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ScopeResolver {

    enum Scope2 {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        public final int code;
        Scope2(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    @NonNull
    Scope2 resolveScope(@NonNull String scope);
}
