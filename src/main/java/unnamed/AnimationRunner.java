package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.jvm.functions.Function1;

/**
 * Animation frame steps (the frame work of androidx.compose.animation.core's animate, which the
 * library keeps private).
 */
public final class AnimationRunner {
    private AnimationRunner() {
    }

    /**
     * Advances the scope to the frame: the play time is the time since the start divided by the
     * duration scale (a scale of 0 jumps to the end), the scope takes the animation's value and
     * velocity at that time, is marked finished on the last frame, is copied into the state, and
     * then the block runs.
     */
    public static void doFrame(AnimationScope scope, long frameTimeNanos, float durationScale, Animation animation,
            AnimationState state, Function1 block) {
        long playTimeNanos = durationScale == 0.0f ? animation.getDurationNanos()
                : (long) ((frameTimeNanos - scope.getStartTimeNanos()) / durationScale);
        scope.setLastFrameTimeNanos$animation_core_release(frameTimeNanos);
        scope.setValue$animation_core_release(animation.getValueFromNanos(playTimeNanos));
        scope.setVelocityVector$animation_core_release(animation.getVelocityVectorFromNanos(playTimeNanos));
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            scope.setFinishedTimeNanos$animation_core_release(scope.getLastFrameTimeNanos());
            scope.setRunning$animation_core_release(false);
        }
        SuspendAnimationKt.updateState(scope, state);
        block.invoke(scope);
    }

    /** Icons.Filled.Search of material-icons-core. */
    public static androidx.compose.ui.graphics.vector.ImageVector search() {
        return androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Icons.AutoMirrored.Filled.List of material-icons-core (the article outline button). */
    public static androidx.compose.ui.graphics.vector.ImageVector list() {
        return ListIcons.outlineList();
    }

    /**
     * The icon of the catalogue's "No question banks found" message (CatalogueScreenContent), which
     * asks for another search: Icons.Filled.Search.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector emptyStateIcon() {
        return search();
    }

    /** Icons.Filled.Search (search) under its obfuscated name; the quick-find button shows it. */
    public static androidx.compose.ui.graphics.vector.ImageVector X() {
        return search();
    }

    /** The leading icon of the "Search correct answers…" field (ComposeContentLambda2 24): the search icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector defaultIcon() {
        return search();
    }
}
