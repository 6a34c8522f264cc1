/*
 * Zero-argument function that resolves a delegate's file name to its data-store file under the
 * application context and wraps the absolute path in a FileStorage. FileDataStoreDelegate hands it
 * to DataStoreConfig when it creates its store.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataStoreFileProducer extends Lambda implements Action {
   public final Context applicationContext;
   public final FileDataStoreDelegate delegate;

   public DataStoreFileProducer(Context applicationContext, FileDataStoreDelegate delegate) {
      // Arity 0 marks this as a no-argument Kotlin function.
      super(0);
      this.applicationContext = applicationContext;
      this.delegate = delegate;
   }

   @Override
   @NonNull
   public final FileStorage invoke() {
      FileStorage.Companion companion = FileStorage.Companion;
      Context context = this.applicationContext;
      // Throws NullPointerException with this text if the stored context is null.
      Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
      // The file name is read back from the delegate through its static accessor.
      String absolutePath = DataStoreFiles.dataStoreFile(context, FileDataStoreDelegate.getFileName(this.delegate)).getAbsolutePath();
      Intrinsics.checkNotNullExpressionValue(absolutePath, "applicationContext.dataS\u2026le(fileName).absolutePath");
      return FileStorage.Companion.create$default(companion, absolutePath, false, 1, null);
   }
}
