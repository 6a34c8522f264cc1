/*
 * Single-method callback that receives an EventBuilder result.
 */
package unnamed;

public interface ResultCallback5 {

    void onResult(EventBuilder result);
}
