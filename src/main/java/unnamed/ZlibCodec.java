/*
 * Pairs an okio Buffer with a raw-deflate codec. Mode 1 builds an Inflater read through an
 * InflaterSource over the buffer, and any other mode builds a Deflater writing into the buffer
 * through a DeflaterSink. close picks the stream type to close from mode.
 */
package unnamed;

import okio.Buffer;
import okio.DeflaterSink;
import okio.InflaterSource;
import okio.RealBufferedSource;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class ZlibCodec implements Closeable {
   public final Buffer buffer;
   public final Object zlibCodec;
   /**
    * Stored only, since the codecs below are created in raw mode whatever this holds.
    */
   public final boolean nowrap;
   public final Closeable stream;
   public final int mode;

   public ZlibCodec(int mode, boolean nowrap) {
      this.mode = mode;
      switch (mode) {
      case 1: {
         this.nowrap = nowrap;
         Buffer inflateBuffer = new Buffer();
         this.buffer = inflateBuffer;
         // true means raw deflate data with no zlib header or checksum.
         Inflater inflater = new Inflater(true);
         this.zlibCodec = inflater;
         this.stream = new InflaterSource(new RealBufferedSource(inflateBuffer), inflater);
         return;
      }
      default: {
         this.nowrap = nowrap;
         Buffer deflateBuffer = new Buffer();
         this.buffer = deflateBuffer;
         // -1 is the default compression level.
         Deflater deflater = new Deflater(-1, true);
         this.zlibCodec = deflater;
         this.stream = new DeflaterSink(deflateBuffer, deflater);
         return;
      }
      }
   }

   @Override
   public final void close() throws IOException {
      switch (this.mode) {
      case 0:
         ((DeflaterSink) this.stream).close();
         return;
      default:
         ((InflaterSource) this.stream).close();
      }
   }
}
