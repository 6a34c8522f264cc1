/*
 * Copies an InputStream into a file through a buffer borrowed from arrayPool. It returns true only
 * when every read chunk was written and the stream closed without error; IO failures are logged at
 * debug level and reported as false.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import androidx.annotation.NonNull;

public class InputStreamEncoder implements mu0<InputStream> {
    public static final String TAG = "StreamEncoder";

    public final xl arrayPool;

    public InputStreamEncoder(xl arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean a(@NonNull InputStream data, @NonNull File file, @NonNull Pu2 options) {
        byte[] buffer = arrayPool.c(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = data.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closing inside the try means an IOException from close leaves success false.
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Runs on both outcomes. Closing a FileOutputStream that is already closed has no
            // effect, and any error here is swallowed so it cannot change the result.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            // The buffer goes back to the pool on every path, including failure.
            arrayPool.put(buffer);
        }
        return success;
    }
}
