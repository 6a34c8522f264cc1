package unnamed;

import android.app.Activity;
import android.content.IntentSender;

@Deprecated
public interface ResolutionHandler {
    boolean isResolvable();

    void startResolution(@NonNull3 Activity activity, int requestCode) throws IntentSender.SendIntentException;
}
