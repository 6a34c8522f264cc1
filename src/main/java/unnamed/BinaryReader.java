/*
 * Reads typed values from binary data by index, and exposes the backing bytes, their size and
 * bounded string reads.
 */
package unnamed;

/**
 * 二进制数据读取接口
 */
public interface BinaryReader {
    short getShort(int index);

    int getInt(int index);

    float getFloat(int index);

    long getLong(int index);

    double getDouble(int index);

    byte get(int index);

    boolean getBoolean(int index);

    byte[] data();

    int size();

    String getString(int index, int limit);
}
