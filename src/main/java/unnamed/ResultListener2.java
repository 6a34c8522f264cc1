package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;

/**
 * Callback that receives a result bundle, which may be null, and integer progress updates.
 */
@ApiMarker4
public interface ResultListener2 {

    @ApiMarker4
    @Experimental3
    void onResult(@Nullable Bundle result);

    @ApiMarker4
    @Experimental3
    void onProgress(int progress);

}
