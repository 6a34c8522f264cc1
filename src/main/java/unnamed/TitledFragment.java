package unnamed;

/**
 * 带有title的Fragment
 */
public class TitledFragment {
    public String title;
    public TabFragment fragment;

    /**
     * Neither value is checked, and both fields can be reassigned later.
     */
    public TitledFragment(String title, TabFragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}
