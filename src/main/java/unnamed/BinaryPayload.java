/*
 * Holds raw bytes with their content type and file name in final fields that the constructor sets
 * once from its arguments.
 */
package unnamed;

public final class BinaryPayload {
    public final byte[] data;
    public final String contentType;
    public final String fileName;

    public BinaryPayload(byte[] data, String contentType, String fileName) {
        this.data = data;
        this.contentType = contentType;
        this.fileName = fileName;
    }
}
