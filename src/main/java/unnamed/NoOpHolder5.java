package unnamed;

/**
 * Adds nothing to NP4 beyond being a distinct subclass with a public no-argument constructor.
 */
public class NoOpHolder5 extends NP4 {
	public NoOpHolder5() {
		super();
	}
}
