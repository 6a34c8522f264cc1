/*
 * Downloads the resource at a URL into a local file on an AsyncTask background thread, then hands
 * the file to a callback on the UI thread. doInBackground streams the body through an 8 KB buffer
 * and honours the reported content length when there is one. It returns true on success, false on
 * any exception or short read, and null once CrashShield flags the task. onPostExecute calls
 * DownloadCallback.onFileDownloaded only for a true result.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloadTask extends AsyncTask<String, Void, Boolean> {

    public String url;
    public File destination;
    public DownloadCallback callback;

    public FileDownloadTask(String url, File destination, DownloadCallback callback) {
        this.url = url;
        this.destination = destination;
        this.callback = callback;
    }

    /**
     * The varargs are not read; the url and destination fields set in the constructor drive the
     * download.
     */
    @Override
    public Boolean doInBackground(String... params) {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        }
        try {
            URL iconUrl = new URL(url);
            final URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(iconUrl.openConnection());
            int fileSize = urlConnection.getContentLength();

            final DataInputStream dataStream = new DataInputStream(urlConnection.getInputStream());
            byte[] fileBuffer = new byte[8192];
            long total = 0;

            DataOutputStream output = null;
            try {
                output = new DataOutputStream(new FileOutputStream(destination));
                int read;
                // A negative content length means the size is unknown, so the loop reads until end
                // of stream; otherwise it stops once fileSize bytes have been copied.
                while (fileSize < 0 || total < fileSize) {
                    // Caps each read so it never goes past the reported size: with fileSize 10000
                    // and total 8192, toRead is min(8192, 1808) = 1808.
                    int toRead = fileSize < 0 ? fileBuffer.length : (int) Math.min(fileBuffer.length, fileSize - total);
                    read = dataStream.read(fileBuffer, 0, toRead);
                    if (read == -1) {
                        break;
                    }
                    output.write(fileBuffer, 0, read);
                    total += read;
                }
                output.flush();
            } finally {
                if (output != null) {
                    output.close();
                }
                dataStream.close();
            }

            // A stream that ends early while the size is known counts as a failure. The partial
            // file stays on disk.
            if (fileSize >= 0 && total < fileSize) {
                return false;
            }

        } catch (Exception e) {
            return false;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
            return null;
        }

        return true;
    }

    @Override
    public void onPostExecute(Boolean result) {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }
        try {
            if (result) {
                callback.onFileDownloaded(destination);
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
        }
    }

    public interface DownloadCallback {
        void onFileDownloaded(File file);
    }
}
