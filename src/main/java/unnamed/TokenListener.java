/*
 * Callback interface with one method that receives a token string marked as non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TokenListener {
    void onTokenChanged(@NotNull String token);
}
