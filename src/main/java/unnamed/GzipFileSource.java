/*
 * Reads a file from disk and gzip-compresses its whole content into memory for build, which yields
 * null when the file is absent, not a regular file or unreadable. openInputStream opens a new
 * stream on each call and gzipContent uses it as its only input. getVersion returns the version
 * fixed at construction.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public class GzipFileSource implements ResourceSource {

    @NonNull
    public final File cacheFile;
    @NonNull
    public final String cacheKey;
    @NonNull
    public final String version;

    public GzipFileSource(@NonNull String cacheKey, @NonNull String version, @NonNull File file) {
        this.cacheKey = cacheKey;
        this.version = version;
        cacheFile = file;
    }

    /**
     * Returns the gzip-compressed bytes of the whole file, or null if the file cannot be opened or
     * any read or write throws IOException.
     */
    @Nullable
    private byte[] gzipContent() {
        try {
            int bytesRead;
            byte[] buffer = new byte[8192];
            try (InputStream inputStream = openInputStream();
                 ByteArrayOutputStream buf = new ByteArrayOutputStream();
                 GZIPOutputStream gzip = new GZIPOutputStream(buf)) {

                // The output streams are already created here, so an early return still closes
                // them through try-with-resources.
                if (inputStream == null) {
                    return null;
                }

                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    gzip.write(buffer, 0, bytesRead);
                }
                // finish writes the gzip trailer into buf; without it toByteArray would return an
                // incomplete gzip stream.
                gzip.finish();

                return buf.toByteArray();
            }
        } catch (IOException exception) {
            return null;
        }
    }

    @Nullable
    @Override
    public InputStream openInputStream() {
        // A missing path or a directory yields null instead of throwing, which callers take as no
        // content.
        if (cacheFile.exists() && cacheFile.isFile()) {
            try {
                return new FileInputStream(cacheFile);
            } catch (FileNotFoundException exception) {
                // ignore
            }
        }

        return null;
    }

    @Nullable
    @Override
    public EZ.e.b build() {
        // Null data means compression failed, so no object is built and build also returns null.
        byte[] data = gzipContent();

        if (data != null) {
            return EZ.e.b.a()
                    .b(data)
                    .c(cacheKey)
                    .a();
        }

        return null;
    }

    @NonNull
    @Override
    public String getVersion() {
        return version;
    }
}
