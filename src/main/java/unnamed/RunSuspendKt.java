/*
 * Rejects a null block, starts the block with a new A73 as its continuation through zX.h, and then
 * calls a() on that same continuation.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RunSuspendKt {
    @SinceKotlin(version = "1.3")
    public static final void runSuspend(@NotNull Function1<? super qX<? super Unit>, ? extends Object> block) throws InterruptedException {
        Intrinsics.checkNotNullParameter(block, "block");
        A73 blockingContinuation = new A73();
        zX.h(block, blockingContinuation);
        blockingContinuation.a();
    }
}
