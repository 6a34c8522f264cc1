/*
 * Job handler that, when invoked with a cause, resumes its stored continuation successfully with
 * Unit.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;

public final class ResumeOnCancellation extends JobOwner {
   @NonNull
   public final Continuation<KotlinUnit> continuation;

   public ResumeOnCancellation(@NonNull Continuation<? super KotlinUnit> continuation) {
      this.continuation = (Continuation<KotlinUnit>)continuation;
   }

   @Override
   public void onError(@Nullable Throwable cause) {
      Continuation<KotlinUnit> target = this.continuation;
      Result2.Companion companion = Result2.COMPANION;
      KotlinUnit unit = KotlinUnit.INSTANCE;
      // The cause is not looked at, so the continuation resumes with a Unit success even when
      // cause is non-null.
      target.resumeWith(Result2.of(unit));
   }

   @Override
   public Object invoke(Object value) {
      // Any value that is neither a Throwable nor null fails this cast with ClassCastException.
      this.onError((Throwable)value);
      return KotlinUnit.INSTANCE;
   }
}
