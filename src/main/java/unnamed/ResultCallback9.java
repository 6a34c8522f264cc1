/*
 * Callback that receives either a result of type R or an error of type E.
 */
package unnamed;

public interface ResultCallback9<R, E extends Throwable> {
  public void onError(E e);
  public void onResult(R r);
}
