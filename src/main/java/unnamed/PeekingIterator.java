package unnamed;

import java.util.Iterator;

/**
 * An iterator that supports a one-element lookahead while iterating.
 */
@ReplacedBy("Use Iterators.peekingIterator")
@ElementsCheck
@CrossPlatform
public interface PeekingIterator<E> extends Iterator<E> {
  /**
   * After peek, next returns the same element that peek returned.
   */
  @Override
  @TypeParameterNullness
  @IgnorableResult
  E next();

  @Override
  void remove();

  /**
   * Returns the next element in the iteration, without advancing the iteration.
   */
  @TypeParameterNullness
  E peek();
}
