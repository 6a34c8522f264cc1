/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as 32 lowercase hex digits
 * through one shared instance. If MD5 is unavailable, the exception text is logged and null is
 * returned.
 */
package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public final class Md5Hasher
{
    @NonNull
    public static final Md5Hasher instance;

    static {
        instance = new Md5Hasher();
    }

    @Nullable
    public final String md5Hex(@NonNull final String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            // A new MessageDigest on each call keeps digest state out of the shared instance.
            final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            final byte[] bytes = input.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // Signum 1 reads the digest as non-negative, so no minus sign appears; a digest whose
            // first byte is 0x0F prints only 31 digits before padding.
            String hex = new BigInteger(1, messageDigest.digest(bytes)).toString(16);
            // Restore the leading zeros dropped by BigInteger to get all 32 hex digits
            while (hex.length() < 32) {
                final StringBuilder sb = new StringBuilder();
                sb.append('0');
                sb.append(hex);
                hex = sb.toString();
            }
            return hex;
        }
        catch (final NoSuchAlgorithmException ex) {
            KKDebug.e(ex.toString());
            return null;
        }
    }
}
