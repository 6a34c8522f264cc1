package com.lanretix.android.UtaPass.common.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * Some utility functions for the IO stream reading and writing.
 */
public class IOUtil {

    /**
     * Unconditionally close a <code>Closeable</code>.
     * <p>
     * Equivalent to {@link Closeable#close()}, except any exceptions
     * will be ignored. This is typically used in finally blocks. The following is an example:
     * <p>
     * <pre>
     * Closeable closeable = null;
     * try {
     * <p>
     * closeable = new FileInputStream(new File("test.txt"));
     * <p>
     * } catch (Exception e) {
     * // Handle the exception.
     * } finally {
     * ioUtil.closeSilently(closeable);
     * }
     * </pre>
     *
     * @param closeable The object to close, may be null.
     * @return Return true when closed successfully, else return false.
     */
    public boolean closeSilently(final Closeable closeable) {
        // A null argument also returns false, so false alone does not tell a failed close from a
        // null.
        if (closeable != null) {
            try {
                closeable.close();
                return true;
            } catch (final IOException ioe) {
                KKDebug.w("Failed to closeSilently " + closeable.toString());
                return false;
            }
        }
        return false;
    }

    /**
     * @param inputStream The original stream.
     * @param outputStream The destination stream.
     */
    public void copy(final InputStream inputStream, final OutputStream outputStream) throws IOException {
        int nRead;
        // Neither stream is closed or flushed here; the caller owns both.
        final byte[] data = new byte[128];

        while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
            outputStream.write(data, 0, nRead);
        }
    }

    /**
     * read and transform the input stream to the byte array.
     *
     * @param inputStream original inputStream.
     * @return byte array
     */
    public byte[] toByteArray(final InputStream inputStream) throws IOException {

        // The caller's stream is left open.
        final InputStream buf = new BufferedInputStream(inputStream);

        @SuppressWarnings("resource")  // dangling closeable - Note: ByteArrayOutputStream's close is a no-op
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        copy(buf, baos);

        return baos.toByteArray();
    }

    /**
     * This function will read the first token from the given input stream, before the corresponding
     * delimiter or the end of the input stream. The problem is that, if we use the try-with-resources,
     * the InputStream will automatically be closed as well and we lose the rest part of the file
     * if it is needed.
     *
     * @param inputStream Target input stream. Do not use the try-with-resources to auto close the stream
     *                    before we have read all required information.
     * @param delimiter   The specific delimiter to separate data.
     * @return The entire first token before the given delimiter or the end of the file.
     */
    public String read(InputStream inputStream, byte delimiter) throws IOException {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int nextByte;
        // Reading stops at the first delimiter, which is consumed and not included. The stream
        // stays positioned right after it.
        while ((nextByte = inputStream.read()) != -1 && nextByte != delimiter) {
            baos.write(nextByte);
        }

        // The bytes are decoded with the platform default charset.
        String readString = baos.toString();
        closeSilently(baos);

        return readString;
    }

    /**
     * This function will read the token list from the given input stream, separated by the
     * corresponding delimiter. The problem is that, if we use the try-with-resources,
     * the InputStream will automatically be closed as well and we lose the rest part of the file
     * if it is needed.
     *
     * @param inputStream Target input stream. Do not use the try-with-resources to auto close the stream
     *                    before we have read all required information.
     * @param delimiter   The specific delimiter to separate data.
     * @return The tokens that were each terminated by the delimiter; trailing data without a delimiter is not included.
     */
    public List<String> read(InputStream inputStream, char delimiter) throws IOException {
        // read returns values 0 to 255, so a delimiter char above 255 never matches.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int nextByte;
        List<String> tokens = new ArrayList<>();

        while ((nextByte = inputStream.read()) != -1) {

            if(nextByte == delimiter){
                // Consecutive delimiters keep empty tokens. For example, "a,,b," gives ["a", "",
                // "b"].
                tokens.add(baos.toString());
                baos.reset();
            }else {
                baos.write(nextByte);
            }
        }

        closeSilently(baos);

        return tokens;
    }


    /**
     * This function read the whole file to given path.
     *
     * @param inputStream The original inputStream.
     * @param savePath    The save path as we given.
     */
    public void save(InputStream inputStream, String savePath) throws IOException {
        int nRead;
        // Uses a 64 KB buffer.
        byte[] data = new byte[65536];

        // Mode "rw" does not truncate, so an existing file is cut to zero length before the data
        // is written.
        RandomAccessFile randomAccessFile = new RandomAccessFile(savePath, "rw");

        try {
            randomAccessFile.setLength(0);
            while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
                randomAccessFile.write(data, 0, nRead);
            }
        } finally {
            // Only the file is closed; the input stream stays with the caller.
            closeSilently(randomAccessFile);
        }
    }

}
