/*
 * Declares an empty abstract subclass of Base that adds no members.
 */
package unnamed;

public abstract class BaseComponent2 extends Base {
}
