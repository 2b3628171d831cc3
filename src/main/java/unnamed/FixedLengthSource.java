package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends xl1 {
   public final cm1 source;
   public long bytesRemaining;

   public FixedLengthSource(cm1 source, long bytesRemaining) {
      super(source);
      this.source = source;
      this.bytesRemaining = bytesRemaining;
      // A body of length zero is finished as soon as it is created, so a read returns -1
      // immediately.
      if (bytesRemaining == 0L) {
         this.a();
      }
   }

   @Override
   public final void close() {
      // k marks the source as closed. Closing twice does nothing.
      if (!k) {
         long remaining = this.bytesRemaining;
         if (remaining != 0L) {
            byte[] emptyBytes = a85.a;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            unit.getClass();

            boolean discarded = false;
            try {
               // lets the compiler accept the IOException handler below
               if (false) {
                  throw (IOException)null;
               }
               // Unread bytes are discarded within 100 milliseconds. If discarding fails or
               // throws, the connection is marked through k() and the body is ended, rather than
               // reused.
               discarded = a85.u(this, 100);
            } catch (IOException e) {
            }

            if (!discarded) {
               cp3 connection = (cp3)this.source.d;
               connection.k();
               this.a();
            }
         }

         this.k = true;
      }
   }

   @Override
   public final long read(ku sink, long byteCount) {
      // checked exceptions are passed on without being declared
      try {
         sink.getClass();
         if (this.k) {
            Preconditions.s("closed");
            return 0L;
         } else {
            long remaining = this.bytesRemaining;
            if (remaining == 0L) {
               return -1L;
            } else {
               // Each read is capped at 8192 bytes and at the remaining length, so the read never
               // goes past the declared size.
               long read = super.read(sink, Math.min(remaining, 8192L));
               // An end of stream before the declared length has been read is a protocol error.
               // The connection is marked and the source ended before the error is thrown.
               if (read == -1L) {
                  cp3 connection = (cp3)this.source.d;
                  connection.k();
                  ProtocolException error = new ProtocolException("unexpected end of stream");
                  this.a();
                  throw error;
               } else {
                  this.bytesRemaining -= read;
                  if (this.bytesRemaining == 0L) {
                     this.a();
                     return read;
                  } else {
                     return read;
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast lets a checked exception escape read() without a throws clause.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
