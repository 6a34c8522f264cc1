/*
 * Single-method callback that receives a ResultHolder with any type argument.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(ResultHolder<?> result);
}
