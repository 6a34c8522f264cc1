@file:JvmName("ProviderDelegateKt")

package com.lanretix.android.UtaPass.common.delegate

import javax.inject.Provider

/**
 * A utility function that convert an instance of Provider<T> to ProviderDelegate<T>
 * Extending Provider via delegate
 */
fun <T> Provider<T>.asDelegate(): ProviderDelegate<T> = ProviderDelegate(this)
