/*
 * Constants: a load-more count of 30, and sort menu ids 0 for popular and 1 for latest.
 */
package com.lanretix.android.UtaPass.stream.curation;

public final class CurationFragmentKt {
  private static final int LOAD_MORE_COUNT = 30;

  private static final int MENU_ID_SORT_BY_POPULAR = 0;

  private static final int MENU_ID_SORT_BY_LATEST = 1;
}
