package unnamed;

import android.os.Bundle;

public abstract class BundleCallback4 {
   /**
    * key is annotated non-null, and bundle may be null.
    */
   public abstract void onCallback(@NonNull3 String key, @Nullable5 Bundle bundle);
}
