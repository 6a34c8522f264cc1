package unnamed

import javax.inject.Provider

/** A property delegate that takes its value from the provider on first read and keeps it. */
fun <T> providerDelegate(provider: Provider<T>): Lazy<T> = lazy { provider.get() }
