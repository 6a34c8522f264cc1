package com.lanretix.android.UtaPass.stream.search.serachstream;

import unnamed.ItemBase;
import unnamed.ItemList;

/**
 * Same shape as SearchStreamSubcomponents, kept separate so detail and list bindings cannot be
 * swapped.
 */
public interface SearchStreamDetailSubcomponents {

    interface Subcomponent extends ItemBase {}

    interface Builder extends ItemList<Subcomponent> {}
}
