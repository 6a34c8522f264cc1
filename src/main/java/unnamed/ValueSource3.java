package unnamed;

import java.io.IOException;
import androidx.annotation.Keep;

@DoNotMock("Implement it normally")
@Nullsafe
@CloseableRefType
@RestrictTo
public interface ValueSource3<T> {

    @ApiMarker2
    T getValue();

    //接口需要实现的方法
    @Keep
    boolean readChunk(byte[] buffer, int offset, int length) throws IOException;
}
