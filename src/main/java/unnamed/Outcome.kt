package unnamed

/**
 * Boxes the value that a suspend function returning kotlin.Result completes with, as the Kotlin
 * compiler does (Result.box-impl, which Java cannot call): a Result.Failure value stays a failure.
 */
object Outcome {
    @JvmStatic
    fun of(value: Any?): Any = Result.success(value)

    /** The exception of a Result.Failure value, or null for any other value. */
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = Result.success(value).exceptionOrNull()

    /** exceptionOrNull under the name the offline media client uses. */
    @JvmStatic
    fun failureCause(value: Any?): Throwable? = exceptionOrNull(value)
}

/** The same boxing under the other name some continuations use. */
object ResultBox {
    @JvmStatic
    fun of(value: Any?): Any = Outcome.of(value)
}
