/*
 * Implements the AtomicHelper operations on WaiterNode and StateHolder fields through reflective
 * field updaters: atomic swaps, compare-and-set and ordered lazy writes. Each updater is built
 * once, when the class is initialized, and all instances share it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * {@link AtomicHelper} based on {@link AtomicReferenceFieldUpdater}.
 */
public final class FieldUpdaterAtomicHelper extends AtomicHelper {
  /**
   * newUpdater looks fields up by name, so the fields "a", "b", "Z", "Y" and "X" must exist with
   * these types and be volatile; if any is missing or not volatile, class initialization fails
   * with an exception.
   */
  public static final AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater =
      AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "a");
  public static final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextUpdater =
      AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "b");
  public static final AtomicReferenceFieldUpdater<? super StateHolder<?>, WaiterNode> headUpdater =
      AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, WaiterNode.class, "Z");
  public static final AtomicReferenceFieldUpdater<? super StateHolder<?>, CompletionNode>
      completionUpdater =
          AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, CompletionNode.class, "Y");
  public static final AtomicReferenceFieldUpdater<? super StateHolder<?>, Object> stateUpdater =
      AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "X");

  // Not meant to be used; always fails.
  public FieldUpdaterAtomicHelper() {
    super(null);
    throw null;
  }

  public FieldUpdaterAtomicHelper(ConstructorToken token) {
    super(null);
  }

  /**
   * getAndSet replaces the field atomically and returns the previous value, so two racing swaps
   * each get a different prior value.
   */
  @Override
  public CompletionNode swapCompletion(StateHolder<?> owner, CompletionNode newValue) {
    return completionUpdater.getAndSet(owner, newValue);
  }

  @Override
  public WaiterNode swapHead(StateHolder<?> owner, WaiterNode newValue) {
    return headUpdater.getAndSet(owner, newValue);
  }

  @Override
  public void setNext(WaiterNode node, WaiterNode newValue) {
    // lazySet is an ordered write without a full volatile barrier: it is not reordered with
    // earlier writes, but other threads may see it later than they would a volatile set.
    nextUpdater.lazySet(node, newValue);
  }

  @Override
  public void setThread(WaiterNode node, Thread newValue) {
    threadUpdater.lazySet(node, newValue);
  }

  /**
   * Each compare-and-set passes its matching updater to AtomicHelperUtils.compareAndSetField and
   * returns that call's result.
   */
  @Override
  public boolean casCompletion(StateHolder<?> owner, CompletionNode expect,
      CompletionNode update) {
    return AtomicHelperUtils.compareAndSetField(completionUpdater, owner, expect, update);
  }

  @Override
  public boolean casState(StateHolder<?> owner, Object expect, Object update) {
    return AtomicHelperUtils.compareAndSetField(stateUpdater, owner, expect, update);
  }

  @Override
  public boolean casHead(StateHolder<?> owner, WaiterNode expect, WaiterNode update) {
    return AtomicHelperUtils.compareAndSetField(headUpdater, owner, expect, update);
  }
}
