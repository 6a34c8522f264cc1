/*
 * Deprecated single-method callback that receives one string result.
 */
package unnamed;

@Deprecated
public interface StringResultCallback {
  void onResult(String string);
}
