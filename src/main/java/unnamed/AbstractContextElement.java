/*
 * Base for a context element that carries its own key. The key is stored once at construction, and
 * lookup, folding, key removal and combining are all handed to the static helpers in
 * KeyedContext2.KeyedElement.ElementOps, with this element passed in as the receiver.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

@SinceKotlin(version = "1.3")
public abstract class AbstractContextElement implements KeyedContext2.KeyedElement {

    /**
     * Fixed at construction and returned by getKey; it cannot be null once the constructor's check
     * has passed.
     */
    @NonNull
    public final ElementKey<?> key;

    public AbstractContextElement(@NonNull ElementKey<?> elementKey) {
        // Rejects a null key up front with Kotlin's standard null-parameter exception naming
        // "key", which is what lets the field be declared non-null.
        Intrinsics.checkNotNullParameter(elementKey, "key");
        this.key = elementKey;
    }

    @Override
    @Nullable
    public <E extends KeyedContext2.KeyedElement> E get(@NonNull ElementKey<E> key) {
        return KeyedContext2.KeyedElement.ElementOps.get(this, key);
    }

    @Override
    @NonNull
    public ElementKey<?> getKey() {
        return this.key;
    }

    @Override
    public <R> R fold(R r, @NonNull TwoArgFunction<? super R, ? super KeyedContext2.KeyedElement, ? extends R> twoArgFunction) {
        return KeyedContext2.KeyedElement.ElementOps.fold(this, r, twoArgFunction);
    }

    @Override
    @NonNull
    public KeyedContext2 minusKey(@NonNull ElementKey<?> key) {
        return KeyedContext2.KeyedElement.ElementOps.minusKey(this, key);
    }

    @Override
    @NonNull
    public KeyedContext2 plus(@NonNull KeyedContext2 plus) {
        return KeyedContext2.KeyedElement.ElementOps.plus(this, plus);
    }
}
