/*
 * Creates an InputMerger by class name through its no-argument constructor, logging and returning
 * null if loading, construction or the cast fails.
 */
package unnamed

@JvmField
val logTag: String = Logger.tagWithPrefix("InputMerger")

fun createInputMerger(className: String): InputMerger? {
    return try {
        val clazz = Class.forName(className)
        val constructor = clazz.getDeclaredConstructor()
        constructor.newInstance() as InputMerger
    } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
        Logger.get().d(logTag, "Trouble instantiating $className", e)
        null
    }
}
