/*
 * Positions a motion handle at a caller-supplied Offset, computed with the current Density, plus a
 * lazily derived anchor offset, and reports the handle's size in Dp through onOffsetChanged.
 * onEnterComposition starts observation, creates moveChannel and launches a coroutine task. Each
 * drawOverlay draws the content and then sends Unit into that channel. updateOffset computes the
 * combined offset, attaches a handle when none exists, moves it and triggers notifySizeChanged.
 * onLeave cancels and drops the handle, while hostView and density stay cached across attachments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.DpSize;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

import android.view.View;

/**
 * Keeps a platform motion handle placed at the provided position plus the
 * resolved anchor offset, and reports size changes of that handle.
 */
public final class DragOffsetNode extends np2 implements
        ResultHandler, cw0, i74, gy2 {

    /**
     * Initial value of offset and the value it is reset to when a position is unspecified; it is
     * also passed as the second argument to moveTo.
     */
    private static final long INVALID_DRAG_OFFSET = 9205357640488583168L;

    public Function1 positionProvider;
    public Function1 onOffsetChanged;
    public MotionFactory motionFactory;

    public long offset = INVALID_DRAG_OFFSET;
    public MotionHandle motionHandle;
    public View hostView;
    public Density density;
    public aq0 lazyOffset;
    public FlowCollector2 moveChannel;
    public final MutableState stateValue = SnapshotStateKt.mutableStateOf(null, StateDefaults.structuralEqualityPolicy);
    public kt1 lastSize;

    public DragOffsetNode(Function1<? super Density, Offset> positionProvider,
                          Function1<? super DpSize, Unit> onOffsetChanged,
                          MotionFactory motionFactory) {
        this.positionProvider = positionProvider;
        this.onOffsetChanged = onOffsetChanged;
        this.motionFactory = motionFactory;
    }

    public long resolveOffset() {
        // Creates lazyOffset from a DragOffsetLambda on first use; later calls only read its
        // current value as a packed Offset.
        if (lazyOffset == null) {
            lazyOffset = SnapshotStateKt.U(new DragOffsetLambda(this, 0));
        }
        return lazyOffset == null
                ? INVALID_DRAG_OFFSET
                : ((Offset) lazyOffset.getValue()).packedValue;
    }

    public void attachMotion() {
        MotionHandle handle = motionHandle;
        // Cancels any previous handle before replacing it, so only the newest one is kept in
        // motionHandle.
        if (handle != null) ((MotionHandleImpl) handle).cancel();
        if (hostView == null) {
            hostView = EqualityUtil.findHostView(this);
        }
        if (density == null) {
            density = ThemeKeys.getOwner(this).density;
        }
        motionHandle = motionFactory.create(hostView, density);
        notifySizeChanged();
    }

    @Override
    public void startObserving() {
        MozillaOHTTPTransport.runAnimation(this, new DragOffsetLambda(this, 2));
    }

    @Override
    public void applySemantics(SemanticsPropertyReceiver receiver) {
        receiver.set(DragSemantics.KEY, new DragOffsetLambda(this, 1));
    }

    @Override
    public void drawOverlay(c72 scope) {
        scope.drawContent();
        FlowCollector2 channel = moveChannel;
        if (channel != null) {
            channel.transform(Unit.INSTANCE);
        }
    }

    @Override
    public void onLeave() {
        MotionHandle handle = motionHandle;
        if (handle != null) ((MotionHandleImpl) handle).cancel();
        motionHandle = null;
    }

    @Override
    public void onEnterComposition() {
        startObserving();
        moveChannel = ContextRunner.createChannel(0, 7, null);
        ContextRunner.launch(getCoroutineScope(), null,
                new SuspendTask(this, null, 8), 3);
    }

    public void notifySizeChanged() {
        MotionHandle handle = motionHandle;
        if (handle == null) return;

        Density d = density;
        if (d == null) return;

        MotionHandleImpl motion = (MotionHandleImpl) handle;
        long motionSize = motion.getSize();
        kt1 lastReported = lastSize;
        // Skips the callback when the packed size equals the last reported one. lastSize is
        // written only after the callback returns, so a callback that throws leaves the size to be
        // reported again.
        if (lastReported != null && motionSize == lastReported.packedValue) return;

        Function1 callback = this.onOffsetChanged;
        long dpSize = d.toDpSize(RoundingUtil.toIntSize(motion.getSize()));
        callback.invoke(new DpSize(dpSize));
        long newPacked = motion.getSize();
        this.lastSize = new kt1(newPacked);
    }

    public void updateOffset() {
        Density d = density;
        if (d == null) {
            d = ThemeKeys.getOwner(this).density;
            density = d;
        }

        long pos = ((Offset) positionProvider.invoke(d)).packedValue;
        // If either position fails isSpecifiedSize, the handle is cancelled but left in
        // motionHandle, so the next valid call reuses it instead of calling attachMotion.
        if (!SharedUtils.isSpecifiedSize(pos) || !SharedUtils.isSpecifiedSize(resolveOffset())) {
            offset = INVALID_DRAG_OFFSET;
            MotionHandle handle = motionHandle;
            if (handle != null) ((MotionHandleImpl) handle).cancel();
            return;
        }

        // Example: an anchor of (10, 20) plus a provided (5, 5) places the handle at (15, 25).
        offset = Offset.plus(resolveOffset(), pos);
        if (motionHandle == null) attachMotion();
        MotionHandle handle = motionHandle;
        if (handle != null) {
            handle.moveTo(offset, INVALID_DRAG_OFFSET);
        }
        notifySizeChanged();
    }

    @Override
    public void accept(ValueChange coordinates) {
        // Stores the latest coordinates in snapshot state, so readers of stateValue observe each
        // update.
        stateValue.setValue(coordinates);
    }
}
