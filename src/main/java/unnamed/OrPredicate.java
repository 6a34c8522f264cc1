/*
 * Matcher that combines a group of matchers through MatcherCombination under the "or" label. The
 * fixed-arity factories or2 to or6 collect their arguments, in the order given, into a list.
 * ofArray wraps its array in a list. Both paths end in ofIterable, which is the one place that
 * calls the constructor. test and describeTo both delegate to helpers inherited from
 * MatcherCombination.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class OrPredicate<T> extends MatcherCombination<T> {
    public OrPredicate(Iterable<Matcher2<? super T>> iterable) {
        super(iterable);
    }

    @Factory2
    public static <T> OrPredicate<T> or2(Matcher2<T> first, Matcher2<? super T> second) {
        // A raw ArrayList is used so that matchers of differing wildcard types fit in one list.
        ArrayList arrayList = new ArrayList();
        arrayList.add(first);
        arrayList.add(second);
        return ofIterable(arrayList);
    }

    @Factory2
    public static <T> OrPredicate<T> or3(Matcher2<T> first, Matcher2<? super T> second, Matcher2<? super T> third) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(first);
        arrayList.add(second);
        arrayList.add(third);
        return ofIterable(arrayList);
    }

    @Factory2
    public static <T> OrPredicate<T> or4(Matcher2<T> first, Matcher2<? super T> second, Matcher2<? super T> third, Matcher2<? super T> fourth) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(first);
        arrayList.add(second);
        arrayList.add(third);
        arrayList.add(fourth);
        return ofIterable(arrayList);
    }

    @Factory2
    public static <T> OrPredicate<T> or5(Matcher2<T> first, Matcher2<? super T> second, Matcher2<? super T> third, Matcher2<? super T> fourth, Matcher2<? super T> fifth) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(first);
        arrayList.add(second);
        arrayList.add(third);
        arrayList.add(fourth);
        arrayList.add(fifth);
        return ofIterable(arrayList);
    }

    @Factory2
    public static <T> OrPredicate<T> or6(Matcher2<T> first, Matcher2<? super T> second, Matcher2<? super T> third, Matcher2<? super T> fourth, Matcher2<? super T> fifth, Matcher2<? super T> sixth) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(first);
        arrayList.add(second);
        arrayList.add(third);
        arrayList.add(fourth);
        arrayList.add(fifth);
        arrayList.add(sixth);
        return ofIterable(arrayList);
    }

    @Factory2
    public static <T> OrPredicate<T> ofIterable(Iterable<Matcher2<? super T>> iterable) {
        return new OrPredicate<>(iterable);
    }

    @Factory2
    public static <T> OrPredicate<T> ofArray(Matcher2<? super T>... matchers) {
        // Arrays.asList gives a list backed by the array, so later writes to the array show
        // through in the matcher.
        return ofIterable(Arrays.asList(matchers));
    }

    @Override
    public void describeTo(EventBuilder eventBuilder) {
        // The shared helper writes the combined description using "or" as the joining word.
        describeWithOperator(eventBuilder, "or");
    }

    @Override
    public boolean test(Object obj) {
        // The true argument selects the short-cut behaviour of the shared helper, where the
        // matching rule itself is defined.
        return matchesWithShortcut(obj, true);
    }
}
