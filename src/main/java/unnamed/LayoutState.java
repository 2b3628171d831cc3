package unnamed;

public final class LayoutState {
   public final lq3 config;
   public final uf4 theme;
   public ft4 host;
   public qu4 selection;
   public n62 activeTree;
   public bf animator;
   public final cs1 store;
   public final p53 pinned;
   public final p53 elevation;
   public final p53 hoverInfo;
   public final p53 dragMode;
   public final p53 isLoading;
   public final p53 isRefreshing;
   public final p53 isEnabled;
   public final p53 isExpanded;
   public boolean initialized;
   public final p53 isVisible;
   public final k42 menuModel;
   public ce1 onDismiss;
   public final nf0 scrollListener;
   public final nf0 endListener;
   public final za animationClock;
   public long lastFrameTime;
   public final p53 offsetX;
   public final p53 offsetY;

   public LayoutState(ft4 host, lq3 config, uf4 theme) {
      this.host = host;
      this.config = config;
      this.theme = theme;
      cs1 processor = new cs1(17);
      bf emptyText;
      long zeroRange;
      // The same zeroRange later seeds offsetX and offsetY, so both offsets start equal to the
      // store's initial range.
      hu4 initialValue = new hu4(emptyText = cf.a, zeroRange = fv4.b, null);
      processor.k = initialValue;
      // Built from initialValue.b, so this must follow the initialValue assignment and starts from
      // that same value.
      processor.l = new nx0(emptyText, initialValue.b);
      this.store = processor;
      Boolean falseValue = Boolean.FALSE;
      c33 policy = c33.J;
      this.pinned = kk1.s0(falseValue, policy);
      this.elevation = kk1.s0(new ju0(0.0F), policy);
      this.hoverInfo = kk1.s0(null, policy);
      this.dragMode = kk1.s0(oi1.None, policy);
      this.isLoading = kk1.s0(falseValue, policy);
      this.isRefreshing = kk1.s0(falseValue, policy);
      this.isEnabled = kk1.s0(falseValue, policy);
      this.isExpanded = kk1.s0(falseValue, policy);
      this.initialized = true;
      // Visibility starts true, unlike the other flags, which all start false.
      this.isVisible = kk1.s0(Boolean.TRUE, policy);
      this.menuModel = new k42(theme);
      this.onDismiss = wz0.J;
      this.scrollListener = new nf0(this, 5);
      this.endListener = new nf0(this, 4);
      this.animationClock = w4.k();
      this.lastFrameTime = r50.g;
      this.offsetX = kk1.s0(new fv4(zeroRange), policy);
      this.offsetY = kk1.s0(new fv4(zeroRange), policy);
   }

   public final oi1 getDragMode() {
      return (oi1)this.dragMode.getValue();
   }

   public final boolean isPinned() {
      return (Boolean)this.pinned.getValue();
   }

   // Returns the tree only while it reports itself as ready
   public final n62 getReadyTree() {
      n62 tree = this.activeTree;
      n62 result;
      if (tree != null) {
         result = tree.t() ? tree : null;
      } else {
         result = null;
      }

      return result;
   }

   public final xu4 getHoverInfo() {
      return (xu4)this.hoverInfo.getValue();
   }

   /**
    * Each call stores a new fv4 built from range rather than changing the current one.
    */
   public final void setOffsetY(long range) {
      this.offsetY.setValue(new fv4(range));
   }

   public final void setOffsetX(long range) {
      this.offsetX.setValue(new fv4(range));
   }
}
