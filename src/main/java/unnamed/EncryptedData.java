/*
 * Holds the parts of an encryption result: optional metadata, IV, associated data, cipher text and
 * authentication tag. Only the cipher text is checked; the other four fields may be null.
 */
package unnamed;

/**
 * 加密数据的各组成部分，创建后不可修改；密文不能为 null。
 */
@Immutable
public final class EncryptedData {

    public final EncryptionMetadata metadata;
    public final EncodedText iv;
    public final EncodedText associatedData;
    public final EncodedText cipherText;
    public final EncodedText authTag;

    /**
     * Leaves metadata null; the only validation happens in the five-argument constructor it
     * delegates to.
     */
    public EncryptedData(EncodedText iv, EncodedText associatedData, EncodedText cipherText, EncodedText authTag) {
        // 构造函数，初始化 EncryptedData 类的字段
        this(null, iv, associatedData, cipherText, authTag); // 调用另一个构造函数
    }

    public EncodedText getAuthTag() {
        // 获取认证标签
        return authTag; // 返回认证标签
    }

    public EncodedText getCipherText() {
        // 获取密文
        return cipherText; // 返回密文
    }

    public EncodedText getIv() {
        // 获取初始化向量
        return iv; // 返回初始化向量
    }

    public EncryptionMetadata getMetadata() {
        // 获取加密元数据
        return metadata; // 返回加密元数据
    }

    public EncodedText getAssociatedData() {
        // 获取关联数据
        return associatedData; // 返回关联数据
    }

    public EncryptedData(EncryptionMetadata metadata, EncodedText iv, EncodedText associatedData, EncodedText cipherText, EncodedText authTag) {
        // 构造函数，初始化 EncryptedData 类的字段
        this.metadata = metadata; // 初始化加密元数据
        this.iv = iv; // 初始化初始化向量
        this.associatedData = associatedData; // 初始化关联数据
        // The check runs after three fields are assigned, but the exception means no object is
        // returned.
        if (cipherText == null) { // 如果密文为 null，则抛出异常
            throw new IllegalArgumentException("The cipher text must not be null");
        }
        this.cipherText = cipherText; // 初始化密文
        this.authTag = authTag; // 初始化认证标签
    }
}
