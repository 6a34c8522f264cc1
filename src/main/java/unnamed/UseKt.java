/*
 * Runs an action on a database inside a single transaction.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class UseKt {
   public static final void use(@NonNull Database database, @NonNull ActionFunction<? super Database, KotlinUnit> action) {
      Intrinsics.checkNotNullParameter(database, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      database.beginTransaction();

      try {
         // If action throws, setTransactionSuccessful is skipped; endTransaction still runs in
         // finally and the exception propagates.
         action.invoke(database);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }
}
