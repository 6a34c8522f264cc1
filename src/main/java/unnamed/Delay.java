package unnamed;

@hg1
public interface Delay {
   void z(long time, @Gm2 tF<? super g44> continuation);

   @Gm2
   rl0 Z(long timeMillis, @Gm2 Runnable block, @Gm2 lY context);

   @zh0(
      level = Ch0.ERROR,
      message = "Deprecated without replacement as an internal method never intended for public use"
   )
   @jp2
   Object e0(long time, @Gm2 qX<? super g44> continuation);

   @dx3("SMAP\nDelay.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delay.kt\nkotlinx/coroutines/Delay$DefaultImpls\n+ 2 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,159:1\n310#2,11:160\n*S KotlinDebug\n*F\n+ 1 Delay.kt\nkotlinx/coroutines/Delay$DefaultImpls\n*L\n27#1:160,11\n*E\n")
   public static final class DefaultImpls {
      @zh0(
         level = Ch0.ERROR,
         message = "Deprecated without replacement as an internal method never intended for public use"
      )
      @jp2
      public static Object a(@Gm2 Delay $this, long time, @Gm2 qX<? super g44> $completion) {
         // Zero or negative time returns g44.a at once, without calling z.
         if (time <= 0L) {
            return g44.a;
         } else {
            uF cancellable = new uF<>(Gg1.e($completion), 1);
            cancellable.W();
            $this.z(time, cancellable);
            Object result = cancellable.A();
            // When A() yields the Hg1.l() marker, k80.c gets the completion and the marker is
            // returned. Any other result becomes g44.a.
            if (result == Hg1.l()) {
               k80.c($completion);
            }

            return result == Hg1.l() ? result : g44.a;
         }
      }

      @Gm2
      public static rl0 b(@Gm2 Delay $this, long timeMillis, @Gm2 Runnable block, @Gm2 lY coroutineContext) {
         // Delegates to the instance from nc0.a() and ignores $this.
         return nc0.a().Z(timeMillis, block, coroutineContext);
      }
   }
}
