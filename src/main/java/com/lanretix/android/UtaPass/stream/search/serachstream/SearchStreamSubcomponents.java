package com.lanretix.android.UtaPass.stream.search.serachstream;

import unnamed.ItemBase;
import unnamed.ItemList;

/**
 * Contract pair for the search stream: the presenter implements Builder over Subcomponent items.
 */
public interface SearchStreamSubcomponents {

    interface Subcomponent extends ItemBase {}

    interface Builder extends ItemList<Subcomponent> {}
}
