package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.Shapes;

import android.media.MediaPlayer;


/**
 * Composable body for the fullscreen video player: a dark background box holding the content area
 * and a translucent control bar.
 */
public final class FullscreenVideoPlayerContent implements BinaryFunction {
    public final PlayerState stateHolder;
    public final MutableValue onSeek;
    public final ProgressTracker controlsState;
    public final MutableValue onBack;
    public final MediaPlayer player;
    public final SliderValueSetter videoSource;
    public final MutableValue onPlaybackChanged;
    public final ProgressTracker contentState;
    public final MutableValue onError;
    public final MutableValue onDismiss;


    public FullscreenVideoPlayerContent(PlayerState stateHolder, MutableValue onBack, SliderValueSetter videoSource, MediaPlayer player, MutableValue onPlaybackChanged, ProgressTracker contentState, MutableValue onDismiss, MutableValue onSeek, MutableValue onError, ProgressTracker controlsState) {
        this.stateHolder = stateHolder;
        this.onBack = onBack;
        this.videoSource = videoSource;
        this.player = player;
        this.onPlaybackChanged = onPlaybackChanged;
        this.contentState = contentState;
        this.onDismiss = onDismiss;
        this.onSeek = onSeek;
        this.onError = onError;
        this.controlsState = controlsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip the group when nothing changed since the last composition
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fill = androidx.compose.foundation.layout.c.c;
            long background = Colors.DARK;
            // The tag "fullscreen_video_player" lets tests find this box.
            Modifier modifier = androidx.compose.ui.platform.a.a(Modifiers.decorate(androidx.compose.foundation.a.a(fill, background, Shapes.BACKGROUND)), "fullscreen_video_player");
            LayoutPolicy policy = BoxPolicies.remember(Alignments.BOX_ALIGNMENT, false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            Function0 constructor = UiNodeOps.CONSTRUCTOR;
            // The node is created on first composition and reused afterwards; the node setters
            // must follow in this order before the children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeOps.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, UiNodeOps.SET_LOCALS, locals);
            Function2 setKeyHash = UiNodeOps.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids needless node updates.
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                InlineUtils.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, UiNodeOps.SET_MODIFIER, materialized);
            // The content is padded 64 at the bottom so it stays clear of the control bar, whose
            // alignment is given separately below.
            Containers.aligned(androidx.compose.foundation.layout.a.m(fill, 0.0F, 0.0F, 0.0F, 64.0F, 7), Alignments.CONTENT_ALIGNMENT,
                    ComposableLambdas.remember(-922933887, new PlayerContentBlock(this.stateHolder, this.onBack, this.videoSource, 4), composer), composer, 3126, 4);
            // The bar uses the background colour at 78% alpha so the video shows faintly through
            // it.
            long barColor = Colors.withAlpha(0.78F, background);
            Modifier barFill = androidx.compose.foundation.layout.c.a;
            AlignmentValue barAlignment = Alignments.BAR_ALIGNMENT;
            Surfaces.surface(androidx.compose.foundation.layout.b.a.a(barFill, barAlignment), null, barColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(803068380, new PlayerControlsBlock(this.player, this.onPlaybackChanged, this.contentState, this.onDismiss, this.onSeek, this.onError, this.controlsState), composer), composer, 12583296, 122);
            // Closes the node opened by startReusableNode; without it the group structure is left
            // unbalanced.
            composer.endNode();
        }
        return UnitValue.INSTANCE;
    }
}
