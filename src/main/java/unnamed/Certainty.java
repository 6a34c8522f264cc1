/*
 * Four-valued answer with the constants ALWAYS, UNKNOWN, MAYBE and NEVER, in that ordinal order.
 */
package unnamed;

public enum Certainty {
  ALWAYS,
  UNKNOWN,
  MAYBE,
  NEVER
}
