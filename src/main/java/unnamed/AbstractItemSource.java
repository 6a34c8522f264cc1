/*
 * Abstract item source whose item count is read from the context returned by getSource.
 */
package unnamed;

public abstract class AbstractItemSource implements Resolvable {
	@Override
	abstract public ChainContext getSource();

	public int itemCount() {
		return getSource().getCount();
	}

	public abstract void bind(RunNotifier notifier);
}
