package unnamed;

import okhttp3.internal.http2.Http2;

/**
 * okhttp's HTTP/2 frame logging text under another name.
 */
public final class FrameLog {
    private FrameLog() {
    }

    /** One line describing a frame header, as okhttp logs it (">> " outbound, "<< " inbound). */
    public static String formatHeader(boolean inbound, int streamId, int length, int type, int flags) {
        return Http2.INSTANCE.frameLog(inbound, streamId, length, type, flags);
    }
}
