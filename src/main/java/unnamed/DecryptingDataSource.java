/*
 * Wraps an upstream source and decrypts its bytes as they are read. a opens the upstream first,
 * then builds fresh DecryptionParams in decrypt mode from the key and values taken from the data
 * spec. read pulls bytes from upstream and decrypts them in place, and close drops the params
 * before closing the upstream. i, s and b simply forward to the upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/** A {@code DataSource} that decrypts upstream data. */
@UnstableApi
public final class DecryptingDataSource implements androidx.media3.datasource.a {

    public final byte[] key;
    public final androidx.media3.datasource.a upstreamSource;

    @Nullable
    public DecryptionParams cipherParams;

    public DecryptingDataSource(
            byte[] key,
            androidx.media3.datasource.a upstreamSource) {
        this.upstreamSource = upstreamSource;
        this.key = key;
    }

    @Override
    public void i(DataTransferListener transferListener) {
        AssertUtils.assertNotNull(transferListener);
        upstreamSource.i(transferListener);
    }

    @Override
    public long a(androidx.media3.datasource.c dataSpec) throws IOException {
        long length = upstreamSource.a(dataSpec);
        // Built only after upstream a returns, so read must follow a call to a made since the last
        // close; the last argument is the spec's b plus g.
        cipherParams =
                new DecryptionParams(
                        Cipher.DECRYPT_MODE, key, dataSpec.i, dataSpec.b + dataSpec.g);
        return length;
    }

    @Override
    public int read(byte[] data, int offset, int length) throws IOException {
        // A zero-length request returns 0 without touching upstream or the cipher.
        if (length == 0) {
            return 0;
        }

        int read = upstreamSource.read(data, offset, length);
        // -1 marks the end of the input.
        if (read == -1) {
            return -1;
        }
        // Only the bytes actually read are decrypted, e.g. 100 bytes at offset when 4096 were
        // requested but upstream returned 100.
        CastUtils.castNonNull(cipherParams).decryptInPlace(data, offset, read);

        return read;
    }

    @Override
    @Nullable
    public Uri s() {
        return upstreamSource.s();
    }

    @Override
    public Map<String, List<String>> b() {
        return upstreamSource.b();
    }

    @Override
    public void close() throws IOException {
        cipherParams = null;
        upstreamSource.close();
    }
}
