package unnamed;

/**
 * 字节加密器
 */
public interface ByteCryptor {
    /**
     * 字节流加密（解密）
     * @param data 字节流，加密后的结果也会存放于此
     */
    void crypt(byte[] data);

    /**
     * 字节流加密（解密）
     * @param data 字节流，加密后的结果也会存放于此
     * @param length 处理的数据长度
     */
    void crypt(byte[] data, int length);

    /**
     * 字节流加密（解密）
     * @param data 字节流，加密后的结果也会存放于此
     * @param offset 数据处理的起始下标
     * @param length 数据处理的长度
     */
    void crypt(byte[] data, int offset, int length);

    /**
     * 字节流加密（解密）
     * @param src 原始字节流
     * @param srcOffset 原始字节流处理的起始下标
     * @param dest 加密结果存放于此字节流
     * @param destOffset 加密结果在目标字节流存放的起始下标
     * @param length 数据长度
     */
    void crypt(byte[] src, int srcOffset, byte[] dest, int destOffset, int length);
}
