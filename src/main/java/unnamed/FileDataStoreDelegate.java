/*
 * Lazily creates one ReactiveDataFlow per delegate on the first transform call. It uses the
 * application context, the serializer, the optional corruption handler, migrations produced from
 * that context, and the scope. The volatile store field gives a lock-free fast path after
 * creation. Creation itself is double-checked under lock, so threads racing on the first call
 * build the store only once. The store's file is resolved through DataStoreFileProducer, which
 * reads fileName back through getFileName.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class FileDataStoreDelegate<T> implements Transformer<Context, ReactiveDataFlow<T>> {
   @NonNull
   public final String fileName;
   @NonNull
   public final Serializer<T> serializer;
   @Nullable
   public final CorruptionHandler<T> corruptionHandler;
   @NonNull
   public final ActionFunction<Context, List<AsyncRepository<T>>> produceMigrations;
   @NonNull
   public final ScopeProvider scope;
   /**
    * Monitor used only to serialize creation of store.
    */
   @NonNull
   public final Object lock;
   /**
    * Volatile, so a thread reading it outside the lock sees a fully built store.
    */
   @Nullable
   @GuardedBy("lock")
   public volatile ReactiveDataFlow<T> store;

   public FileDataStoreDelegate(@NonNull String fileName, @NonNull Serializer<T> serializer, @Nullable CorruptionHandler<T> corruptionHandler, @NonNull ActionFunction<? super Context, ? extends List<? extends AsyncRepository<T>>> produceMigrations, @NonNull ScopeProvider scope) {
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      Intrinsics.checkNotNullParameter(serializer, "serializer");
      Intrinsics.checkNotNullParameter(produceMigrations, "produceMigrations");
      Intrinsics.checkNotNullParameter(scope, "scope");
      this.fileName = fileName;
      this.serializer = serializer;
      this.corruptionHandler = corruptionHandler;
      // The wildcard-typed function is stored under the exact field type through a raw cast.
      this.produceMigrations = (ActionFunction)produceMigrations;
      this.scope = scope;
      this.lock = new Object();
   }

   /**
    * Used by DataStoreFileProducer to read the name of the file to create.
    */
   public static final String getFileName(FileDataStoreDelegate delegate) {
      return delegate.fileName;
   }

   @Override
   @NonNull
   public ReactiveDataFlow<T> transform(@NonNull Context thisRef, @NonNull KProperty<?> property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      // Fast path: once store is set, every later call returns it without locking.
      ReactiveDataFlow<T> current = this.store;
      if (current == null) {
         ReactiveDataFlow<T> created;
         // Double-checked creation of the single store instance
         synchronized (this.lock) {
            // Checked again inside the lock, because another thread may have created the store
            // after the first read.
            if (this.store == null) {
               // Only the application context of thisRef is passed on, to the file producer and to
               // the migrations.
               Context applicationContext = thisRef.getApplicationContext();
               DataStoreFactory factory = DataStoreFactory.INSTANCE;
               DataStoreConfig config = new DataStoreConfig<>(StorageFileSystem.SYSTEM, this.serializer, null, new DataStoreFileProducer(applicationContext, this), 4, null);
               CorruptionHandler<T> handler = this.corruptionHandler;
               ActionFunction<Context, List<AsyncRepository<T>>> migrations = this.produceMigrations;
               Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
               // produceMigrations is invoked here, so it runs once per delegate, at creation
               // only.
               this.store = factory.createFromStorageWithScope(config, handler, migrations.invoke(applicationContext), this.scope);
            }

            // Read inside the lock so the returned value is the one set by whichever thread
            // created it.
            created = this.store;
            Intrinsics.checkNotNull(created);
         }

         return created;
      }

      return current;
   }
}
