/*
 * A per-collector slot holding one atomically updated state word. null means the slot is free.
 * emptyState means it is allocated and idle. closedState means a signal is pending. Any other
 * value is the continuation of a suspended awaitValue. resumeWaiter either wakes the stored waiter
 * or leaves the pending signal. awaitValue either parks its continuation or, finding something
 * other than emptyState, resumes at once. consumeState resets the slot and reports whether a
 * signal was pending. allocate and free move the state between null and emptyState.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nStateFlow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StateFlow.kt\nkotlinx/coroutines/flow/StateFlowSlot\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,424:1\n1#2:425\n310#3,11:426\n*S KotlinDebug\n*F\n+ 1 StateFlow.kt\nkotlinx/coroutines/flow/StateFlowSlot\n*L\n294#1:426,11\n*E\n")
public final class ResumableSlot extends AbstractSlotAllocator<AllocatedSlot<?>> {
	/**
	 * All compare-and-set and get-and-set operations on _state$volatile go through this updater,
	 * which keeps the state transitions atomic across threads.
	 */
	public static final AtomicReferenceFieldUpdater stateUpdater;
	private volatile Object _state$volatile;
	
	static {
		stateUpdater = AtomicReferenceFieldUpdater.newUpdater(ResumableSlot.class, Object.class, "_state$volatile");
	}
	
	public ResumableSlot() {
	}
	
	public static final AtomicReferenceFieldUpdater getUpdater() {
		return getStateUpdater();
	}
	
	public static final AtomicReferenceFieldUpdater getStateUpdater() {
		return stateUpdater;
	}
	
	// Resets the slot to its empty state and reports whether a signal was waiting.
	public final boolean consumeState() {
		// A single get-and-set means a signal arriving at the same moment is either seen here or
		// left for the next call, never lost between a read and a reset.
		Object previous = getStateUpdater().getAndSet(this, StateFlowFactory.emptyState());
		// The slot must be allocated when this runs, because a null state fails this check.
		Intrinsics.checkNotNull(previous);
		return previous == StateFlowFactory.closedState();
	}
	
	// Resumes a suspended waiter, or leaves a signal in the slot when nobody waits.
	public final void resumeWaiter() {
		AtomicReferenceFieldUpdater updater = getStateUpdater();
		while (true) {
			Object current = updater.get(this);
			// A freed slot has nobody to wake, and a pending signal is already set, so repeated
			// signals collapse into one.
			if (current == null || current == StateFlowFactory.closedState()) {
				return;
			}
			if (current != StateFlowFactory.emptyState()) {
				// The swap fails if the waiter changed the state concurrently; the loop then
				// re-reads and tries again.
				if (getStateUpdater().compareAndSet(this, current, StateFlowFactory.emptyState())) {
					Continuation waiter = (CancellableContinuationImpl) current;
					ContinuationResult.Companion companion = ContinuationResult.COMPANION;
					waiter.resumeWith(ContinuationResult.success(Unit.INSTANCE));
					return;
				}
				continue;
			}
			// With nobody waiting, the pending marker is left for the next awaitValue; if the swap
			// fails, the loop retries.
			if (getStateUpdater().compareAndSet(this, current, StateFlowFactory.closedState())) {
				break;
			}
		}
	}
	
	@Override
	public boolean allocate(@NotNull AllocatedSlot<?> slot) {
		// A non-null state means the slot is already taken, so allocation is refused.
		if (getStateUpdater().get(this) != null) {
			return false;
		}
		getStateUpdater().set(this, StateFlowFactory.emptyState());
		return true;
	}
	
	@Nullable
	public final Object awaitValue(@NotNull Continuation<? super Unit> completion) {
		CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsJvmKt.intercepted(completion), 1);
		cancellable.initCancellability();
		if (!getUpdater().compareAndSet(this, StateFlowFactory.emptyState(), cancellable)) {
			// A signal is already waiting, so resume at once.
			ContinuationResult.Companion companion = ContinuationResult.COMPANION;
			cancellable.resumeWith(ContinuationResult.success(Unit.INSTANCE));
		}
		// COROUTINE_SUSPENDED means the continuation is parked until resumeWaiter runs; any other
		// result means it already resumed, and Unit is returned.
		Object result = cancellable.getResult();
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			DebugProbesKt.probeCoroutineSuspended(completion);
		}
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		}
		return Unit.INSTANCE;
	}
	
	@Override
	@NotNull
	public Continuation<Unit>[] free(@NotNull AllocatedSlot<?> slot) {
		// The slot returns to its free state, and no continuations are handed back for resuming.
		getStateUpdater().set(this, null);
		return SlotUtils.NO_RESUMES;
	}
	
	public final Object getState() {
		return _state$volatile;
	}
	
	public final void observe(Object target, AtomicReferenceFieldUpdater updater, Function1<Object, Unit> action) {
		while (true) {
			action.invoke(updater.get(target));
		}
	}
	
	public final void setState(Object newState) {
		_state$volatile = newState;
	}
}
