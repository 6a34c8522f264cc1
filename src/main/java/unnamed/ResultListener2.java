package unnamed;

import android.os.Bundle;

/**
 * Callback that receives a result bundle, which may be null, and integer progress updates.
 */
@ApiMarker4
public interface ResultListener2 {

    @ApiMarker4
    @Experimental3
    void onResult(@Nullable5 Bundle result);

    @ApiMarker4
    @Experimental3
    void onProgress(int progress);

}
