package unnamed

/**
 * kotlin.Result's exceptionOrNull for Java callers, which receive a Result boxed and cannot call
 * its mangled members.
 */
object ResultUnwrapper {
    /** The failure a boxed Result holds, or null for a success. */
    @JvmStatic
    fun exceptionOf(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()

    /**
     * The value boxed as a kotlin.Result: a success holding it, or a failure when it is a
     * Result.Failure that a Java caller built.
     */
    @JvmStatic
    fun wrap(value: Any?): Any = Result.success(value)
}
