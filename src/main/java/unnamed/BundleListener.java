package unnamed;

import android.os.Bundle;

public interface BundleListener {
    void onBundle(@NonNull2 String type, @NonNull2 Bundle bundle);
}
