/*
 * Renders local audio and video content blocks as Compose UI backed by android MediaPlayer. It
 * also holds the shared seek and transport controls, a host for the video view and a time
 * formatter. Each block renderer remembers a set of snapshot states keyed on the block's media
 * path, so a new path starts from fresh playback state. renderAudioBlock passes those states to a
 * lifecycle-bound effect object and a position poller. renderVideoBlock creates and prepares the
 * player itself, wraps it in a view holder, and shows inline content plus, on request, a
 * fullscreen dialog. Each composable brackets its body with a restart group and registers a
 * restarter so Compose can recompose that scope on its own.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Result.Failure;
import androidx.annotation.FloatRange;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

import android.media.MediaPlayer;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.example.domain.model.content.ContentBlock;

import java.io.File;
import java.util.Arrays;

/**
 * Abstract with only static members, so it acts as a namespace rather than something to
 * instantiate.
 */
public abstract class MediaBlocks {
    /**
     * Draws an audio player card for block, where composer is the Compose composer and i carries
     * the caller's change bits. playerState starts null here, and filling it is left to the
     * objects it is passed to.
     */
    public static final void renderAudioBlock(ContentBlock.AudioBlock block, Modifier modifier, Composer composer, int i) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        // getClass() throws NullPointerException on a null block before any group is started, so a
        // null block never leaves a group half open.
        block.getClass();
        composer.startRestartGroup(1106200325);
        int flags;
        // Unless the caller already supplied change bits for block (i & 6 nonzero), record 4 when
        // the composer sees block as changed and 2 when it does not.
        if ((i & 6) == 0) {
            flags = i | (composer.changed(block) ? 4 : 2);
        } else {
            flags = i;
        }
        // Same scheme for modifier, one field higher: 32 when changed, 16 when not.
        if ((i & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        // Masking with 0x13 gives 18 only for block bits 2 plus modifier bits 16, so the body is
        // skipped only when both arguments are unchanged and the composer allows skipping. For
        // example, a changed block gives 4 | 16 = 20, which masks to 16, and the body runs.
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The lifecycle owner is read from the composition, handed to the lifecycle binding
            // and used as a key for the effect object.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // Every remembered state below is recreated when the audio path changes.
            boolean playerChanged = composer.changed(block.getAudioPath());
            // Remembered slots are read in this fixed order on every composition. Reordering them,
            // or skipping one conditionally, would hand a later state another state's slot.
            Object playerSlot = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            // EMPTY marks a slot that was never written, which is the first-composition case.
            if (playerChanged || playerSlot == empty) {
                playerSlot = ComposeSupport.createState(null, policy);
                composer.updateRememberedValue(playerSlot);
            }
            MutableState playerState = (MutableState) playerSlot;
            boolean preparedChanged = composer.changed(block.getAudioPath());
            Object preparedSlot = composer.rememberedValue();
            if (preparedChanged || preparedSlot == empty) {
                preparedSlot = ComposeSupport.createState(Boolean.FALSE, policy);
                composer.updateRememberedValue(preparedSlot);
            }
            MutableState preparedState = (MutableState) preparedSlot;
            boolean playingChanged = composer.changed(block.getAudioPath());
            Object playingSlot = composer.rememberedValue();
            if (playingChanged || playingSlot == empty) {
                playingSlot = ComposeSupport.createState(Boolean.FALSE, policy);
                composer.updateRememberedValue(playingSlot);
            }
            MutableState playingState = (MutableState) playingSlot;
            boolean durationChanged = composer.changed(block.getAudioPath());
            Object durationSlot = composer.rememberedValue();
            if (durationChanged || durationSlot == empty) {
                durationSlot = MutableHolder.intStateOf(0);
                composer.updateRememberedValue(durationSlot);
            }
            MutableIntState durationState = (MutableIntState) durationSlot;
            boolean positionChanged = composer.changed(block.getAudioPath());
            Object positionSlot = composer.rememberedValue();
            if (positionChanged || positionSlot == empty) {
                positionSlot = MutableHolder.intStateOf(0);
                composer.updateRememberedValue(positionSlot);
            }
            MutableIntState positionState = (MutableIntState) positionSlot;
            boolean progressChanged = composer.changed(block.getAudioPath());
            Object progressSlot = composer.rememberedValue();
            if (progressChanged || progressSlot == empty) {
                // Progress is a float state starting at 0 and is shared with both the effect and
                // the poller.
                progressSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(progressSlot);
            }
            MutableFloatState progressState = (MutableFloatState) progressSlot;
            boolean errorChanged = composer.changed(block.getAudioPath());
            Object errorSlot = composer.rememberedValue();
            if (errorChanged || errorSlot == empty) {
                errorSlot = ComposeSupport.createState(Boolean.FALSE, policy);
                composer.updateRememberedValue(errorSlot);
            }
            MutableState errorState = (MutableState) errorSlot;
            String audioPath = block.getAudioPath();
            // (flags & 0xe) == 4 is true when block was recorded as changed. The non-short-circuit
            // | makes every changed() call run, so each one keeps its slot, and replacing any
            // state object or the owner rebuilds the effect so it never captures stale states.
            boolean effectChanged = (flags & 0xe) == 4 | composer.changed(errorState) | composer.changed(preparedState)
                    | composer.changed(durationState) | composer.changed(playingState) | composer.changed(positionState)
                    | composer.changed(progressState) | composer.changed(playerState) | composer.changedInstance(lifecycleOwner);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new AudioPlayerEffect(block, lifecycleOwner, errorState, preparedState, durationState, playingState,
                        positionState, progressState, playerState);
                composer.updateRememberedValue(effect);
            }
            ComposeEffects.bindLifecycle(audioPath, lifecycleOwner, (Function1) effect, composer);
            // The player and the playing flag are read during composition, so a write to either
            // state recomposes this function. The getClass() call rejects a null playing value.
            MediaPlayer player = (MediaPlayer) playerState.getValue();
            Boolean playing = (Boolean) playingState.getValue();
            playing.getClass();
            boolean pollerChanged = composer.changed(playingState) | composer.changed(playerState) | composer.changed(positionState)
                    | composer.changed(progressState);
            Object poller = composer.rememberedValue();
            // The poller is rebuilt only when one of the four state objects it captures is
            // replaced, which happens on a path change.
            if (pollerChanged || poller == empty) {
                poller = new PlaybackPositionPoller(playingState, playerState, positionState, progressState, null);
                composer.updateRememberedValue(poller);
            }
            ComposeEffects.observePlayer(player, playing, (Function2) poller, composer);
            // The test tag lets UI tests find this card.
            Modifier playerModifier = TestTagKt.testTag(androidx.compose.foundation.layout.a.k(modifier.then(androidx.compose.foundation.layout.c.a),
                    0.0F, 8.0F, 1), "local_audio_player");
            ProvidableCompositionLocal<ColorScheme> colorLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            // Both the fill colour and the border colour come from the same colour scheme local.
            // The content lambda receives every state, so the card reflects player, progress,
            // error and preparation changes.
            ThemeKeys.Surface(playerModifier, null,
                    ModifierSupport.animatedColor(Colors.copyWithAlpha(0.35F, SchemeColors.surfaceVariant((ColorScheme) composer.consume(colorLocal))), composer, 0),
                    null, ComposeEffects.borderStroke(1.0F, SchemeColors.outlineVariant((ColorScheme) composer.consume(colorLocal))),
                    ComposableSupport.composableLambda(839139539, new AudioPlayerContent(block, errorState, playerState, playingState,
                            positionState, durationState, progressState, preparedState), composer), composer, 196608, 10);
        }
        // endRestartGroup returns null when nothing in this scope can invalidate it. Otherwise
        // MediaBlockRestarter is registered with the original flags, block and modifier for
        // recomposing this scope.
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope(new MediaBlockRestarter(i, 2, block, modifier));
        }
    }

    /**
     * Draws a local video player for block, treating the video URL as a file path. A missing file
     * leaves the player null and the error state true from the start. Player creation, the view
     * holder, the position poller, lifecycle hookup, the back handler and an optional fullscreen
     * dialog are all composed here.
     */
    public static final void renderVideoBlock(ContentBlock.VideoBlock block, Modifier modifier, Composer composer, int i) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        block.getClass();
        composer.startRestartGroup(-388569649);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer.changed(block) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // This is the same skip test as the audio renderer, with the modifier bits folded in
        // inline.
        if ((((i & 0x30) == 0 ? flags | (composer.changed(modifier) ? 32 : 16) : flags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            boolean fileChanged = composer.changed(block.getVideoUrl());
            Object fileSlot = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (fileChanged || fileSlot == empty) {
                // Null when the path does not point at a regular file.
                File candidate = new File(block.getVideoUrl());
                // isFile is false for both directories and nonexistent paths, so either case
                // yields null.
                fileSlot = candidate.isFile() ? candidate : null;
                composer.updateRememberedValue(fileSlot);
            }
            File videoFile = (File) fileSlot;
            boolean errorChanged = composer.changed(block.getVideoUrl());
            Object errorSlot = composer.rememberedValue();
            if (errorChanged || errorSlot == empty) {
                // The error state starts as videoFile == null, so a missing file shows as an error
                // without any attempt to build a player.
                errorSlot = ComposeSupport.createState(videoFile == null, policy);
                composer.updateRememberedValue(errorSlot);
            }
            MutableState errorState = (MutableState) errorSlot;
            boolean preparedChanged = composer.changed(block.getVideoUrl());
            Object preparedSlot = composer.rememberedValue();
            if (preparedChanged || preparedSlot == empty) {
                preparedSlot = ComposeSupport.createState(Boolean.FALSE, policy);
                composer.updateRememberedValue(preparedSlot);
            }
            MutableState preparedState = (MutableState) preparedSlot;
            boolean playingChanged = composer.changed(block.getVideoUrl());
            Object playingSlot = composer.rememberedValue();
            if (playingChanged || playingSlot == empty) {
                playingSlot = ComposeSupport.createState(Boolean.FALSE, policy);
                composer.updateRememberedValue(playingSlot);
            }
            MutableState playingState = (MutableState) playingSlot;
            boolean durationChanged = composer.changed(block.getVideoUrl());
            Object durationSlot = composer.rememberedValue();
            if (durationChanged || durationSlot == empty) {
                durationSlot = MutableHolder.intStateOf(0);
                composer.updateRememberedValue(durationSlot);
            }
            MutableIntState durationState = (MutableIntState) durationSlot;
            boolean positionChanged = composer.changed(block.getVideoUrl());
            Object positionSlot = composer.rememberedValue();
            if (positionChanged || positionSlot == empty) {
                positionSlot = MutableHolder.intStateOf(0);
                composer.updateRememberedValue(positionSlot);
            }
            MutableIntState positionState = (MutableIntState) positionSlot;
            boolean fullscreenChanged = composer.changed(block.getVideoUrl());
            Object fullscreenSlot = composer.rememberedValue();
            if (fullscreenChanged || fullscreenSlot == empty) {
                fullscreenSlot = ComposeSupport.createState(Boolean.FALSE, policy);
                composer.updateRememberedValue(fullscreenSlot);
            }
            MutableState fullscreenState = (MutableState) fullscreenSlot;
            boolean fullscreenClosedChanged = composer.changed(block.getVideoUrl());
            Object fullscreenClosedSlot = composer.rememberedValue();
            if (fullscreenClosedChanged || fullscreenClosedSlot == empty) {
                fullscreenClosedSlot = ComposeSupport.createState(Boolean.FALSE, policy);
                composer.updateRememberedValue(fullscreenClosedSlot);
            }
            MutableState fullscreenClosedState = (MutableState) fullscreenClosedSlot;
            boolean overlayChanged = composer.changed(block.getVideoUrl());
            Object overlaySlot = composer.rememberedValue();
            if (overlayChanged || overlaySlot == empty) {
                overlaySlot = ComposeSupport.createState(Boolean.FALSE, policy);
                composer.updateRememberedValue(overlaySlot);
            }
            MutableState overlayState = (MutableState) overlaySlot;
            boolean aspectRatioChanged = composer.changed(block.getVideoUrl());
            Object aspectRatioSlot = composer.rememberedValue();
            if (aspectRatioChanged || aspectRatioSlot == empty) {
                // The aspect ratio starts at a default value and is handed to the prepared and
                // size-change listeners below.
                aspectRatioSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.7777778F);
                composer.updateRememberedValue(aspectRatioSlot);
            }
            MutableFloatState aspectRatioState = (MutableFloatState) aspectRatioSlot;
            // The player slot is keyed on both the URL and the file value, so a change in either
            // rebuilds the player.
            boolean playerChanged = composer.changed(block.getVideoUrl()) | composer.changed(videoFile);
            Object playerSlot = composer.rememberedValue();
            if (playerChanged || playerSlot == empty) {
                if (videoFile != null) {
                    Object result = null;
                    try {
                        // result holds the player as soon as it exists, so the catch block can
                        // release it if a setter or prepareAsync throws.
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        result = mediaPlayer;
                        mediaPlayer.setDataSource(videoFile.getAbsolutePath());
                        // The listeners write back into the remembered states: prepared, duration
                        // and aspect ratio on prepare; aspect ratio on size change; playing,
                        // duration and position on completion; error and playing on error.
                        mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(preparedState, durationState, aspectRatioState));
                        mediaPlayer.setOnVideoSizeChangedListener(new PlayerVideoSizeListener(aspectRatioState, 1));
                        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(playingState, durationState, positionState));
                        mediaPlayer.setOnErrorListener(new PlayerErrorListener(1, errorState, playingState));
                        // prepareAsync returns at once, and readiness arrives later through the
                        // prepared listener.
                        mediaPlayer.prepareAsync();
                    } catch (Throwable e) {
                        // The half-built player is released before the failure is recorded, so its
                        // native resources are not left held.
                        if (result instanceof MediaPlayer) {
                            ((MediaPlayer) result).release();
                        }
                        result = new Failure(e);
                    }
                    // A failure recorded in the catch block sets the error state and stores null,
                    // so later code sees no player rather than one that failed setup.
                    if (Outcome.exceptionOrNull(result) != null) {
                        errorState.setValue(Boolean.TRUE);
                        result = null;
                    }
                    playerSlot = (MediaPlayer) result;
                } else {
                    playerSlot = null;
                }
                composer.updateRememberedValue(playerSlot);
            }
            MediaPlayer player = (MediaPlayer) playerSlot;
            boolean viewChanged = composer.changed(player);
            Object viewSlot = composer.rememberedValue();
            // The view holder follows the player instance. With no player it stays null, which
            // also keeps the fullscreen dialog from opening.
            if (viewChanged || viewSlot == empty) {
                if (player != null) {
                    viewSlot = new PlayerViewHolder(player);
                } else {
                    viewSlot = null;
                }
                composer.updateRememberedValue(viewSlot);
            }
            PlayerViewHolder playerView = (PlayerViewHolder) viewSlot;
            Boolean playing = (Boolean) playingState.getValue();
            playing.getClass();
            // The poller captures the player and the position and playing states, and is rebuilt
            // when the player instance or either state object changes.
            boolean pollerChanged = composer.changedInstance(player) | composer.changed(positionState) | composer.changed(playingState);
            Object poller = composer.rememberedValue();
            if (pollerChanged || poller == empty) {
                poller = new VideoPositionPoller(player, positionState, playingState, null);
                composer.updateRememberedValue(poller);
            }
            ComposeEffects.observePlayer(player, playing, (Function2) poller, composer);
            // The lifecycle effect captures the owner, player, playing state and view holder, and
            // is rebuilt when any of them is replaced.
            boolean lifecycleChanged = composer.changedInstance(player) | composer.changed(playingState)
                    | composer.changedInstance(lifecycleOwner) | composer.changedInstance(playerView);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new ContentLambda4(lifecycleOwner, player, playingState, playerView, 3);
                composer.updateRememberedValue(lifecycleEffect);
            }
            ComposeEffects.attachSurface(player, playerView, lifecycleOwner, (Function1) lifecycleEffect, composer);
            // Back handling is enabled only while the fullscreen state is true. Its callback
            // captures both fullscreen states.
            boolean inFullscreen = (Boolean) fullscreenState.getValue();
            boolean backChanged = composer.changed(fullscreenClosedState) | composer.changed(fullscreenState);
            Object onBack = composer.rememberedValue();
            if (backChanged || onBack == empty) {
                onBack = new ZeroLambda(6, fullscreenClosedState, fullscreenState);
                composer.updateRememberedValue(onBack);
            }
            ComposableSupport.backHandler(inFullscreen, (Callback) onBack, composer, 0, 0);
            Modifier playerModifier = TestTagKt.testTag(androidx.compose.foundation.layout.a.k(modifier.then(androidx.compose.foundation.layout.c.a),
                    0.0F, 8.0F, 1), "local_video_player");
            ProvidableCompositionLocal<ColorScheme> colorLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            ThemeKeys.Surface(playerModifier, null,
                    ModifierSupport.animatedColor(Colors.copyWithAlpha(0.35F, SchemeColors.surfaceVariant((ColorScheme) composer.consume(colorLocal))), composer, 0),
                    null, ComposeEffects.borderStroke(1.0F, SchemeColors.outlineVariant((ColorScheme) composer.consume(colorLocal))),
                    ComposableSupport.composableLambda(-655630435,
                            new VideoPlayerContent(block, player, playerView, playingState, positionState, overlayState, fullscreenState,
                                    errorState, aspectRatioState, fullscreenClosedState, preparedState, durationState), composer),
                    composer, 196608, 10);
            // The dialog is composed only when fullscreen is requested and both the player and the
            // view holder exist. The two replace groups have different keys, so the dialog's slots
            // never collide with the empty branch.
            if ((Boolean) fullscreenState.getValue() && player != null && playerView != null) {
                composer.startReplaceGroup(-935767370);
                boolean dismissChanged = composer.changed(fullscreenClosedState) | composer.changed(fullscreenState);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ZeroLambda(3, fullscreenClosedState, fullscreenState);
                    composer.updateRememberedValue(onDismiss);
                }
                // Dismissal uses its own ZeroLambda, separate from the back handler's, and both
                // are keyed on the same two states.
                DialogSupport.dialog((Callback) onDismiss, new DialogOptions(7, false),
                        (Function2) ComposableSupport.composableLambda(-2020630819,
                                new FullscreenVideoPlayerContent(playerView, overlayState, aspectRatioState, player, playingState,
                                        positionState, fullscreenClosedState, fullscreenState, preparedState, durationState), composer),
                        composer, 432);
            } else {
                composer.startReplaceGroup(-950287181);
            }
            composer.endReplaceGroup();
        }
        // The restarter is registered with the original flags, block and modifier, as in the audio
        // renderer.
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope(new MediaBlockRestarter(i, 1, block, modifier));
        }
    }

    /**
     * Boxes value with Boolean.valueOf before storing it, matching the Boolean values the
     * renderers read back with casts.
     */
    public static final void setStateValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Draws a seek slider above a row of rewind, play/pause, forward, time label and fullscreen
     * controls. position and duration go through formatTime, so they are read as milliseconds
     * there. The actions receive the player and report through onSeek and onPlayingChange.
     */
    public static final void renderVideoControls(MediaPlayer player, boolean enabled, boolean isPlaying, int position, int duration,
            boolean isFullscreen, Function1 onPlayingChange, Function1 onSeek, Callback onFullscreenToggle, Composer composer, int i) {
        composer.startRestartGroup(-1351757753);
        // Every argument except isFullscreen contributes a changed/unchanged bit pair, and each
        // later pair sits three bits higher. For example, player gives 4 or 2, enabled 32 or 16,
        // and isPlaying 256 or 128.
        int flags = i | (composer.changedInstance(player) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changed(isPlaying) ? 256 : 128) | (composer.changed(position) ? 2048 : 1024)
                | (composer.changed(duration) ? 16384 : 8192) | (composer.changedInstance(onPlayingChange) ? 1048576 : 524288)
                | (composer.changedInstance(onSeek) ? 8388608 : 4194304)
                | (composer.changedInstance(onFullscreenToggle) ? 67108864 : 33554432);
        // The body is skipped only when the masked bits match the all-unchanged pattern and the
        // composer allows skipping.
        if ((flags & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // fillWidth is reused for the column, the slider and the row.
            Modifier fillWidth = androidx.compose.foundation.layout.c.a;
            Modifier columnModifier = androidx.compose.foundation.layout.a.j(fillWidth, 6.0F, 4.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierSupport.materialize(composer, columnModifier);
            UiNode.COMPANION.getClass();
            Function0 nodeFactory = NodeOps.CONSTRUCTOR;
            // The column node is created on first insertion and reused afterwards. Its measure
            // policy, locals, key hash and modifier are then applied in that order before any
            // child is emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = NodeOps.SET_LOCALS;
            Updaters.set(composer, setLocals, columnLocals);
            Function2 setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered hash differs, which
            // avoids a redundant update on each recomposition.
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                HtmlTemplate.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = NodeOps.SET_MODIFIER;
            Updaters.set(composer, setModifier, columnMaterialized);
            // A duration below 1 is treated as 1 so the slider range is never empty. For example,
            // duration 0 and position 500 give range 0..1 and value 1. Position -20 with duration
            // 60000 gives 0.
            float sliderValue = ComposeSupport.coerceIn(position, 0.0F, duration < 1 ? 1 : duration);
            int sliderMax = duration < 1 ? 1 : duration;
            ClosedFloatingPointRange sliderRange = RangesKt.rangeTo(0.0F, (float) sliderMax);
            Modifier sliderModifier = TestTagKt.testTag(fillWidth, "video_seek_slider");
            boolean playerChanged = composer.changedInstance(player);
            int seekFlags = flags & 0x1c00000;
            // seekFlags == 8388608 means onSeek was recorded as changed. Together with a new
            // player instance, either case rebuilds the slider callback.
            boolean sliderChanged = playerChanged | seekFlags == 8388608;
            Object onValueChange = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (sliderChanged || onValueChange == empty) {
                onValueChange = new SwitchLambda(19, player, onSeek);
                composer.updateRememberedValue(onValueChange);
            }
            SliderSupport.slider(sliderValue, (Function1) onValueChange, sliderModifier, enabled, sliderRange, null, null, null, composer,
                    flags << 6 & 0x1c00 | 0x180, 480);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The row spaces its children 2 units apart and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(2.0F, true, LayoutLambda.HORIZONTAL_ALIGN),
                    centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierSupport.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            Updaters.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HtmlTemplate.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, rowMaterialized);
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Modifier rewindModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c.i(baseModifier, 40.0F), "video_rewind_10");
            int positionFlags = flags & 0x1c00;
            // The rewind action captures position, so it is rebuilt whenever position changed
            // (positionFlags == 2048), as well as for a new player or a new onSeek.
            boolean rewindChanged = positionFlags == 2048 | composer.changedInstance(player) | seekFlags == 8388608;
            Object onRewind = composer.rememberedValue();
            if (rewindChanged || onRewind == empty) {
                onRewind = new RewindSeekAction(position, player, onSeek);
                composer.updateRememberedValue(onRewind);
            }
            Callback rewindAction = (Callback) onRewind;
            ComposableLambda rewindIcon = MediaIcons.REWIND;
            // buttonFlags moves enabled's bits three places up, for example 32 << 3 = 256. The
            // three transport buttons share it.
            int buttonFlags = flags << 3 & 0x380 | 0x30030;
            ComposeSupport.IconButton(rewindAction, rewindModifier, enabled, null, rewindIcon, composer, buttonFlags, 24);
            Modifier playPauseModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c.i(baseModifier, 40.0F), "video_play_pause");
            // (0x380000 & flags) == 1048576 means onPlayingChange was recorded as changed.
            boolean playPauseChanged = composer.changedInstance(player) | (0x380000 & flags) == 1048576;
            Object onPlayPause = composer.rememberedValue();
            if (playPauseChanged || onPlayPause == empty) {
                onPlayPause = new ActionDispatcher(4, player, onPlayingChange);
                composer.updateRememberedValue(onPlayPause);
            }
            ComposeSupport.IconButton((Callback) onPlayPause, playPauseModifier, enabled, null,
                    ComposableSupport.composableLambda(-1708962315, new IconContent(isPlaying, 1, (byte) 0), composer), composer,
                    buttonFlags, 24);
            Modifier forwardModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c.i(baseModifier, 40.0F), "video_forward_10");
            // The forward action also captures duration, so a duration change (0xe000 bits equal
            // to 16384) rebuilds it too.
            boolean forwardChanged = positionFlags == 2048 | (0xe000 & flags) == 16384 | composer.changedInstance(player)
                    | seekFlags == 8388608;
            Object onForward = composer.rememberedValue();
            if (forwardChanged || onForward == empty) {
                onForward = new MediaSeekAction(position, duration, player, onSeek);
                composer.updateRememberedValue(onForward);
            }
            ComposeSupport.IconButton((Function0) onForward, forwardModifier, enabled, null, MediaIcons.FORWARD, composer, buttonFlags, 24);
            // The label reads position / duration; for example, 65000 and 180000 give 1:05 / 3:00.
            String positionLabel = HtmlTemplate.concat(formatTime(position), " / ", formatTime(duration));
            TextStyle labelStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).getLabelSmall();
            long labelColor;
            // In fullscreen the text is white; otherwise the theme's onSurfaceVariant is read.
            // Each branch has its own replace group, so the composition-local read takes a slot
            // only in its own branch.
            if (isFullscreen) {
                composer.startReplaceGroup(-1443870778);
                composer.endReplaceGroup();
                labelColor = Colors.WHITE;
            } else {
                composer.startReplaceGroup(-1443869583);
                labelColor = SchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME));
                composer.endReplaceGroup();
            }
            Texts.text(positionLabel, TestTagKt.testTag(RowWeights.weight(1.0F), "video_position_label"), labelColor, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65528);
            // flags >> 24 & 0xe brings onFullscreenToggle's bits down to the first-parameter
            // field; for example, 67108864 >> 24 is 4.
            ComposeSupport.IconButton(onFullscreenToggle,
                    TestTagKt.testTag(androidx.compose.foundation.layout.c.i(baseModifier, 40.0F), "video_fullscreen_button"), false, null,
                    ComposableSupport.composableLambda(-326821129, new IconContent(isFullscreen, 2, (byte) 0), composer), composer,
                    flags >> 24 & 0xe | 0x30030, 28);
            // The first endNode closes the row and the second closes the column, matching the two
            // startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            // The restarter captures every argument plus the original flags, so a recomposition of
            // this scope reuses them unchanged.
            scopeUpdateRecord.updateScope(new VideoControlsLambda(player, enabled, isPlaying, position, duration, isFullscreen,
                    onPlayingChange, onSeek, onFullscreenToggle, i));
        }
    }

    /**
     * Hosts the player's view through AndroidView over a black rectangular background.
     */
    public static final void renderVideoView(PlayerViewHolder playerView, Callback onRelease, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(565556751);
        if ((((composer.changedInstance(playerView) ? 4 : 2) | i | (composer.changedInstance(onRelease) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberUpdatedState keeps the latest onRelease in one stable state object. The
            // factory captures that object, so it sees the current callback without being rebuilt
            // when only the lambda changes.
            MutableState currentOnRelease = ComposeSupport.rememberUpdatedState(onRelease, composer);
            Modifier viewModifier = MediaModifiers.background(modifier, Colors.BLACK, RectangleShapeKt.getRectangleShape());
            // The factory is rebuilt only for a new view holder instance or a new state object.
            boolean factoryChanged = composer.changedInstance(playerView) | composer.changed(currentOnRelease);
            Object factory = composer.rememberedValue();
            if (factoryChanged || factory == ComposerCompanion.EMPTY) {
                factory = new SwitchLambda(20, playerView, currentOnRelease);
                composer.updateRememberedValue(factory);
            }
            AndroidView_androidKt.AndroidView((Function1) factory, viewModifier, null, composer, 0, 4);
        }
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope(new VideoViewRestarter(playerView, onRelease, modifier, i, 5));
        }
    }

    // Formats a millisecond position as minutes and zero-padded seconds.
    public static final String formatTime(int ms) {
        Object[] objArr = new Object[2];
        // Negative input is clamped to 0, so -5000 gives 0:00.
        if (ms < 0) {
            ms = 0;
        }
        // Integer division truncates, so 125999 ms becomes 125 s and prints as 2:05. Minutes are
        // not capped, so 3600000 gives 60:00.
        int seconds = ms / 1000;
        objArr[0] = seconds / 60;
        objArr[1] = seconds % 60;
        // Arrays.copyOf yields the varargs array, and String.format uses the default locale.
        return String.format("%d:%02d", Arrays.copyOf(objArr, 2));
    }
}
