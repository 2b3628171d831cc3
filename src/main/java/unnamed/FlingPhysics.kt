package unnamed

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.ui.unit.Density

/** Compose's SplineBasedFloatDecayAnimationSpec (the platform fling curve) under the name FlingDensityUtils gives it. */
class FlingPhysics(density: Density) : FloatDecayAnimationSpec by SplineBasedFloatDecayAnimationSpec(density)

/** The DecayAnimationSpec that generateDecayAnimationSpec makes of a float decay spec (rememberSplineBasedDecay's value). */
class FlingDensityHolder<T>(spec: FloatDecayAnimationSpec) : DecayAnimationSpec<T> by spec.generateDecayAnimationSpec()
