/*
 * Carries out an operation whose outcome is settled exactly once through a compare-and-set on a
 * volatile field. b reads the field and, while it is still undecided, runs prepare on the affected
 * object and races to store that result with decide. It then calls complete with whichever
 * decision won. Subclasses supply prepare and complete.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nAtomic.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Atomic.kt\nkotlinx/coroutines/internal/AtomicOp\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,76:1\n1#2:77\n*E\n")
@hg1
public abstract class ConsensusOp<T> extends Mt2 {

    public static final AtomicReferenceFieldUpdater _consensus$volatile$FU = AtomicReferenceFieldUpdater.newUpdater(ConsensusOp.class, Object.class, "_consensus$volatile");

    /**
     * Holds ep.a while undecided; any other value is the decision.
     */
    private volatile Object _consensus$volatile = ep.a;

    public static final AtomicReferenceFieldUpdater getUpdater() {
        return _consensus$volatile$FU;
    }

    public abstract void complete(T affected, @Nullable Object failure);

    @Override
    @NotNull
    public ConsensusOp<?> a() {
        return this;
    }

    @Nullable
    public abstract Object prepare(T affected);

    @Override
    @Nullable
    public final Object b(@Nullable Object affected) {
        Object obj = getUpdater().get(this);
        if (obj == ep.a) {
            // Concurrent callers may each run prepare, but only one prepared value gets stored;
            // the others are dropped by decide.
            obj = decide(prepare((T) affected));
        }
        complete((T) affected, obj);
        return obj;
    }

    // Stores the decision unless one was already made; returns the decision that won.
    public final Object decide(final Object decision) {
        Object current = getUpdater().get(this);
        Object undecided = ep.a;
        if (current != undecided) {
            return current;
        }
        if (getUpdater().compareAndSet(this, undecided, decision)) {
            return decision;
        }
        // The compare-and-set failed because the field changed after the read, so the value now
        // stored is returned.
        return getUpdater().get(this);
    }

    public final Object getConsensus() {
        return _consensus$volatile;
    }

    public final void setConsensus(Object consensus) {
        // Writes directly, without the compare-and-set check, and replaces any stored decision.
        _consensus$volatile = consensus;
    }
}
