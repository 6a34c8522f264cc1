/*
 * Source of a value plus a chunked reader; @Keep stops code shrinkers from removing or renaming
 * readChunk.
 */
package unnamed;

import java.io.IOException;
import androidx.annotation.Keep;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@DoNotMock("Implement it normally")
@Nullsafe
@CloseableRefType
@RestrictTo
public interface ValueSource3<T> {

    @CanIgnoreReturnValue
    T getValue();

    //接口需要实现的方法
    @Keep
    boolean readChunk(byte[] buffer, int offset, int length) throws IOException;
}
