package unnamed;

/**
 * Both encrypt and decrypt take and return non-null byte arrays.
 */
public interface ByteCipher {
    boolean isAvailable();

    @NotNullValue
    byte[] encrypt(@NotNullValue byte[] plainText);

    @NotNullValue
    byte[] decrypt(@NotNullValue byte[] key);
}
