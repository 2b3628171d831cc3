/*
 * Composable body for a fullscreen video screen that emits one layout node filling its space with
 * a dark background, then places two children inside it. The first child is the video content,
 * built from stateHolder, onBack and videoSource. The second is a translucent surface holding the
 * controls, built from the player and the other six state objects. The constructor only stores the
 * ten references, and invoke hands them unchanged to the two child blocks.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import android.media.MediaPlayer;


public final class FullscreenVideoPlayerContent implements Function2 {
    /**
     * Read here only to be passed to the content block; the same holds for every field, each going
     * to exactly one of the two child blocks.
     */
    public final PlayerViewHolder stateHolder;
    public final MutableState onSeek;
    public final MutableIntState controlsState;
    public final MutableState onBack;
    public final MediaPlayer player;
    public final MutableFloatState videoSource;
    public final MutableState onPlaybackChanged;
    public final MutableIntState contentState;
    public final MutableState onError;
    public final MutableState onDismiss;


    public FullscreenVideoPlayerContent(PlayerViewHolder stateHolder, MutableState onBack, MutableFloatState videoSource, MediaPlayer player, MutableState onPlaybackChanged, MutableIntState contentState, MutableState onDismiss, MutableState onSeek, MutableState onError, MutableIntState controlsState) {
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
            Modifier modifier = androidx.compose.ui.platform.a.a(Modifiers.decorate(androidx.compose.foundation.a.a(fill, background, RectangleShapeKt.getRectangleShape())), "fullscreen_video_player");
            MeasurePolicy policy = BoxPolicies.remember(Alignments.BOX_ALIGNMENT, false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            Function0 constructor = UiNodeOps.CONSTRUCTOR;
            // Node emission follows a fixed order: start, create or reuse, set measure policy,
            // locals, key hash and modifier, emit children, then endNode; the start and end calls
            // must stay paired.
            composer.startReusableNode();
            // A new node is created only while inserting for the first time; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeOps.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, UiNodeOps.SET_LOCALS, locals);
            Function2 setKeyHash = UiNodeOps.SET_KEY_HASH;
            // The compound key hash is written only on insertion or when it differs from the
            // remembered value, so an unchanged hash causes no update on recomposition.
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                HtmlTemplate.applyKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, UiNodeOps.SET_MODIFIER, materialized);
            // The content child is emitted first, and the controls surface follows it inside the
            // same node.
            Containers.aligned(androidx.compose.foundation.layout.a.m(fill, 0.0F, 0.0F, 0.0F, 64.0F, 7), Alignments.CONTENT_ALIGNMENT,
                    ComposableLambdas.remember(-922933887, new PlayerContentBlock(this.stateHolder, this.onBack, this.videoSource, 4), composer), composer, 3126, 4);
            // The bar reuses the background colour at 0.78 alpha rather than a separate colour.
            long barColor = ColorUtils.withAlpha(0.78F, background);
            Modifier barFill = androidx.compose.foundation.layout.c.a;
            Alignment barAlignment = Alignments.BAR_ALIGNMENT;
            SurfaceKt.Surface(androidx.compose.foundation.layout.b.a.a(barFill, barAlignment), null, barColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(803068380, new PlayerControlsBlock(this.player, this.onPlaybackChanged, this.contentState, this.onDismiss, this.onSeek, this.onError, this.controlsState), composer), composer, 12583296, 122);
            composer.endNode();
        }
        return UnitValue.INSTANCE;
    }
}
