/*
 * Declares an empty final class that has no members and no behaviour.
 */
package unnamed;

public final class PlaceholderOne4 {}
