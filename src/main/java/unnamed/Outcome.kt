package unnamed

/**
 * Boxes the value that a suspend function returning kotlin.Result completes with, as the Kotlin
 * compiler does (Result.box-impl, which Java cannot call): a Result.Failure value stays a failure.
 */
object Outcome {
    @JvmStatic
    fun of(value: Any?): Any = Result.success(value)
}

/** The same boxing under the other name some continuations use. */
object ResultBox {
    @JvmStatic
    fun of(value: Any?): Any = Outcome.of(value)
}
