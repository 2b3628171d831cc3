/*
 * Acts as a flow collector that receives a converter as each emitted value and uses it to
 * deserialize the stored source channel with the stored charset and type info. It then emits the
 * decoded result downstream, so one upstream value yields exactly one downstream value.
 */
package unnamed

import io.ktor.serialization.ContentConverter as p52
import io.ktor.serialization.kotlinx.KotlinxSerializationExtension as v52
import io.ktor.util.reflect.TypeInfo as z05
import io.ktor.utils.io.ByteReadChannel as uw
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

class CharsetFlowTransform(val downstream: FlowCollector<Any?>, val charset: Charset, val options: z05, val source: uw, val caseId: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only caseId 0 casts the value to p52; every other id casts it to v52. A value of the
        // wrong type throws ClassCastException before anything is emitted.
        when (caseId) {
            0 -> {
                val converter = value as p52
                val converted = converter.deserialize(charset, options, source)
                downstream.emit(converted)
            }
            else -> {
                val converter = value as v52
                val converted = converter.deserialize(charset, options, source)
                downstream.emit(converted)
            }
        }
    }
}
