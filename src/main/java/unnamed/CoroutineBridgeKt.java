/*
 * Static entry points that pass every argument unchanged to fC or eC and return their result.
 * produceIn, produceCoroutine and runBlockingScope each come in a typed form and an untyped form
 * that also takes an int mask and a marker. withScope and runWithContext also take a completion
 * object of type qX and return a nullable Object.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public final class CoroutineBridgeKt {
    @NotNull
    public static final <T> Lf0<T> produceIn(@NotNull ScopeProvider scope, @NotNull KeyedContext2 context, @NotNull HY start, @NotNull TwoArgFunction<? super ScopeProvider, ? super qX<? super T>, ?> block) {
        return fC.a(scope, context, start, block);
    }

    /**
     * The mask and marker reach fC.b untouched; this class does not read or check them.
     */
    public static Lf0 produceIn(ScopeProvider scope, KeyedContext2 context, HY start, TwoArgFunction block, int mask, Object marker) {
        return fC.b(scope, context, start, block, mask, marker);
    }

    @Nullable
    public static final <T> Object withScope(@NotNull pY context, @NotNull TwoArgFunction<? super ScopeProvider, ? super qX<? super T>, ?> block, @NotNull qX<? super T> completion) {
        return fC.c(context, block, completion);
    }

    @NotNull
    public static final Hl1 produceCoroutine(@NotNull ScopeProvider scope, @NotNull KeyedContext2 context, @NotNull HY start, @NotNull TwoArgFunction<? super ScopeProvider, ? super qX<? super KotlinUnit>, ?> block) {
        return fC.e(scope, context, start, block);
    }

    public static Hl1 produceCoroutine(ScopeProvider scope, KeyedContext2 context, HY start, TwoArgFunction block, int mask, Object marker) {
        return fC.f(scope, context, start, block, mask, marker);
    }

    /**
     * Only the runBlockingScope pair declares InterruptedException, and it returns T directly
     * instead of a nullable Object.
     */
    public static final <T> T runBlockingScope(@NotNull KeyedContext2 context, @NotNull TwoArgFunction<? super ScopeProvider, ? super qX<? super T>, ?> block) throws InterruptedException {
        return eC.a(context, block);
    }

    public static Object runBlockingScope(KeyedContext2 context, TwoArgFunction block, int mask, Object marker) throws InterruptedException {
        return eC.b(context, block, mask, marker);
    }

    @Nullable
    public static final <T> Object runWithContext(@NotNull KeyedContext2 context, @NotNull TwoArgFunction<? super ScopeProvider, ? super qX<? super T>, ?> block, @NotNull qX<? super T> completion) {
        return fC.g(context, block, completion);
    }
}
