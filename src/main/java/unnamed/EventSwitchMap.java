/*
 * Builds a lookup table from Lifecycle.Event ordinals to case numbers 1 to 7, so that switch
 * statements elsewhere can branch on the event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class EventSwitchMap {
    // Maps each transition's ordinal to its case number in switch statements.
    public static final int[] $SwitchMap$unnamed$LifecycleTransition;

    static {
        // Sized by the runtime enum's value count, so ordinals index it directly. Each store is
        // wrapped so that a constant missing at runtime leaves its slot at 0 instead of failing
        // class initialisation.
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleTransition = is;
    }
}
