/*
 * ViewPager2 adapter backed by an in-memory list of TabInfo entries, where a tab's position
 * indexes both its fragment and its title.
 */
package com.lanretix.android.UtaPass.base.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lanretix.android.UtaPass.base.BaseFragment

class BaseTabStateAdapter(
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
  private val tabInfos = mutableListOf<TabInfo>()

  fun addTabInfo(tabInfo: TabInfo) {
    tabInfos.add(tabInfo)
  }

  /**
   * Returns the fragment already stored in the TabInfo rather than building a new one. A position
   * out of range throws.
   */
  override fun createFragment(position: Int): Fragment = tabInfos[position].fragment

  override fun getItemCount() = tabInfos.size

  fun getItem(position: Int): BaseFragment? = tabInfos[position].fragment

  /**
   * Later tabs shift down one place, so after removing position 0 the tab at 2 is at 1.
   */
  fun removeTabInfo(position: Int) {
    tabInfos.removeAt(position)
  }

  fun getPageTitle(position: Int): CharSequence? = tabInfos[position].title
}
