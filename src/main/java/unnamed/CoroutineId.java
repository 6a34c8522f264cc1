/*
 * Coroutine context element that tags the current thread's name with a coroutine name and a
 * numeric id while the coroutine runs. updateThreadContext renames the thread and returns the old
 * name, and restoreThreadName puts that old name back, so the two calls come in pairs on the same
 * thread. Two instances are equal when their ids match, and all of them share the static Key.
 */
package unnamed;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@RangeOpMarker
@IgnoreJRERequirement
public final class CoroutineId extends AbstractContextElement implements ThreadContextElement<String> {
    @NonNull
    public static final Key2 Key;
    public final long coroutineId;

    static {
        // The Key2 constructor that takes a marker ignores its argument and delegates to the
        // no-argument one.
        Key2 key2 = new Key2(null);
        Key = key2;
    }

    public CoroutineId(long id) {
        super(Key);
        this.coroutineId = id;
    }

    public final long getCoroutineId() {
        return this.coroutineId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineId)) {
            return false;
        }
        CoroutineId coroutineId = (CoroutineId) obj;
        return this.coroutineId == coroutineId.coroutineId;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, which keeps it consistent with equals.
        return Long.hashCode(this.coroutineId);
    }

    @Override
    @NonNull
    public String toString() {
        return "CoroutineId(" + this.coroutineId + ')';
    }

    @NonNull
    public final CoroutineId copy(long coroutineId) {
        return new CoroutineId(coroutineId);
    }

    @Override
    @NonNull
    public String updateThreadContext(@NonNull KeyedContext2 context) {
        String processName;
        // Falls back to "coroutine" when the context holds no ProcessInfo2 or when that element's
        // name is null.
        ProcessInfo2 coroutineName = context.get(ProcessInfo2.Key);
        if (coroutineName == null || (processName = coroutineName.getProcessName()) == null) {
            processName = "coroutine";
        }
        Thread currentThread = Thread.currentThread();
        String originalName = currentThread.getName();
        // Cutting at the last " @" replaces an earlier tag instead of stacking a new one:
        // "worker-1 @coroutine#3" with name "io" and id 7 becomes "worker-1 @io#7". A name without
        // " @" is kept whole.
        int lastIndex = StringsKt.lastIndexOf$default(originalName, " @", 0, false, 6, null);
        if (lastIndex < 0) {
            lastIndex = originalName.length();
        }
        // This is only an initial capacity; the builder grows if the id needs more digits than the
        // spare room.
        StringBuilder newName = new StringBuilder(lastIndex + processName.length() + 10);
        String currentThread2 = originalName.substring(0, lastIndex);
        Intrinsics.checkNotNullExpressionValue(currentThread2, "substring(...)");
        String newName2 = newName.append(currentThread2).append(" @").append(processName).append('#').append(this.coroutineId).toString();
        Intrinsics.checkNotNullExpressionValue(newName2, "toString(...)");
        currentThread.setName(newName2);
        // The untouched name is returned so that restoreThreadName can undo exactly this rename.
        return originalName;
    }

    @Override
    public void restoreThreadName(@NonNull KeyedContext2 context, @NonNull String oldState) {
        Thread.currentThread().setName(oldState);
    }

    public final long getCoroutineIdValue() {
        return this.coroutineId;
    }

    // Bit 0 of i selects the id of the given instance instead of the argument.
    public static CoroutineId copy(CoroutineId instance, long coroutineId, int i, Object obj) {
        if ((i & 1) != 0) {
            coroutineId = instance.coroutineId;
        }
        return instance.copy(coroutineId);
    }

    public static final class Key2 implements KeyedContext2.ElementKey<CoroutineId> {
        public Key2() {
        }

        public Key2(DefaultConstructorMarker defaultConstructorMarker2) {
            this();
        }
    }
}
