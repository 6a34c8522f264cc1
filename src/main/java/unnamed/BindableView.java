package unnamed;

/**
 * Stands in for the app's missing view-binding contract of its compound custom views (nothing in the
 * tree declares it). Each implementing LinearLayout inflates its layout binding in initView (called
 * from every constructor), may react in refreshView once the binding is there, and drops the binding
 * in unbind.
 * Implementers name the three steps differently; the names most of them use are kept here:
 * initView (also inflateViews, inflateBinding, init, bind), refreshView (also onAttached,
 * onBindingReady, onBound, refresh, recycle), unbind (also releaseView, clearBinding).
 */
public interface BindableView {

    /** Inflates the layout binding into this view and wires its listeners. */
    void initView();

    /** Called after the binding is ready; most views do nothing here. */
    void refreshView();

    /** Drops the binding; the view must not be used until initView runs again. */
    void unbind();
}
