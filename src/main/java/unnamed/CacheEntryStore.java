/*
 * Declares opening, writing with two transaction ids, nullable name and byte reads, and closing.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface CacheEntryStore {
    void open();

    void write(long asyncTransactionID, String transactionID);

    @Nullable
    String getName();

    @Nullable
    byte[] getBytes();

    void close();
}
