/*
 * Static helpers for file and network I/O: opening HTTP GET streams with optional retries, opening
 * and hashing files, reading a UTF-8 JSON object from a stream, copying a stream to a file,
 * unzipping into a directory and deleting file trees. Most methods log entry and exit through
 * DebugLog and return null or false on empty input or I/O failure instead of throwing. The JSON,
 * copy and unzip helpers close the stream passed to them, so callers must not reuse it. unzip
 * checks each entry's canonical path with isWithinDirectory before writing anything.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class FileIoUtils {
    /**
     * Both arguments are expected to be canonical paths, because the check is purely textual. With
     * directory /data/out, the path /data/out itself and /data/out/a.txt pass, while
     * /data/outside/a.txt fails because it lacks the /data/out/ prefix.
     */
    public static boolean isWithinDirectory(String targetDirCanonicalPath, String zipFileEntryCanonicalPath) {
        // Compare against the directory plus a separator so that sibling directories sharing a prefix are rejected.
        String targetDirPrefix = targetDirCanonicalPath.endsWith(File.separator)
                ? targetDirCanonicalPath : targetDirCanonicalPath + File.separator;
        if (zipFileEntryCanonicalPath.equals(targetDirCanonicalPath)
                || zipFileEntryCanonicalPath.startsWith(targetDirPrefix)) {
            return true;
        } else {
            // Logs both paths and returns false; unzip turns a false result into a
            // SecurityException.
            DebugLog.error("ZipPathTraversal error. targetDirCanonicalPath:" + targetDirCanonicalPath + ", zipFileEntryCanonicalPath:" + zipFileEntryCanonicalPath);
            return false;
        }
    }

    /**
     * A null argument is ignored and an IOException from close is swallowed, so this can sit in
     * finally blocks without replacing an earlier exception.
     */
    public static void closeQuietly(final Closeable closeable) {
        DebugLog.enter("");

        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // IGNORE
            }
        }

        DebugLog.exit("");
    }

    /**
     * A null or empty path does nothing; otherwise the work is handed to the File overload.
     */
    public static void deleteRecursively(final String path) {
        DebugLog.enter("");

        if (!StringChecks.isNotEmpty(path)) {
            DebugLog.exit("");
            return;
        }

        deleteRecursively(new File(path));

        DebugLog.exit("");
    }

    /**
     * Deletes a file, or deletes a directory's contents depth first and then the directory itself,
     * since a directory can only be removed once empty. Failed deletes are not reported.
     */
    public static void deleteRecursively(final File file) {
        DebugLog.enter("");

        if (!file.exists()) {
            DebugLog.exit("");
            return;
        }

        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            // listFiles returns null on an I/O error; the directory delete below is still
            // attempted and fails if contents remain.
            final File[] contentFiles = file.listFiles();
            if (contentFiles != null) {
                for (final File contentFile : contentFiles) {
                    FileIoUtils.deleteRecursively(contentFile);
                }
            }

            file.delete();
        }

        DebugLog.exit("");
    }

    /**
     * Returns the body stream of a GET request, or null for an empty URL or any IOException. On
     * success the connection stays open so the caller can read the stream; it is disconnected only
     * on failure.
     */
    public static InputStream openUrlStream(final String url, final int connectTimeoutMs, final int readTimeoutMs) {
        DebugLog.enter("url:" + url);

        if (!StringChecks.isNotEmpty(url)) {
            DebugLog.exit("null");
            return null;
        }

        InputStream ret = null;
        HttpURLConnection connection = null;

        try {
            URL urlObj = new URL(url);
            // The connection is wrapped by Firebase Performance instrumentation before being
            // configured; the cast requires an http or https URL.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlObj.openConnection());
            connection.setReadTimeout(readTimeoutMs);
            connection.setConnectTimeout(connectTimeoutMs);
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.connect();
            // getInputStream throws for error responses such as 404, which lands in the catch
            // below and makes the method return null.
            ret = connection.getInputStream();
        } catch (IOException e) {
            DebugLog.logException(e);

            if (connection != null) {
                connection.disconnect();
            }
        }

        DebugLog.exit("");
        return ret;
    }

    /**
     * Calls openUrlStream up to retryCount times with no delay and stops at the first non-null
     * stream. If every attempt fails, or retryCount is zero or negative, an IOException without a
     * message is thrown; an empty URL instead returns null.
     */
    public static InputStream openUrlStreamWithRetry(final String url, final int connectTimeoutMs, final int readTimeoutMs, final int retryCount) throws IOException {
        DebugLog.enter("url:" + url);

        if (!StringChecks.isNotEmpty(url)) {
            DebugLog.exit("null");
            return null;
        }

        InputStream result = null;

        for (int i = 0; i < retryCount; i++) {
            result = openUrlStream(url, connectTimeoutMs, readTimeoutMs);
            if (result != null) {
                break;
            }
        }

        if (result == null) {
            throw new IOException();
        }

        DebugLog.exit("");
        return result;
    }

    /**
     * Hashes the file in 8 KB chunks and returns the SHA-256 digest as 64 lowercase hex
     * characters, or null if the name is empty, the file cannot be opened or reading fails.
     */
    public static String computeSha256(final String fileName) {
        DebugLog.enter("fileName:" + fileName);

        if (!StringChecks.isNotEmpty(fileName)) {
            DebugLog.exit("null");
            return null;
        }

        String result = null;
        InputStream inputStream = null;

        try {
            inputStream = openFileStream(fileName);

            if (inputStream != null) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                byte[] buffer = new byte[8192];
                int len = 0;
                while ((len = inputStream.read(buffer)) > 0) {
                    messageDigest.update(buffer, 0, len);
                }
                byte[] digest = messageDigest.digest();
                // BigInteger drops leading zeros, so a digest starting with byte 0x0f prints only
                // 63 digits; %64s left-pads it with one space, which replace turns into 0,
                // restoring the full 64 characters.
                result = String.format("%64s", new BigInteger(1, digest).toString(16)).replace(' ', '0');
            } else {
                DebugLog.exit("null");
                return null;
            }
        } catch (NoSuchAlgorithmException | IOException e) {
            DebugLog.error(e.getMessage());
        } finally {
            closeQuietly(inputStream);
        }

        DebugLog.exit("hash:" + result);
        return result;
    }

    /**
     * A missing file or other IOException is logged and yields null, so callers must check the
     * result.
     */
    public static InputStream openFileStream(final String filePath) {
        DebugLog.enter("");

        if (!StringChecks.isNotEmpty(filePath)) {
            DebugLog.exit("null");
            return null;
        }

        InputStream inputStream = null;

        try {
            inputStream = new FileInputStream(new File(filePath));
        } catch (IOException e) {
            DebugLog.logException(e);
        }

        DebugLog.exit("");
        return inputStream;
    }

    /**
     * Reads the whole stream as UTF-8 text and parses it as a single JSON object; a read or parse
     * failure yields null. Both the reader and the given stream are closed afterwards.
     */
    public static JSONObject readJsonObject(final InputStream inputStream) {
        DebugLog.enter("");

        if (inputStream == null) {
            DebugLog.exit("null");
            return null;
        }

        InputStreamReader reader = null;
        JSONObject jsonObject = null;

        try {
            reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            final char[] buffer = new char[1024];
            final StringBuilder builder = new StringBuilder();
            int len;
            while ((len = reader.read(buffer)) > 0) {
                builder.append(buffer, 0, len);
            }

            jsonObject = new JSONObject(builder.toString());
        } catch (IOException | JSONException e) {
            DebugLog.logException(e);
        } finally {
            closeQuietly(inputStream);
            closeQuietly(reader);
        }

        DebugLog.exit("jsonObject:" + jsonObject);
        return jsonObject;
    }

    /**
     * Extracts every file entry under destPath, creating parent directories and overwriting
     * existing files. Returns false for a null stream, an empty path or a failed mkdirs; an entry
     * that resolves outside destPath aborts with SecurityException, and I/O errors propagate. Once
     * extraction starts the given stream is closed on every exit path.
     */
    public static boolean unzip(final InputStream inputStream, final String destPath) throws IOException, SecurityException {
        DebugLog.enter("targetDir:" + destPath);

        if (inputStream == null || !StringChecks.isNotEmpty(destPath)) {
            DebugLog.exit("false");
            return false;
        }

        final ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        try {
            while (true) {
                final ZipEntry entry = zipInputStream.getNextEntry();
                if (entry == null) {
                    break;
                }

                // The entry name is joined with a slash and then canonicalised, so names
                // containing .. segments resolve to their real target before the check below.
                final File newFile = new File(destPath + "/" + entry.getName());

                final String destinationDirPath = new File(destPath).getCanonicalPath();
                final String canonicalPath = newFile.getCanonicalPath();

                if (!isWithinDirectory(destinationDirPath, canonicalPath)) {
                    throw new SecurityException();
                }

                // Directory entries are not created themselves; directories appear only as parents
                // of extracted files, so an empty directory in the archive is not reproduced.
                if (entry.isDirectory()) {
                    continue;
                }

                final String dirPath = newFile.getParent();
                if (dirPath != null) {
                    final File dir = new File(dirPath);
                    if (!dir.exists()) {
                        if (!dir.mkdirs()) {
                            DebugLog.exit("false");
                            return false;
                        }
                    }
                }

                final FileOutputStream outputStream = new FileOutputStream(newFile);

                try {
                    final byte[] buffer = new byte[1024];

                    while (true) {
                        // ZipInputStream.read returns -1 at the end of the current entry, not of
                        // the whole archive, so each file receives only its own bytes.
                        final int availableSize = zipInputStream.read(buffer);

                        if (availableSize == -1) {
                            break;
                        }

                        outputStream.write(buffer, 0, availableSize);
                    }
                } finally {
                    closeQuietly(outputStream);
                }
            }

            zipInputStream.closeEntry();
        } finally {
            closeQuietly(zipInputStream);
        }

        DebugLog.exit("true");
        return true;
    }

    /**
     * Writes all remaining bytes of the stream to dstPath, creating missing parent directories.
     * Returns false for a null stream, an empty path, a path without a parent such as a bare file
     * name, a path naming an existing directory, a failed mkdirs or a write error. Once writing
     * starts, both the output file and the given input stream are closed.
     */
    public static boolean copyStreamToFile(final InputStream inputStream, final String dstPath) {
        DebugLog.enter("");

        boolean result = false;

        if (inputStream == null || !StringChecks.isNotEmpty(dstPath)) {
            DebugLog.exit("false");
            return false;
        }

        File destFile = new File(dstPath);

        String destDirPath = destFile.getParent();

        if (destDirPath == null) {
            DebugLog.exit("false");
            return false;
        }

        File destDir = new File(destDirPath);
        if (destFile.isDirectory()) {
            DebugLog.exit("false");
            return false;
        }
        if (!destDir.exists()) {
            if (!destDir.mkdirs()) {
                DebugLog.exit("false");
                return false;
            }
        }

        boolean success = false;
        FileOutputStream outputStream = null;

        try {
            try {
                outputStream = new FileOutputStream(new File(dstPath));

                byte[] availableSizeArr = new byte[1024];

                while (true) {
                    final int availableSize = inputStream.read(availableSizeArr);

                    if (availableSize < 0) {
                        // Flushing and then syncing the file descriptor forces the data to storage
                        // before success is reported.
                        outputStream.flush();
                        outputStream.getFD().sync();
                        break;
                    }

                    outputStream.write(availableSizeArr, 0, availableSize);
                }

                // Only reached after end of stream; an IOException skips this, leaving a possibly
                // partial file and a false result.
                success = true;
            } catch (IOException e) {
                DebugLog.logException(e);
            }
        } finally {
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }

        result = success;

        DebugLog.exit(result + "");
        return result;
    }
}
