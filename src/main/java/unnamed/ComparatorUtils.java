package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collector;
import com.google.common.base.Preconditions;

/**
 * Static helpers for {@link Comparator}s.
 */
@Documented3
@ElementsCheck
public final class ComparatorUtils {

  /**
   * Returns a {@code Collector} that selects the {@code k} greatest elements according to
   * {@code comparator}, by selecting the least elements under the reversed comparator.
   *
   * @param <T> the type of input to this {@code Collector}
   * @param k the sample size to select
   * @param comparator the comparator to sort by
   */
  @Beta
  public static <T> Collector<T, ?, List<T>> greatest(int k, Comparator<? super T> comparator) {
    // The k least under the reversed order are the k greatest under the original order. The list
    // is not sorted by encounter order.
    return least(k, comparator.reversed());
  }

  /**
   * Returns whether {@code iterable} is ordered by the comparator. Equal elements are permitted and
   * considered ordered.
   *
   * <p>That is, for every two consecutive elements {@code t1} and {@code t2}, this method returns
   * true if and only if {@code compare(t1, t2) <= 0}.
   *
   * @param iterable the {@code Iterable} to check
   * @param comparator the comparator to compare elements
   */
  public static <T> boolean isOrdered(Iterable<? extends T> iterable, Comparator<T> comparator) {
    // A null comparator fails here even for an empty iterable. A null iterable fails on the next
    // line.
    Preconditions.checkNotNull(comparator);
    Iterator<? extends T> iterator = iterable.iterator();
    // Empty and single-element iterables have no pairs, so they count as ordered.
    if (iterator.hasNext()) {
      T next = (T) iterator.next();
      while (iterator.hasNext()) {
        T nextNext = (T) iterator.next();
        // Only adjacent pairs are compared and each element is read once, so a single-pass
        // iterable works. For [1, 1, 2] this returns true.
        if (comparator.compare(next, nextNext) > 0) {
          return false;
        }
        next = nextNext;
      }
    }
    return true;
  }

  /**
   * Returns {@code true} if {@code iterable} is strictly ordered by the given comparator, that is
   * if each element after the first is strictly greater than the element that preceded it. This is
   * always true when the iterable has fewer than two elements.
   *
   * <p>That is, for every two consecutive elements {@code t1} and {@code t2}, this method returns
   * true if and only if {@code compare(t1, t2) < 0}.
   *
   * @param iterable the {@code Iterable} to check
   * @param comparator the comparator to compare elements
   */
  public static <T> boolean isStrictlyOrdered(Iterable<? extends T> iterable, Comparator<T> comparator) {
    Preconditions.checkNotNull(comparator);
    Iterator<? extends T> iterator = iterable.iterator();
    if (iterator.hasNext()) {
      T next = (T) iterator.next();
      while (iterator.hasNext()) {
        T nextNext = (T) iterator.next();
        // Equal neighbours fail here. For [1, 1, 2] this returns false, because compare(1, 1) is
        // 0.
        if (comparator.compare(next, nextNext) >= 0) {
          return false;
        }
        next = nextNext;
      }
    }
    return true;
  }

  /**
   * Returns an unordered {@code Collector} that selects the {@code k} least elements according to
   * {@code comparator} into a list.
   *
   * @param <T> the type of input to this {@code Collector}
   * @param k the sample size to select, must be {@code >= 0}
   * @param comparator the comparator to sort by
   */
  @Beta
  public static <T> Collector<T, ?, List<T>> least(int k, Comparator<? super T> comparator) {
    // A negative k is rejected when the collector is created, before any stream element is seen.
    ArgumentChecks.checkNonnegative(k, "k");
    Preconditions.checkNotNull(comparator);
    // UNORDERED lets a parallel stream combine partial selectors in any order.
    return Collector.of(
        () -> TopKSelector.create(k, comparator),
        TopKSelector::offer,
        TopKSelector::combine,
        TopKSelector::topK,
        new Collector.Characteristics[]{Collector.Characteristics.UNORDERED});
  }

  /**
   * Returns a comparator of iterables built on the given element comparator.
   *
   * @param <S> The type of the iterables' elements
   * @param <T> The element type the {@code Comparator<T>} can compare.
   * @param comparator the comparator that defines the order of the iterables' elements
   */
  public static <T, S extends T> Comparator<Iterable<S>> iterableOrdering(
      Comparator<T> comparator) {
    return new IterableComparator<>(Preconditions.checkNotNull(comparator));
  }

  /** Returns the greater of the two arguments; the first one if they compare as equal. */
  public static <T extends Comparable<? super T>> T max(T a, T b) {
    // Ties return a, so for equal values the first argument is kept.
    return a.compareTo(b) >= 0 ? a : b;
  }

  /**
   * Returns the greater of the two arguments according to {@code comparator}; the first one if
   * they compare as equal.
   */
  @Nullable6
  public static <T> T max(
      @Nullable6 T a, @Nullable6 T b, Comparator<? super T> comparator) {
    // Nulls go straight to comparator, which must accept them if they are passed.
    return comparator.compare(a, b) >= 0 ? a : b;
  }

  /**
   * Returns the lesser of the two arguments according to their {@code compareTo} method. If the
   * arguments have the same value, then the first argument is returned.
   */
  public static <T extends Comparable<? super T>> T min(T a, T b) {
    // Ties return a, matching max, so min(x, y) and max(x, y) both return x when they compare as
    // equal.
    return a.compareTo(b) <= 0 ? a : b;
  }

  /**
   * Returns the lesser of the two arguments according to {@code comparator}. If they compare as
   * equal, the first one is returned.
   */
  @Nullable6
  public static <T> T min(@Nullable6 T a, @Nullable6 T b, Comparator<? super T> comparator) {
    return comparator.compare(a, b) <= 0 ? a : b;
  }
}
