package unnamed;

public interface CacheEntryStore {
    void open();

    void write(long asyncTransactionID, String transactionID);

    @Nullable5
    String getName();

    @Nullable5
    byte[] getBytes();

    void close();
}
