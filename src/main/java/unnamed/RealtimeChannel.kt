/*
 * Manages one topic over a shared connection using Phoenix-style join and leave messages.
 * subscribe connects first if the connection is not CONNECTED, registers the channel under its
 * topic through connection.j.put and moves the state to SUBSCRIBING. It then fetches an access
 * token through t25.B and sends a phx_join carrying the join config and that token. unsubscribe
 * moves the state to UNSUBSCRIBING and sends a phx_leave with an empty payload. Both are suspend
 * state machines that return the suspension marker when a step suspends.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.regex.Pattern

class RealtimeChannel(
    @JvmField val connection: wp3,
    @JvmField val topic: String,
    @JvmField val joinParams: eu,
    @JvmField val serializerProvider: od3
) {
    @JvmField
    val bindings: jl = jl(arrayOf<nb3>())
    @JvmField
    val pushBuffer: di = di(connection.q)
    @JvmField
    val stateFlow: bi4 = pk2.i(qp3.UNSUBSCRIBED)
    @JvmField
    val state: to3 = to3(stateFlow)
    @JvmField
    val config: zl4 = connection.d

    init {
        val secure = (config as bm4).c
        val urlBuilder = u35.a(connection.j())
        urlBuilder.f(if (secure) t35.d else t35.c)
        urlBuilder.e(k50.C0(urlBuilder.d(), e42.A(arrayOf("api", "broadcast"))))
        urlBuilder.c()
        // Topic without its "realtime:" prefix; the result is not kept
        Pattern.compile("^realtime:", 66).matcher(topic).replaceFirst("")
    }

    fun subscribe(continuation: xe0): Any? {
        var channel = this
        val frame: rp3
        // A frame with the top bit of m set is this method's own continuation being resumed, so
        // the bit is cleared and the frame reused. Otherwise a new frame wraps the caller.
        if (continuation is rp3 && (continuation.m and Int.MIN_VALUE) != 0) {
            continuation.m -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = rp3(this, continuation)
        }
        var result = frame.k
        val label = frame.m
        val debug = bi2.DEBUG
        val unit = n45.a
        val suspended = pg0.COROUTINE_SUSPENDED
        // m is the resume point: 0 at the start, 1 after connecting, 2 after the token fetch and 3
        // after the join was sent. Labels 3 and 4 just return unit.
        when (label) {
            0, 1 -> {
                if (label == 0) {
                    dk1.Q(result)
                    if (connection.i.j.getValue() != np3.CONNECTED) {
                        // The channel is parked in the frame so that a resume after connecting can
                        // read it back.
                        frame.j = this
                        frame.m = 1
                        if (connection.h(false, frame) == suspended) return suspended
                    }
                } else {
                    channel = frame.j
                    dk1.Q(result)
                }
                channel.connection.j.put(channel.topic, channel)
                channel.stateFlow.j(null, qp3.SUBSCRIBING)
                val logger = lp3.k
                if (debug.compareTo(yl4.b) >= 0) {
                    logger.V(debug, null, "Subscribing to channel ${channel.topic}")
                }
                frame.j = channel
                frame.m = 2
                result = t25.B(channel.config, false, frame)
                if (result == suspended) return suspended
            }
            2 -> {
                channel = frame.j
                dk1.Q(result)
            }
            3, 4 -> {
                dk1.Q(result)
                return unit
            }
            else -> {
                xe.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The token may be null, and the access_token field is then left out of the body.
        val accessToken = result as String?
        val list = k50.P0(channel.bindings)
        val joinConfig = cq3(zp3(channel.joinParams, channel.serializerProvider, list))
        val bodyBuilder = gy1()
        val json = ax1.d
        f85.a(bodyBuilder, px1.g(json.c(cq3.Companion.serializer() as r32, joinConfig)))
        if (accessToken != null) {
            ok1.g0(bodyBuilder, "access_token", accessToken)
        }
        val body = bodyBuilder.a()
        val logger = lp3.k
        if (debug.compareTo(yl4.b) >= 0) {
            logger.V(debug, null, "Subscribing to channel with body $body")
        }
        val message = gq3(channel.topic, "phx_join", body, null)
        frame.j = channel
        frame.m = 3
        // Label 3 is set first so that, if sending suspends, the resume finishes with unit.
        if (channel.connection.k(message, frame) != suspended) {
            return unit
        }
        return suspended
    }

    fun unsubscribe(continuation: o6): Any? {
        // The state changes before the leave message is sent, whether or not sending suspends.
        stateFlow.j(null, qp3.UNSUBSCRIBING)
        val logger = lp3.k
        val bi2 = bi2.DEBUG
        if (bi2.compareTo(yl4.b) >= 0) {
            logger.V(bi2, null, "Unsubscribing from channel ${topic}")
        }
        val fy1 = fy1(LinkedHashMap())
        val gq3 = gq3(topic, "phx_leave", fy1, null)
        val k = connection.k(gq3, continuation)
        return if (k == pg0.COROUTINE_SUSPENDED) k else n45.a
    }
}
