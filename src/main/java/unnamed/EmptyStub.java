/*
 * Empty public class with no fields or methods; unlike a final class, it may be extended.
 */
package unnamed;

public class EmptyStub {}
