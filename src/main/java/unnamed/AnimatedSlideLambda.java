/*
 * Suspend lambda that takes a float (kept as dragVelocity) and decides, from it and the current
 * slider value, whether a threshold has been met. invoke copies every captured threshold and state
 * into a fresh instance, stores the float there and runs invokeSuspend on that copy at once. The
 * resulting boolean goes to LongMath.applyState together with the captured scope and states.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.MutableIntState;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class AnimatedSlideLambda extends LambdaBase2
implements TriFunction {
    public final float endThreshold;
    public final float velocityThreshold;
    public final MutableFloatState repository;
    public final CoroutineScope licenseChecker;
    public final State localDataSource;
    public final State progressTracker;
    public final State state;
    public final MutableIntState sliderState;
    public final float startThreshold;
    public float dragVelocity;

    @Override
    public final Object invoke(Object scope, Object object, Object continuation) {
        float f = ((Number)object).floatValue();
        AnimatedSlideLambda lambda = new AnimatedSlideLambda(this.endThreshold, this.velocityThreshold, this.startThreshold, this.repository, this.licenseChecker, this.localDataSource, this.progressTracker, this.sliderState, this.state, (Continuation)continuation);
        lambda.dragVelocity = f;
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Object invokeSuspend(Object object) {
        float f = this.dragVelocity;
        // Rethrows if the resumed value carries a failure, before any state is read.
        MiscUtils.throwIfFailure(object);
        // True when the value reaches endThreshold on its own, or reaches velocityThreshold while
        // the float is at least startThreshold; for example, thresholds 0.9, 0.5 and 1000 with
        // value 0.6 give true at speed 1200 and false at 800.
        boolean bl = this.repository.getValue() >= this.endThreshold || this.repository.getValue() >= this.velocityThreshold && f >= this.startThreshold;
        LongMath.applyState(this.licenseChecker, this.localDataSource, this.progressTracker, this.repository, this.sliderState, this.state, bl);
        return Unit.INSTANCE;
    }

    /**
     * The parameter order differs from the field order: f3 becomes startThreshold, the
     * MutableIntState goes to sliderState and the last State goes to state.
     */
    public AnimatedSlideLambda(float f, float f2, float f3, MutableFloatState sliderValueSetter, CoroutineScope highlightRepository, State state, State state2, MutableIntState progressTracker, State state3, Continuation continuation) {
        super(3, continuation);
        this.endThreshold = f;
        this.velocityThreshold = f2;
        this.startThreshold = f3;
        this.repository = sliderValueSetter;
        this.licenseChecker = highlightRepository;
        this.localDataSource = state;
        this.progressTracker = state2;
        this.sliderState = progressTracker;
        this.state = state3;
    }
}
