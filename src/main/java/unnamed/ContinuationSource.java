/*
 * An okio Source that returns the payload of a header block continued over HTTP/2 CONTINUATION
 * frames as one stream. Each read serves bytes of the current frame until left reaches zero. It
 * then skips the padding, stops if the end flag is set, and otherwise reads the next frame header,
 * which must be a CONTINUATION on the same stream.
 */
package unnamed;

import okio.Buffer;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

import java.io.IOException;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationSource implements Source {
   public final BufferedSource source;
   /**
    * Payload bytes of the current frame not yet returned; zero makes the next read move on to
    * padding and a new frame header.
    */
   public int left;
   public int length;
   public int flags;
   public int padding;
   public int streamId;

   public ContinuationSource(BufferedSource source) {
      source.getClass();
      this.source = source;
   }

   /**
    * Does nothing; the underlying source stays open.
    */
   @Override
   public final void close() {
   }

   @Override
   public final long read(Buffer sink, long byteCount) throws IOException {
      sink.getClass();
      int type;

      while (true) {
         int remaining = this.left;
         BufferedSource source = this.source;
         if (remaining != 0) {
            // Reads at most byteCount bytes per call and never past the current frame's payload.
            long read = source.read(sink, Math.min(byteCount, remaining));
            if (read != -1L) {
               this.left -= (int) read;
               return read;
            }

            return -1L;
         }

         source.skip(this.padding);
         // Reset so the padding is skipped only once per frame.
         this.padding = 0;
         // flag bit 4 marks the end of the header block
         if ((this.flags & 4) != 0) {
            return -1L;
         }

         int previousStreamId = this.streamId;
         // A frame header is a 3-byte length, a type byte, a flags byte and a 4-byte stream id,
         // read in that order.
         this.length = this.left = SourceReading.readMedium(source);
         type = source.readByte() & 0xff;
         this.flags = source.readByte() & 0xff;
         Logger logger = FrameReader.logger;
         if (logger.isLoggable(Level.FINE)) {
            logger.fine(FrameLog.formatHeader(true, this.streamId, this.length, type, this.flags));
         }

         // Masks off the reserved top bit of the stream id.
         int streamId = this.streamId = source.readInt() & 0x7fffffff;
         // 9 is the CONTINUATION frame type
         if (type != 9) {
            break;
         }

         // A continuation frame for a different stream fails with this message.
         if (streamId != previousStreamId) {
            Preconditions.fail("TYPE_CONTINUATION streamId changed");
            return 0L;
         }
      }

      // Any other frame type fails; for example type 1 gives the message 1 != TYPE_CONTINUATION.
      Preconditions.fail(HtmlTemplate.concatIntString(type, " != TYPE_CONTINUATION"));
      return 0L;
   }

   @Override
   public final Timeout timeout() {
      return this.source.timeout();
   }
}
