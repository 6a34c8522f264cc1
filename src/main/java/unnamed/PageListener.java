/*
 * Single-method callback that receives a PageEvent, whose argument is annotated non-null.
 */
package unnamed;

public interface PageListener {

    void onEvent(@NonNullParam PageEvent pageEvent);

}
