/*
 * Holds the captured values for one of two lambdas, chosen by kind, and runs the matching branch
 * in invoke. Kind 0 is a graphics-layer block that sets scale, alpha and transform origin from
 * animation and state values. Kind 1 sets two boolean refs and hands a semantics receiver to an
 * AnimationDriver. The shared Object fields hold different types per kind, so each constructor
 * fixes what invoke later casts them to.
 */
package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;
import androidx.compose.animation.core.AnimationState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AnimationLambda extends LambdaBase implements Function1 {

    /**
     * The constructors set only 0 or 1, and invoke sends every value other than 0 to the semantics
     * branch.
     */
    public final int kind;
    public final Object alphaState;
    public final Object scaleState;
    public final Object transition;
    public final boolean expanded;
    public final Object targetAlpha;

    // Kind 0 constructor
    public AnimationLambda(boolean expanded, MutableStateHolder alphaState, MutableState scaleState, AnimationState transition, AnimationState targetAlpha) {
        super(1);
        this.kind = 0;
        this.expanded = expanded;
        this.alphaState = alphaState;
        this.scaleState = scaleState;
        this.transition = transition;
        this.targetAlpha = targetAlpha;
    }

    // Kind 1 constructor
    public AnimationLambda(BooleanRef alphaState, BooleanRef scaleState, AnimationDriver transition, boolean expanded, AnimationTarget targetAlpha) {
        super(1);
        this.kind = 1;
        this.alphaState = alphaState;
        this.scaleState = scaleState;
        this.transition = transition;
        this.expanded = expanded;
        this.targetAlpha = targetAlpha;
    }

    @Override
    public final Object invoke(Object modInfo) {

        switch(kind) {
            case 0: {
                // Kind 0: when expanded is false, scale and alpha follow the two AnimationState
                // values; when true they take fixed values chosen by the saved boolean, scale 1.0
                // or 0.8 and alpha 1.0 or 0.0, so expanded with the saved value false gives scale
                // 0.8 and alpha 0.
                LayerScope graphicsLayer = (LayerScope) modInfo;
                // Going by the casts, the transition field carries the scale animation and
                // alphaState carries the holder whose saved boolean is read.
                AnimationState alphaTransition = (AnimationState) transition;
                MutableStateHolder resizeState = (MutableStateHolder) alphaState;
                ObservableState isPressedState = resizeState.savedState;

                graphicsLayer.setScaleX(!expanded ? ((Number) alphaTransition.getValue()).floatValue() : (((Boolean) isPressedState.getValue()).booleanValue() ? 1.0f : 0.8f));
                graphicsLayer.setScaleY(!expanded ? ((Number) alphaTransition.getValue()).floatValue() : (((Boolean) isPressedState.getValue()).booleanValue() ? 1.0f : 0.8f));

                graphicsLayer.setAlpha(!expanded ? ((Number) ((AnimationState) targetAlpha).getValue()).floatValue() : (((Boolean) isPressedState.getValue()).booleanValue() ? 1.0f : 0.0f));

                MutableState resizeMode = (MutableState) scaleState;
                // The origin is read from the state as its packed value each time the block runs.
                graphicsLayer.setTransformOrigin(((OriginValue) resizeMode.getValue()).packed);

                return Unit.INSTANCE;
            }
            default: {
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) modInfo;
                // getClass serves only as a null check on the receiver.
                semanticsReceiver.getClass();

                BooleanRef expandedState = (BooleanRef) alphaState;
                // Both refs are set before update runs, so whoever holds them sees true once this
                // block has executed.
                expandedState.element = true;
                BooleanRef heightState = (BooleanRef) scaleState;
                heightState.element = true;

                AnimationDriver anim = (AnimationDriver) transition;
                anim.update(semanticsReceiver, expanded, (AnimationTarget) targetAlpha);
                return Unit.INSTANCE;
            }
        }
    }
}
