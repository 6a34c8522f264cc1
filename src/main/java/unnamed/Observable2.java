/*
 * Groups two marker interfaces that add no members to their parents.
 */
package unnamed;

public interface Observable2 {
  public interface Observer2 extends BaseCollection2<Subscription> {}

  public interface Subscription extends BaseModel2 {}
}
