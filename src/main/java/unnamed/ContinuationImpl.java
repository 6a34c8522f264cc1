/*
 * Adds a stored coroutine context and a cached intercepted continuation on top of
 * BaseContinuationImpl. When no context is given explicitly, the one-argument constructor takes it
 * from the completion continuation. intercepted() fills the cache on first use.
 * releaseIntercepted() gives that wrapper back to the context's ContinuationInterceptor and then
 * stores CompletedContinuation.INSTANCE in its place.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SinceKotlin(
   version = "1.3"
)
@SourceDebugExtension({"SMAP\nContinuationImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ContinuationImpl.kt\nkotlin/coroutines/jvm/internal/ContinuationImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,168:1\n1#2:169\n*E\n"})
public abstract class ContinuationImpl extends BaseContinuationImpl {
   @Nullable
   private final KeyedContext2 _context;
   @Nullable
   private transient Continuation<Object> intercepted;

   public ContinuationImpl(@Nullable Continuation<Object> completion, @Nullable KeyedContext2 context) {
      super(completion);
      this._context = context;
   }

   public ContinuationImpl(@Nullable Continuation<Object> completion) {
      this(completion, completion != null ? completion.getContext() : null);
   }

   @Override
   @NonNull
   public KeyedContext2 getContext() {
      KeyedContext2 context = this._context;
      // Throws if the context is null, as it is when the one-argument constructor gets a null
      // completion.
      Intrinsics.checkNotNull(context);
      return context;
   }

   // Asks the context's interceptor once and caches the result; falls back to this continuation.
   @NonNull
   public final Continuation<Object> intercepted() {
      Continuation intercepted = this.intercepted;
      if (intercepted == null) {
         ContinuationInterceptor interceptor = this.getContext().get(ContinuationInterceptor.Key);
         if (interceptor == null || (intercepted = interceptor.interceptContinuation(this)) == null) {
            intercepted = this;
         }

         this.intercepted = intercepted;
      }

      return intercepted;
   }

   @Override
   public void releaseIntercepted() {
      Continuation<Object> intercepted = this.intercepted;
      // Skipped when intercepted() never ran or no interceptor wrapped this object, because the
      // field is then null or this.
      if (intercepted != null && intercepted != this) {
         KeyedContext2.KeyedElement element = this.getContext().get(ContinuationInterceptor.Key);
         Intrinsics.checkNotNull(element);
         ((ContinuationInterceptor)element).releaseInterceptedContinuation(intercepted);
      }

      // Later intercepted() calls return this sentinel, because the field is no longer null and
      // the interceptor is not asked again.
      this.intercepted = CompletedContinuation.INSTANCE;
   }
}
