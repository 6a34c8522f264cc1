/*
 * Interface for objects that take four analysis play-info strings, set one at a time: module,
 * module info, a second module info and category module.
 */
package com.lanretix.android.UtaPass.data.model.analysis

interface AnalysisPlayInfoData {
    fun setAnalysisPlayInfoModule(module: String)

    fun setAnalysisPlayInfoModuleInfo(moduleInfo: String)

    fun setAnalysisPlayInfoModuleInfo2(moduleInfo2: String)

    fun setAnalysisPlayInfoCategoryModule(categoryName: String)
}
