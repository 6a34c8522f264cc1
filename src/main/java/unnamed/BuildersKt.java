/*
 * Runs a coroutine block to completion on the calling thread and returns its result. runBlocking
 * chooses an event loop from the context's interceptor or from the current thread and builds a
 * coroutine context. It then starts a BlockingCoroutine with the block and returns whatever
 * joinBlocking yields, cast to T. runBlocking$default swaps in the empty context when bit 1 of the
 * mask is set, then hands off to CoroutineBridgeKt.runBlockingScope.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.Dispatchers;

@SourceDebugExtension({"SMAP\nBuilders.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Builders.kt\nkotlinx/coroutines/BuildersKt__BuildersKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,112:1\n1#2:113\n*E\n"})
public final class BuildersKt {

   public static final <T> T runBlocking(
         @NonNull final KeyedContext2 $this$runBlocking,
         @NonNull final TwoArgFunction<? super ScopeProvider, ? super Continuation<? super T>, ? extends Object> block
   ) throws InterruptedException {
      final Thread currentThread = Thread.currentThread();
      // Whether the context already carries an interceptor decides between the thread-local loop
      // path and the reuse-or-create path below.
      ExceptionTypeInfo interceptor = $this$runBlocking.get(ExceptionTypeInfo.KEY);
      EventLoopBase eventLoop;
      KeyedContext2 newContext;
      if (interceptor == null) {
         eventLoop = ThreadLocalEventLoop.INSTANCE.currentOrNull();
         if (eventLoop == null) {
            eventLoop = ThreadLocalEventLoop.INSTANCE.createEventLoop();
         }
         // No interceptor: the thread's current event loop, or a new one when it has none, is
         // added to the context, so the coroutine dispatches on it.
         newContext = CoroutineContextFactory.newCoroutineContext(Dispatchers.getDefault(), $this$runBlocking.plus(eventLoop));
      } else {
         // An interceptor that is an active event loop is reused. An inactive loop, or an
         // interceptor of any other type, gets a fresh loop instead. In this branch the context is
         // passed on unchanged, so the existing interceptor stays in it.
         eventLoop = interceptor instanceof EventLoopBase ? (EventLoopBase)interceptor : null;
         if (eventLoop != null) {
            if (eventLoop.isActive()) {
               eventLoop = eventLoop;
            } else {
               eventLoop = null;
            }

            if (eventLoop == null) {
               eventLoop = ThreadLocalEventLoop.INSTANCE.createEventLoop();
            }
         } else {
            eventLoop = ThreadLocalEventLoop.INSTANCE.createEventLoop();
         }

         newContext = CoroutineContextFactory.newCoroutineContext(Dispatchers.getDefault(), $this$runBlocking);
      }

      // The coroutine is handed the calling thread and the chosen loop along with the context
      // built above.
      final BlockingCoroutine coroutine = new BlockingCoroutine(newContext, currentThread, eventLoop);
      coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
      return (T) coroutine.joinBlocking();
   }

   public static Object runBlocking$default(KeyedContext2 context, TwoArgFunction block, int mask, Object handler) throws InterruptedException {
      // Bit 1 of the mask marks that the caller left out the context argument, so the empty
      // context is used instead.
      if ((mask & 1) != 0) {
         context = EmptyContext.INSTANCE;
      }

      return CoroutineBridgeKt.runBlockingScope(context, block);
   }
}
