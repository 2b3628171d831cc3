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
}

/** The same boxing under the other name some continuations use. */
object ResultBox {
    @JvmStatic
    fun of(value: Any?): Any = Outcome.of(value)
}
