/*
 * Reads and writes the whole contents of an AtomicFile as bytes or as text. Each write follows the
 * same pattern: startWrite, then write the caller's bytes or run the caller's action, then
 * finishWrite. Any throwable from that body calls failWrite and is then rethrown, so these methods
 * never commit a partial write. The text helpers convert with the given charset and reuse the byte
 * paths. The overloads that take a mask replace the charset with UTF-8 when their flag bit is set,
 * then delegate.
 */
package unnamed;

import android.util.AtomicFile;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension(
        {"SMAP\nAtomicFile.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AtomicFile.kt\nandroidx/core/util/AtomicFileKt\n*L\n1#1,72:1\n30#1,13:73\n*S KotlinDebug\n*F\n+ 1 AtomicFile.kt\nandroidx/core/util/AtomicFileKt\n*L\n46#1:73,13\n*E\n"})
public final class AtomicFileKt {
    @NonNull
    public static final byte[] readBytes(@NonNull AtomicFile $this$data) throws IOException {
        // Loads the whole file into memory in one read, so large files cost their full size in
        // heap.
        byte[] bytes = $this$data.readFully();
        return bytes;
    }

    public static final void writeBytes(@NonNull AtomicFile $this$data, @NonNull byte[] array) throws IOException {
        FileOutputStream stream = $this$data.startWrite();

        try {
            stream.write(array);
        } catch (Throwable e) {
            // failWrite discards the partial output instead of committing it. The exception is
            // rethrown, so callers still see the failure.
            $this$data.failWrite(stream);
            throw e;
        }

        // Reached only when the write returned normally; this commits the new contents.
        $this$data.finishWrite(stream);
    }

    public static final void writeWith(@NonNull AtomicFile $this$writeWith,
                                       @NonNull ActionFunction<? super FileOutputStream, KotlinUnit> action)
            throws IOException {
        FileOutputStream stream = $this$writeWith.startWrite();

        try {
            // The action receives the raw stream and must not close or commit it itself, because
            // this method calls finishWrite or failWrite on that same stream.
            action.invoke(stream);
        } catch (Throwable e) {
            InlineMarker.finallyStart(1);
            $this$writeWith.failWrite(stream);
            InlineMarker.finallyEnd(1);
            throw e;
        }

        InlineMarker.finallyStart(1);
        $this$writeWith.finishWrite(stream);
        InlineMarker.finallyEnd(1);
    }

    @NonNull
    public static final String readText(@NonNull AtomicFile $this$readText,
                                        @NonNull Charset charset) throws IOException {
        // Malformed input for the charset is replaced instead of throwing, following String's
        // constructor behaviour.
        return new String($this$readText.readFully(), charset);
    }

    // Falls back to the default charset when bit 0 of the mask is set.
    public static String readText(AtomicFile file, Charset charset, int mask, Object marker) throws IOException {
        if ((mask & 1) != 0) {
            charset = Charsets.UTF_8;
        }

        return AtomicFileKt.readText(file, charset);
    }

    public static final void writeText(@NonNull AtomicFile $this$writeText, @NonNull String string,
                                       @NonNull Charset charset) throws IOException {
        // The byte count depends on the charset; for example "é" becomes two bytes in UTF-8 but
        // one in ISO-8859-1.
        byte[] bytes = string.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        AtomicFileKt.writeBytes($this$writeText, bytes);
    }

    // Falls back to the default charset when bit 1 of the mask is set.
    public static void writeText(AtomicFile file, String string, Charset charset, int mask, Object marker)
            throws IOException {
        if ((mask & 2) != 0) {
            charset = Charsets.UTF_8;
        }

        AtomicFileKt.writeText(file, string, charset);
    }
}
