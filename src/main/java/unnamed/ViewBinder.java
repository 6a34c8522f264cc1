/*
 * Generic contract with paired bind and unbind calls taking the same View subtype T.
 */
package unnamed;

import android.view.View;

public interface ViewBinder<T extends View> {
    void bind(T target);

    void unbind(T target);
}
