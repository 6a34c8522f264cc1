/*
 * Storage provider that adds an external storage scanner and then a secondary storage scanner to
 * the base provider's scanners.
 */
package unnamed;

import android.content.Context;
import com.lanretix.android.UtaPass.data.mapper.StorageMapper;

public final class DefaultStorageProvider extends BaseStorageProvider {
   public DefaultStorageProvider(Context context, StorageMapper storageMapper) {
      super(context, storageMapper);
      this.addScanner(new ExternalStorageScanner(context));
      this.addScanner(new SecondaryStorageScanner());
   }
}
