/*
 * Single-method callback that receives one boolean value.
 */
package unnamed;

public interface BooleanChangeListener {
  void onChanged(boolean value);
}
