/*
 * Callback over a SliderValueSetter. Kinds 1 and 2, and any kind without its own case, push the
 * incoming Float into the target. Kind 0 instead expects a LayerScope and applies the target's
 * current float to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FloatConsumer implements Function1 {
    public final int kind;
    public final SliderValueSetter target;

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                this.target.setFloat((Float)o);
                return unit;
            }
            case 2:{
                this.target.setFloat((Float)o);
                return unit;
            }
            case 1:{
                this.target.setFloat((Float)o);
                return unit;
            }
            case 0:{
                // Here the argument is a LayerScope rather than a Float, so the value flows from
                // the target into the scope.
                final LayerScope layerScope = (LayerScope)o;
                layerScope.applyFloat(this.target.getFloat());
                return unit;
            }
        }
    }
    
    public FloatConsumer(final SliderValueSetter target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
