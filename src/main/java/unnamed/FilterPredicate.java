/*
 * Abstract predicate over a Value. always() and never() return shared singletons. wrap() builds a
 * new ValueFilterPredicate around the given value on each call.
 */
package unnamed;

public abstract class FilterPredicate
{
	public static final AlwaysFilterPredicate ALWAYS = new AlwaysFilterPredicate();
	public static final NeverFilterPredicate NEVER = new NeverFilterPredicate();

	public FilterPredicate()
	{
	}

	public static FilterPredicate always()
	{
		return ALWAYS;
	}

	public static FilterPredicate never()
	{
		return NEVER;
	}

	public static FilterPredicate wrap(Value value)
	{
		return new ValueFilterPredicate(value);
	}

	/**
	 * Subclasses decide whether the given value passes the filter.
	 */
	public abstract boolean matches(Value value);
}
