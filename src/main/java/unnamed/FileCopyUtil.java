/*
 * Copies every byte from a readable channel into a file channel, forces the written data to
 * storage and closes both channels whether the copy succeeds or throws. On API level 23 and below
 * it pumps bytes through stream wrappers in 4096-byte chunks; on later levels it uses one
 * transferFrom call starting at file position 0.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nFileUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileUtil.kt\nandroidx/room/util/FileUtil\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,59:1\n1#2:60\n*E\n")
@ApiVisibility(ApiVisibility.RestrictToScope.LIBRARY_GROUP_PREFIX)
public final class FileCopyUtil {
    @SuppressLint({"LambdaLast"})
    public static final void copyChannel(@NotNull ReadableByteChannel input, @NotNull FileChannel output) throws IOException {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        try {
            if (Build.VERSION.SDK_INT <= 23) {
                InputStream inputStream = Channels.newInputStream(input);
                OutputStream outputStream = Channels.newOutputStream(output);
                byte[] bArr = new byte[4096];
                while (true) {
                    int read = inputStream.read(bArr);
                    // With a non-empty buffer, read returns -1 only at end of input, so the loop
                    // ends there.
                    if (read > 0) {
                        outputStream.write(bArr, 0, read);
                    } else {
                        // force(false) flushes the file content but not its metadata; the finally
                        // block still closes both channels after this return.
                        output.force(false);
                        return;
                    }
                }
            } else {
                // Starts at file position 0 and passes Long.MAX_VALUE as the count, so no input
                // length has to be known in advance.
                output.transferFrom(input, 0L, Long.MAX_VALUE);
                output.force(false);
            }
        } finally {
            // Being in finally, the closes run on success and when the copy throws.
            input.close();
            output.close();
        }
    }
}
