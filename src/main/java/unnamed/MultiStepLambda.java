/*
 * A single one-argument lambda class whose caseId selects one of five unrelated bodies, each
 * reading the four captured objects as different types. Case 0 builds a scoped wrapper when
 * state.b() holds and stores it in three places. Case 1 advances every tracked child for a frame
 * time, scaled by a factor. Case 2 stores a new AssetResolver on a captured owner. Case 3 sets a
 * flag and then forwards the entry and a Bundle. The default case chains up to four pg4 parts from
 * a source and hands the result on.
 */
package unnamed;

import android.os.Bundle;

public final class MultiStepLambda extends e62 implements ce1 {
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final int caseId;

  /**
   * Fixes caseId at 4, which the switch handles in its default branch.
   */
  public MultiStepLambda(HighlightLayer layer, af source, fs2 firstToggle, fs2 secondToggle, fs2 thirdToggle) {
    super(1);
    this.caseId = 4;
    this.first = source;
    this.second = firstToggle;
    this.third = secondToggle;
    this.fourth = thirdToggle;
  }

  /**
   * caseId must match the types held in first to fourth for that case, or invoke fails with
   * ClassCastException.
   */
  public MultiStepLambda(Object first, Object second, Object third, Object fourth, int caseId) {
    super(1);
    this.caseId = caseId;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  // caseId selects which captured lambda body runs
  public final Object invoke(Object arg) {
    Object fourth = this.fourth;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;

    switch (this.caseId) {
      case 0: {
        st0 disposableScope = (st0) arg;
        gc2 state = (gc2) first;
        // ob(1) is returned whether or not the preparation ran.
        if (state.b()) {
          mu4 service = (mu4) second;
          hu4 prepared = (hu4) third;
          cs1 id = state.d;
          mq1 mgr = (mq1) fourth;
          nf0 cb1 = state.t;
          nf0 cb2 = state.u;
          // prepResult starts empty and goes into prepFn before scope.a runs; prepResult.j is set
          // only after scope.a returns. The same scoped object then ends up in service.b,
          // prepResult.j and state.e.
          zq3 prepResult = new zq3(0);
          yc prepFn = new yc(id, cb1, prepResult, 22);
          s93 scope = service.a;
          scope.a(prepared, mgr, prepFn, cb2);
          qu4 scoped = new qu4(service, scope);
          service.b.set(scoped);
          prepResult.j = scoped;
          state.e = scoped;
        }
        return new ob(1);
      }
      case 1: {
        long frameTime = ((Number) arg).longValue();
        og0 frame = (og0) fourth;
        wq3 scaleRef = (wq3) third;
        nr1 outerState = (nr1) second;
        yh4 v1 = (yh4) ((fs2) first).getValue();
        // When the first state holds no value, the frame time itself is used as the total.
        long totalDuration = v1 != null ? ((Number) v1.getValue()).longValue() : frameTime;
        ks2 tracks = outerState.a;
        // Timing restarts when no start has been recorded yet (Long.MIN_VALUE) or the frame's
        // scale has changed. The frame time becomes the start, and every track is flagged to take
        // a new start of its own.
        if (outerState.c == Long.MIN_VALUE || scaleRef.j != ok1.O(frame.a())) {
          outerState.c = frameTime;
          int size = tracks.l;
          if (size > 0) {
            Object[] items = tracks.j;
            int itemIdx = 0;

            do {
              ((lr1) items[itemIdx]).p = true;
            } while (++itemIdx < size);
          }

          scaleRef.j = ok1.O(frame.a());
        }
        float scale = scaleRef.j;
        // A scale of zero snaps every track straight to its target and flags it, which also avoids
        // the division below.
        if (scale == 0.0F) {
          int size = tracks.l;
          if (size > 0) {
            Object[] items = tracks.j;
            int itemIdx = 0;

            do {
              lr1 child = (lr1) items[itemIdx];
              Object target = child.n.c;
              child.m.setValue(target);
              child.p = true;
            } while (++itemIdx < size);
          }
        } else {
          // Time since the recorded start divided by the scale; a total of 3000, a start of 1000
          // and a scale of 2 give 1000.
          long childTime = (long) ((totalDuration - outerState.c) / scale);
          int count = tracks.l;
          boolean finished = true;
          if (count > 0) {
            Object[] items = tracks.j;
            int trackIdx = 0;

            do {
              lr1 child = (lr1) items[trackIdx];
              if (!child.o) {
                child.r.b.setValue(Boolean.FALSE);
                // A flagged track adopts the current child time as its own start, so durationLeft
                // begins at 0.
                if (child.p) {
                  child.p = false;
                  child.q = childTime;
                }

                long durationLeft = childTime - child.q;
                Object updated = child.n.b(durationLeft);
                child.m.setValue(updated);
                // child.o becomes true once n.g reports completion, and finished tracks are
                // skipped on later frames.
                child.o = child.n.g(durationLeft);
              }

              if (!child.o) {
                finished = false;
              }
            } while (++trackIdx < count);
          }

          // outerState.d is true while any track is still running.
          outerState.d.setValue(!finished);
        }

        return n45.a;
      }
      case 2: {
        st0 $this$DisposableEffect = (st0) arg;
        ra2 lifecycleOwner = (ra2) first;

        // The resolver is built from the other three captured values, with 19 as its last
        // argument, and is stored on the owner before the c5 result is returned.
        lifecycleOwner.c = new AssetResolver((LambdaCache) second, (yk4) third, (vb) fourth, 19);

        return new c5(7, lifecycleOwner);
      }
      case 3: {
        lt2 entry = (lt2) arg;
        entry.getClass();
        ((vq3) first).j = true;
        ((du2) second).a((wt2) third, (Bundle) fourth, entry, vy0.j);

        return n45.a;
      }
      default: {
        ValueHolder bt = (ValueHolder) arg;

        af source = (af) first;
        Object provider = source.a;
        cv4 current = ((ValueSource) provider).provide();
        pg4 result = null;
        pg4 firstPart = current != null ? current.a : null;

        cv4 secondSource;
        pg4 secondPart;
        // The first part is always read, while each of the other three is read only when its
        // toggle is true; provide() is called again for each one.
        if ((Boolean) ((fs2) second).getValue() && (secondSource = ((ValueSource) provider).provide()) != null) {
          secondPart = secondSource.b;
        } else {
          secondPart = null;
        }
        // Parts are chained with c: first with second, that result with third, and that with
        // fourth. A null link is skipped, and the chain carries on from the next part present.
        if (firstPart != null) {
          secondPart = firstPart.c(secondPart);
        }

        cv4 thirdSource;
        pg4 thirdPart;
        if ((Boolean) ((fs2) third).getValue() && (thirdSource = ((ValueSource) provider).provide()) != null) {
          thirdPart = thirdSource.c;
        } else {
          thirdPart = null;
        }
        if (secondPart != null) {
          thirdPart = secondPart.c(thirdPart);
        }

        if ((Boolean) ((fs2) fourth).getValue()) {
          cv4 fourthSource = ((ValueSource) provider).provide();
          if (fourthSource != null) {
            result = fourthSource.d;
          }
        }
        if (thirdPart != null) {
          result = thirdPart.c(result);
        }

        // Nothing is applied when the chain yields null; otherwise the result goes to bt.wrapped
        // with the source's b and c values.
        if (result != null) {
          int at = source.b;
          int en = source.c;
          bt.wrapped.b(result, at, en);
        }

        return n45.a;
      }
    }
  }
}
