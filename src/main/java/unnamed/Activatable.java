/*
 * Declares a single query for whether an implementing object is currently active.
 */
package unnamed;

public interface Activatable {
  boolean isActive();
}
