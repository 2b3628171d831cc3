package unnamed

/**
 * kotlin.Result's exceptionOrNull for Java callers, which receive a Result boxed and cannot call
 * its mangled members.
 */
object ResultUnwrapper {
    /** The failure a boxed Result holds, or null for a success. */
    @JvmStatic
    fun exceptionOf(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()
}
