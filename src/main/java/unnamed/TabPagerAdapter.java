/*
 * Supplies fragments to the VQ0 paging base from an ordered list of TitledFragment tabs, where a
 * page position is simply an index into that list. addTab appends a tab, removeTab deletes one,
 * and r reports the list size as the page count.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.base.BaseFragment;

public final class TabPagerAdapter extends VQ0 {
  @NotNull
  public final List<TitledFragment> tabs = new ArrayList<>();
  public TabPagerAdapter(@NotNull final FragmentManager fragmentManager,@NotNull final androidx.lifecycle.i lifecycle) {
    super(fragmentManager, lifecycle);
    Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
  }

  @Override
  @NotNull
  public Fragment W(final int position) {
    // Unlike getFragment, which may return null, this fails when the tab's fragment is null. A
    // position outside 0..size-1 throws IndexOutOfBoundsException from the list.
    final BaseFragment fragment = tabs.get(position).fragment;
    Intrinsics.checkNotNullExpressionValue(fragment, "fragment");
    return fragment;
  }

  public final void addTab(@NotNull final TitledFragment tabInfo) {
    Intrinsics.checkNotNullParameter(tabInfo, "tabInfo");
    tabs.add(tabInfo);
  }

  @Override
  public int r() {
    return tabs.size();
  }

  @Nullable
  public final BaseFragment getFragment(final int position) {
    return tabs.get(position).fragment;
  }

  @Nullable
  public final CharSequence getPageTitle(final int position) {
    return tabs.get(position).title;
  }

  public final void removeTab(final int position) {
    // Later tabs shift down by one, so removing position 1 from three tabs moves the old position
    // 2 to 1.
    tabs.remove(position);
  }
}
