/*
 * Forwards all c60 members to delegate, but updateData casts each transformed result to
 * MutablePreferences and calls h() on it.
 */
package unnamed

class PreferenceDataStore(
    private val delegate: c60<jM2>
) : c60<jM2> by delegate {

    override suspend fun updateData(transform: suspend (jM2) -> jM2): jM2 {
        return delegate.updateData {
            val preferences = transform(it)
            (preferences as MutablePreferences).h()
            preferences
        }
    }
}
