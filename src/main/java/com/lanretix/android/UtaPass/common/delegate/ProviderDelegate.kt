package com.lanretix.android.UtaPass.common.delegate

import javax.inject.Provider
import kotlin.reflect.KProperty

/**
 * Read-only property delegate over a Provider<T> (made by Provider.asDelegate()): every read of
 * the property asks the provider again, so scoping is left to the provider.
 */
class ProviderDelegate<T>(private val provider: Provider<T>) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = provider.get()
}
