/*
 * Wraps a Source and forwards each call straight to the delegate, returning its results unchanged:
 * flush, send, context, incoming, outgoing, and getting or setting the frame size. The wrapper
 * keeps no other state, so all behavior, thrown exceptions included, is the delegate's.
 */
package unnamed;

import okio.BufferedSink;
import androidx.compose.ui.node.Owner;

public final class DelegatingSource implements Source {
   public final Source delegate;

   public DelegatingSource(Owner owner, Source delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object flush(Options options) {
      return this.delegate.flush(options);
   }

   @Override
   public final void setMaxFrameSize(long size) {
      this.delegate.setMaxFrameSize(size);
   }

   @Override
   public final Timeout context() {
      return this.delegate.context();
   }

   @Override
   public final FlowCollector2 incoming() {
      return this.delegate.incoming();
   }

   @Override
   public final long getMaxFrameSize() {
      return this.delegate.getMaxFrameSize();
   }

   @Override
   public final BufferedSink outgoing() {
      return this.delegate.outgoing();
   }

   @Override
   public final Object send(CloseFrame frame, Options options) {
      return this.delegate.send(frame, options);
   }
}
