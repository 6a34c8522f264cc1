/*
 * Combines several matchers into one that succeeds only when each of them matches the item,
 * testing them in iteration order. Each fixed-arity allOf overload copies its arguments into a
 * list sized to the argument count and passes it to the Iterable overload, the only place an
 * AllOfMatcher is built; the varargs overload wraps its array with Arrays.asList first. The
 * combined matcher describes itself as its parts joined by " and " inside parentheses, and on a
 * mismatch it reports only the first part that failed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Matches when every one of the given matchers matches.
 */
public class AllOfMatcher<T> extends AbstractPredicate<T> {
	
	/**
	 * The constructor keeps the reference it is given rather than a copy, so later changes to a
	 * mutable collection show up in both matching and description.
	 */
	public final Iterable<Matcher2<? super T>> matchers;

	public AllOfMatcher(Iterable<Matcher2<? super T>> matchers) {
		this.matchers = matchers;
	}
	
    @Override
    public void describeTo(EventBuilder description) {
        // The opening, separator and closing strings are handed to addItems along with the
        // matchers, so two parts A and B are described between "(" and ")" with " and " between
        // them.
        description.addItems("(", " and ", ")", matchers);
	}
    
	@Factory2
	public static <T> Matcher2<T> allOf(Matcher2<? super T> first, Matcher2<? super T> second) {
		List<Matcher2<? super T>> matcherList = new ArrayList<Matcher2<? super T>>(2);
		matcherList.add(first);
		matcherList.add(second);
		
		return allOf(matcherList);
	}

	@Factory2
	public static <T> Matcher2<T> allOf(Matcher2<? super T> first, Matcher2<? super T> second, Matcher2<? super T> third) {
		List<Matcher2<? super T>> matcherList = new ArrayList<Matcher2<? super T>>(3);
		matcherList.add(first);
		matcherList.add(second);
		matcherList.add(third);
		
		return allOf(matcherList);
	}
	
	@Factory2
	public static <T> Matcher2<T> allOf(Matcher2<? super T> first, Matcher2<? super T> second, Matcher2<? super T> third, Matcher2<? super T> fourth) {
		List<Matcher2<? super T>> matcherList = new ArrayList<Matcher2<? super T>>(4);
		matcherList.add(first);
		matcherList.add(second);
		matcherList.add(third);
		matcherList.add(fourth);
		
		return allOf(matcherList);
	}

	@Factory2
	public static <T> Matcher2<T> allOf(Matcher2<? super T> first, Matcher2<? super T> second, Matcher2<? super T> third, Matcher2<? super T> fourth, Matcher2<? super T> fifth) {
		List<Matcher2<? super T>> matcherList = new ArrayList<Matcher2<? super T>>(5);
		matcherList.add(first);
		matcherList.add(second);
		matcherList.add(third);
		matcherList.add(fourth);
		matcherList.add(fifth);
		
		return allOf(matcherList);
	}
	
	@Factory2
	public static <T> Matcher2<T> allOf(Matcher2<? super T> first, Matcher2<? super T> second, Matcher2<? super T> third, Matcher2<? super T> fourth, Matcher2<? super T> fifth, Matcher2<? super T> sixth) {
		List<Matcher2<? super T>> matcherList = new ArrayList<Matcher2<? super T>>(6);
		matcherList.add(first);
		matcherList.add(second);
		matcherList.add(third);
		matcherList.add(fourth);
		matcherList.add(fifth);
		matcherList.add(sixth);
		
		return allOf(matcherList);
	}
	
	@Factory2
	public static <T> Matcher2<T> allOf(Iterable<Matcher2<? super T>> matchers) {
		return new AllOfMatcher<T>(matchers);
	}

	@Factory2
	public static <T> Matcher2<T> allOf(Matcher2<? super T>... matchers) {
		return allOf(Arrays.asList(matchers));
	}
	
    @Override
    public boolean test(Object item, EventBuilder mismatch) {
        // Describe the first matcher that fails and stop there
        for (Matcher2<? super T> matcher : matchers) {
            // Evaluation stops at the first failure, so for allOf(a, b) where a fails, b is never
            // run and only a's description and mismatch reach the builder.
            if (!matcher.matches(item)) {
                mismatch.addItem(matcher).withName(" ");
                matcher.describeMismatch(item, mismatch);
                return false;
            }
        }
        // Reached only when no matcher failed, which includes an empty iterable.
        return true;
    }
}
