package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@ApiVisibility(ApiVisibility.RestrictToScope.LIBRARY_GROUP_PREFIX)
public class TypefaceFileUtil {

    /**
     * Temp font names are this prefix plus pid, tid and a counter.
     */
    public static final String FILE_PREFIX = ".font";
    public static final String TAG = "TypefaceCompatUtil";

    /**
     * Closes a Closeable without causing an IOException
     */
    public static void closeQuietly(Closeable closeable) {
        // Null is ignored, and close failures are swallowed.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Copies the font data at the given resource id into a temporary file, maps that file into
     * memory and deletes the file again.
     *
     * @param context Context to read resources from.
     * @param res     Resources to load from.
     * @param id      The resource id of the font data.
     * @return The mapped font data, or null on failure.
     */
    public static ByteBuffer mapFontResource(Context context, Resources res,
                                             int id) {
        final File file = createTempFontFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!writeResourceToFile(file, res, id)) {
                return null;
            }
            return mapFile(file);
        } finally {
            // Runs on every path, including failure and a null map, so no temp file is left
            // behind.
            file.delete();
        }
    }

    /**
     * Copies the font data at the given ContentResolver URI into a ByteBuffer.
     *
     * @param context           Context to read resources from.
     * @param cancellationSignal A signal to cancel the operation in progress.
     * @param uri               The URI to be opened.
     * @return                  The ByteBuffer of the font copied.
     */
    public static ByteBuffer mapUriToBuffer(Context context,
                                            CancellationSignal cancellationSignal, Uri uri) {
        final ContentResolver resolver = context.getContentResolver();
        // The descriptor and the stream both close on return. A missing descriptor or any
        // IOException yields null. A cancelled signal raises OperationCanceledException, which is
        // not caught here.
        try (ParcelFileDescriptor fd =
                     resolver.openFileDescriptor(uri, "r", cancellationSignal)) {
            if (fd == null) {
                return null;
            }
            try (FileInputStream inputStream = new FileInputStream(fd.getFileDescriptor())) {
                FileChannel channel = inputStream.getChannel();
                long size = channel.size();
                // Maps the whole content read-only. The mapping stays usable after the channel
                // closes.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies the contents of the provided resource into the given file.
     */
    public static boolean writeResourceToFile(File file, Resources res, int id) {
        InputStream inputStream = null;
        try {
            // A bad id throws Resources.NotFoundException, which is not caught here, unlike copy
            // failures.
            inputStream = res.openRawResource(id);
            return copyStreamToFile(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Copies the contents of the given input stream into the given file.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Relaxes disk-write checks for this thread during the copy only. The finally block
        // restores the old policy on every path.
        StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream outputStream = null;
        boolean success = false;
        try {
            // false truncates any existing content.
            outputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen;
            while ((readLen = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, readLen);
            }
            // Reached only when the whole stream has been copied. Any read or write IOException
            // leaves this false.
            success = true;
        } catch (IOException e) {
            Log.e(TAG, "Error copying resource contents to temp file: " + e.getMessage());
        } finally {
            closeQuietly(outputStream);
            StrictMode.setThreadPolicy(prevPolicy);
        }
        return success;
    }

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
           return null;
        }

        // pid and tid in the name keep processes and threads apart. For example, pid 1234 and tid
        // 5678 give ".font1234-5678-0" for the first try.
        String prefix = FILE_PREFIX + android.os.Process.myPid() + "-"
                + android.os.Process.myTid() + "-";

        // Do not attempt more than 100 files to find unused file name
        for (int i = 0; i < 100; i++) {
            // Each font file gets a unique name
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile returns false if the name exists, so a returned file was created
                // by this call.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // Ignore and try next file name
                continue;
            }
        }
        // When all 100 names are taken or fail, the caller gets null.
        return null;
    }

    /**
     * Maps the given file to a read-only memory region
     */
    public static ByteBuffer mapFile(File file) {
        try (FileInputStream is = new FileInputStream(file)) {
            FileChannel channel = is.getChannel();
            long size = channel.size();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
        } catch (IOException e) {
            return null;
        }
    }

    @ApiVisibility(ApiVisibility.RestrictToScope.LIBRARY)
    public static Map<Uri, ByteBuffer> mapFontUris(Context context,
                                                   FontProviderResult.FontFile[] fonts, CancellationSignal cancellationSignal) {
        // Fonts with a nonzero result code are skipped. A repeated URI is mapped once, and a
        // failed mapping is stored as a null value. The returned map is read-only.
        HashMap<Uri, ByteBuffer> out = new HashMap<>();
        for (FontProviderResult.FontFile font : fonts) {
            if (font.getResultCode() != 0) continue;
            Uri uri = font.getUri();
            if (!out.containsKey(uri)) {
                out.put(uri, mapUriToBuffer(context, cancellationSignal, uri));
            }
        }
        return Collections.unmodifiableMap(out);
    }

}
