package com.lanretix.android.imp.media.DecKdr;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

public final class IOUtil {

    /**
     * Reads to the end of the stream in 10 KB chunks; the stream is left open for the caller to
     * close.
     */
    public static byte[] loadByteArray(InputStream is) throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        final byte[] buf = new byte[10240];
        int size;
        while ((size = is.read(buf, 0, buf.length)) > 0) {
            bout.write(buf, 0, size);
        }
        return bout.toByteArray();
    }

    /**
     * The stream is always closed; a failure while closing is only printed and does not replace
     * the returned bytes.
     */
    public static byte[] loadFileAsByteArray(File file) throws IOException {
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            return loadByteArray(is);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Lines are joined with no separator, e.g. "a\nb" becomes "ab", and FileReader decodes with
     * the platform default charset.
     */
    public static String loadFileAsString(File file) throws IOException {
        StringBuilder sBuilder = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(file));
            String aLine;
            while ((aLine = br.readLine()) != null) {
                sBuilder.append(aLine);
            }
            return sBuilder.toString();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
