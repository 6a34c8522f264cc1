/*
 * Builds view models by looking up the requested class in an injected map of providers and
 * returning what the matching provider supplies, cast to that type.
 */
package com.lanretix.android.UtaPass.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = viewModels[modelClass]?.get()
        return viewModel as T
    }
}
