package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends VQ0 {
  @Gm2
  public final List<TitledFragment> tabs = new ArrayList<>();
  public TabPagerAdapter(@Gm2 final FragmentManager fragmentManager,@Gm2 final androidx.lifecycle.i lifecycle) {
    super(fragmentManager, lifecycle);
    Eg1.p(fragmentManager, "fragmentManager");
    Eg1.p(lifecycle, "lifecycle");
  }

  @Override
  @Gm2
  public Fragment W(final int position) {
    // A position outside the tab list throws IndexOutOfBoundsException, and a null fragment fails
    // the check below.
    final TabFragment fragment = tabs.get(position).fragment;
    Eg1.o(fragment, "fragment");
    return fragment;
  }

  public final void addTab(@Gm2 final TitledFragment tabInfo) {
    Eg1.p(tabInfo, "tabInfo");
    tabs.add(tabInfo);
  }

  @Override
  public int r() {
    // The page count always equals the tab list size.
    return tabs.size();
  }

  @jp2
  public final TabFragment getFragment(final int position) {
    return tabs.get(position).fragment;
  }

  @jp2
  public final CharSequence getPageTitle(final int position) {
    return tabs.get(position).title;
  }

  /**
   * Later tabs shift down one index, so positions held elsewhere then point at different tabs.
   */
  public final void removeTab(final int position) {
    tabs.remove(position);
  }
}
