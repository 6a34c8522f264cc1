/*
 * Callback pair kept for SDK use: one delivers a nullable Bundle result, the other an integer
 * progress value.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface ResultListener2 {

    @KeepForSdk
    @Experimental3
    void onResult(@Nullable Bundle result);

    @KeepForSdk
    @Experimental3
    void onProgress(int progress);

}
