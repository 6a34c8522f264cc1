/*
 * Wraps a category name and its mutable radio list, passing both to ExpandableGroup's constructor.
 */
package com.lanretix.android.UtaPass.data.model.radio

import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.model.ExpandableGroup

data class CategoryRadioInfo(val category: String, val radioInfoList: MutableList<RadioInfo>) : ExpandableGroup<RadioInfo>(category, radioInfoList)
