/*
 * Empty final subclass that adds nothing to what it inherits from ArrayIterables.
 */
package unnamed;

public final class DefaultJobConfig extends ArrayIterables {}
