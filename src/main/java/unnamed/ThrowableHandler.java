/*
 * Abstract LinkedNode that is also a Kotlin function from Throwable; subclasses implement onError,
 * which must accept null.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function1;

public abstract class ThrowableHandler extends LinkedNode implements Function1<Throwable, KotlinUnit> {
    public abstract void onError(@Nullable Throwable th);
}
