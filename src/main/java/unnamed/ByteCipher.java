/*
 * Contract for a byte-array cipher that reports whether it is available and encrypts or decrypts
 * whole arrays.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ByteCipher {
    boolean isAvailable();

    @NotNull
    byte[] encrypt(@NotNull byte[] plainText);

    @NotNull
    byte[] decrypt(@NotNull byte[] key);
}
