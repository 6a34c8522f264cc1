package unnamed;

/**
 * Key-Value データのストアインターフェース.
 */
public interface KeyValueStore {
    /**
     * 文字列の値を取得.
     * @param key 指定のキー文字列
     * @return 該当する文字列の値.
     */
    String getString(String key);

    /**
     * Counterpart of putEncryptedString, in the same way getString pairs with putString.
     */
    String getEncryptedString(String key);

    /**
     * 文字列の値を保存.
     * @param key 指定のキー文字列
     * @param value 保存する文字列の値.
     */
    void putString(String key, String value);

    void putEncryptedString(String key, String value);

    /**
     * The shown interface sets no order or valid range for index.
     */
    String getKeyAt(int index);

    /**
     * 指定した Key に該当する Value を削除.
     * @param key 削除する Key.
     */
    void remove(String key);
}
