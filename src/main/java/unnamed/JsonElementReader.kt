/*
 * Reads one JSON element by peeking at the next token. Primitives and arrays are read directly
 * from the TreeReader, while objects go through TreeReader.readObject together with the
 * RecursiveScope, which may suspend. invoke builds a fresh instance for each element, so label and
 * input are never shared between reads.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class JsonElementReader(
    @JvmField val reader: TreeReader,
    continuation: Continuation<Any?>?
) : RestrictedLambdaBase(3, continuation), Function3<RecursiveScope, Unit, Continuation<Any?>, Any?> {
    @JvmField
    var label = 0

    /**
     * Set by invoke before invokeSuspend runs; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input: RecursiveScope

    override fun invoke(
        source: RecursiveScope,
        unit: Unit,
        continuation: Continuation<Any?>
    ): Any? {
        val next = JsonElementReader(reader, continuation)
        next.input = source
        return next.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val scanner = reader.lexer as JsonLexer
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val input = input
                // Token codes: 1 and 0 are primitives (quoted / unquoted), 6 opens an object, 8 opens an array
                val token = scanner.peekNextToken()
                // The two primitive tokens differ only in the flag passed to readPrimitive.
                if (token == 1.toByte()) {
                    return reader.readPrimitive(true)
                }
                if (token == 0.toByte()) {
                    return reader.readPrimitive(false)
                }
                if (token != 6.toByte()) {
                    if (token != 8.toByte()) {
                        // Any token other than the four handled ones is passed to fail with this
                        // message.
                        scanner.fail("Can't begin reading element, unexpected token")
                    }
                    return reader.readArray()
                }
                // Objects are the only case that can suspend, so label 1 is set just before the
                // call.
                this.label = 1
                value = TreeReader.readObject(reader, input, this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> ResultChecks.throwOnFailure(value)

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Holds either the object returned without suspending or the resumed result after its
        // failure check.
        return value
    }
}
