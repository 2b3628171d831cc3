/*
 * Draws one of several small Compose slot bodies, chosen by a variant number. invoke takes the
 * slot's receiver (a NavEntry or a ColumnScope), the Composer and the change flags. It picks a
 * branch by variant and emits a labelled AppButton, sometimes with an icon and a spacer, a
 * bordered box or a laid-out row. Each branch first tests the flags and the composer and skips its
 * group when nothing needs redrawing. The variant field is the only state; an unset field is 0,
 * which draws the "Exit" button.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.BorderKt;
import androidx.core.graphics.ColorUtils;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Variants of SliceRenderer that nothing in the tree constructs and that name members declared nowhere
 * (Modifier.INSTANCE, HomeIcons.home, ButtonStyle.primary, LocalColorPalette, PainterUtils, …); moved
 * here unchanged so that SliceRenderer compiles with the review buttons' labels (22 to 24) alone.
 * This file stays outside the build.
 */
abstract class SliceRendererUnreached {
    /**
     * Selects the branch that invoke draws. It is read once per call, so changing it affects only
     * later invocations. Values 0 to 28 are handled, and 22, 23 and 24 fall to the default branch.
     */
    public int variant;

    /**
     * The arguments arrive as plain Objects and each branch casts them itself: obj to its receiver
     * type, obj2 to Composer, obj3 to the Integer flags. An argument of the wrong type fails with
     * ClassCastException at the cast, and a null obj3 fails while unboxing.
     */
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        // Copying the field into a local fixes the branch for the whole call, even if the field
        // changes while the body is composing.
        final int variant = this.variant;
        // The empty Modifier is the base that every size, padding and spacer call below builds on.
        Modifier modifier = Modifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Every branch ends in break and none falls through, so the order of the case labels,
        // including where default sits, has no effect on which branch runs.
        switch (variant) {
            case 26:
                final Composer composerImpl = (Composer) obj2;
                final NavEntry navEntry = (NavEntry) obj;
                final int flags = (Integer) obj3;
                // getClass() serves only as a null check on the receiver: a null NavEntry throws
                // NullPointerException before anything is emitted. Each branch repeats it for its
                // own receiver.
                navEntry.getClass();
                // The group is skipped only when the flags' bit 1 is clear, bit 16 is set and the
                // composer reports skipping. For example, flags 16 gives 16 & 17 = 16, so it may
                // skip. Flags 17 gives 17 and flags 0 gives 0, so both always draw.
                if ((flags & 17) == 16 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    // Icon, spacer and label are emitted in that order, so the 18-unit home icon
                    // and the 8-unit spacer come before "Return to Dashboard" in whatever layout
                    // holds this slot.
                    IconView.draw(HomeIcons.home(), null, androidx.compose.foundation.layout.c.i(modifier, 18.0f), 0L, composerImpl, 432, 8);
                    RoundingUtil.spacer(composerImpl, androidx.compose.foundation.layout.c.m(modifier, 8.0f));
                    // consume reads the current ScreenState from its composition local. A change
                    // to that value makes this group recompose with the new buttonStyle.
                    AppButton.button("Return to Dashboard", null, 0L, 0L, ButtonStyle.primary, 0L, null, null, 0L, 0, false, 0, 0, ((ScreenState) composerImpl.consume(ScreenStateKey.INSTANCE)).buttonStyle, composerImpl, 196614, 0, 65502);
                    break;
                }
            case 25:
                // Branches 25, 14, 15, 11 and 10 take a ColumnScope as their receiver, and all the
                // others take a NavEntry. The caller must pass the type that matches the variant.
                final ColumnScope columnScope = (ColumnScope) obj;
                final Composer composerImpl6 = (Composer) obj2;
                final int flags6 = (Integer) obj3;
                columnScope.getClass();
                if ((flags6 & 17) == 16 && composerImpl6.getSkipping()) {
                    composerImpl6.skipToGroupEnd();
                    break;
                } else {
                    // SizeKt maps layout.c.c to height, so this puts a 16-unit tall gap above the
                    // "Question Breakdown" label.
                    RoundingUtil.spacer(composerImpl6, androidx.compose.foundation.layout.c.c(modifier, 16.0f));
                    AppButton.button("Question Breakdown", null, 0L, 0L, ButtonStyle.secondary, 0L, null, null, 0L, 0, false, 0, 0, ((ScreenState) composerImpl6.consume(ScreenStateKey.INSTANCE)).breakdownStyle, composerImpl6, 196614, 0, 65502);
                    break;
                }
            case 14:
                final Composer composerImpl7 = (Composer) obj2;
                final ColumnScope columnScope6 = (ColumnScope) obj;
                final int flags7 = (Integer) obj3;
                columnScope6.getClass();
                if ((flags7 & 17) == 16 && composerImpl7.getSkipping()) {
                    composerImpl7.skipToGroupEnd();
                    break;
                } else {
                    // Branches 14 and 15 both show a no-bookmarks message. Only 14 reads
                    // bookmarkStyle from ScreenState; 15 passes null and a different mask.
                    AppButton.button("No bookmarks in downloaded QBanks yet.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ScreenState) composerImpl7.consume(ScreenStateKey.INSTANCE)).bookmarkStyle, composerImpl7, 6, 0, 65534);
                    break;
                }
            case 15:
                final Composer composerImpl8 = (Composer) obj2;
                final ColumnScope columnScope2 = (ColumnScope) obj;
                final int flags8 = (Integer) obj3;
                columnScope2.getClass();
                if ((flags8 & 17) == 16 && composerImpl8.getSkipping()) {
                    composerImpl8.skipToGroupEnd();
                    break;
                } else {
                    // With a null style and mask 131070, this call uses the same argument pattern
                    // as most of the plain label branches.
                    AppButton.button("No bookmarked questions from this installed package are available.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl8, 6, 0, 131070);
                    break;
                }
            case 9:
                final Composer composerImpl10 = (Composer) obj2;
                final NavEntry navEntry7 = (NavEntry) obj;
                final int flags10 = (Integer) obj3;
                navEntry7.getClass();
                if ((flags10 & 17) == 16 && composerImpl10.getSkipping()) {
                    composerImpl10.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Continue installation", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl10, 6, 0, 131070);
                    break;
                }
            case 5:
                final Composer composerImpl11 = (Composer) obj2;
                final NavEntry navEntry8 = (NavEntry) obj;
                final int flags11 = (Integer) obj3;
                navEntry8.getClass();
                if ((flags11 & 17) == 16 && composerImpl11.getSkipping()) {
                    composerImpl11.skipToGroupEnd();
                    break;
                } else {
                    // This is the only label call that passes a value in the third argument: the
                    // version field read from the current TestResult composition local.
                    AppButton.button("Skip this version", null, ((TestResult) composerImpl11.consume(TestResultKey.INSTANCE)).version, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl11, 6, 0, 131066);
                    break;
                }
            case 27:
                final Composer composerImpl13 = (Composer) obj2;
                final NavEntry navEntry10 = (NavEntry) obj;
                final int flags13 = (Integer) obj3;
                navEntry10.getClass();
                if ((flags13 & 17) == 16 && composerImpl13.getSkipping()) {
                    composerImpl13.skipToGroupEnd();
                    break;
                } else {
                    // The back arrow is emitted before "Previous", mirroring the default branch,
                    // which puts its forward arrow after "Next Question".
                    IconView.draw(ThemeKeys.arrowBack(), null, androidx.compose.foundation.layout.a.m(modifier, 0.0f, 0.0f, 2.0f, 0.0f, 11), 0L, composerImpl13, 432, 8);
                    AppButton.button("Previous", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ScreenState) composerImpl13.consume(ScreenStateKey.INSTANCE)).buttonStyle, composerImpl13, 6, 0, 65534);
                    break;
                }
            case 17:
                final Composer composerImpl14 = (Composer) obj2;
                final NavEntry navEntry11 = (NavEntry) obj;
                final int flags14 = (Integer) obj3;
                navEntry11.getClass();
                if ((flags14 & 17) == 16 && composerImpl14.getSkipping()) {
                    composerImpl14.skipToGroupEnd();
                    break;
                } else {
                    // Variants 17 and 16 draw the two search-related labels, "Use partial search"
                    // and "Clear filter". Both use the plain argument pattern.
                    AppButton.button("Use partial search", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl14, 6, 0, 131070);
                    break;
                }
            case 16:
                final Composer composerImpl15 = (Composer) obj2;
                final NavEntry navEntry12 = (NavEntry) obj;
                final int flags15 = (Integer) obj3;
                navEntry12.getClass();
                if ((flags15 & 17) == 16 && composerImpl15.getSkipping()) {
                    composerImpl15.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Clear filter", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl15, 6, 0, 131070);
                    break;
                }
            // "Cancel" is drawn by variants 3, 13 and 1 with the same arguments. Any of the three
            // gives the same output.
            case 3:
                final Composer composerImpl16 = (Composer) obj2;
                final NavEntry navEntry13 = (NavEntry) obj;
                final int flags16 = (Integer) obj3;
                navEntry13.getClass();
                if ((flags16 & 17) == 16 && composerImpl16.getSkipping()) {
                    composerImpl16.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl16, 6, 0, 131070);
                    break;
                }
            // "Ask me later" appears for variants 4, 7 and 8, identically in each.
            case 4:
                final Composer composerImpl17 = (Composer) obj2;
                final NavEntry navEntry14 = (NavEntry) obj;
                final int flags17 = (Integer) obj3;
                navEntry14.getClass();
                if ((flags17 & 17) == 16 && composerImpl17.getSkipping()) {
                    composerImpl17.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Ask me later", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl17, 6, 0, 131070);
                    break;
                }
            case 12:
                final Composer composerImpl18 = (Composer) obj2;
                final NavEntry navEntry15 = (NavEntry) obj;
                final int flags18 = (Integer) obj3;
                navEntry15.getClass();
                if ((flags18 & 17) == 16 && composerImpl18.getSkipping()) {
                    composerImpl18.skipToGroupEnd();
                    break;
                } else {
                    // Variant 12 draws a single "Remove" label with no icon or style.
                    AppButton.button("Remove", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl18, 6, 0, 131070);
                    break;
                }
            // Variants 19 and 18 both draw "Answered Only" with the same arguments.
            case 19:
                final Composer composerImpl20 = (Composer) obj2;
                final NavEntry navEntry17 = (NavEntry) obj;
                final int flags20 = (Integer) obj3;
                navEntry17.getClass();
                if ((flags20 & 17) == 16 && composerImpl20.getSkipping()) {
                    composerImpl20.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Answered Only", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl20, 6, 0, 131070);
                    break;
                }
            case 6:
                final Composer composerImpl21 = (Composer) obj2;
                final NavEntry navEntry18 = (NavEntry) obj;
                final int flags21 = (Integer) obj3;
                navEntry18.getClass();
                if ((flags21 & 17) == 16 && composerImpl21.getSkipping()) {
                    composerImpl21.skipToGroupEnd();
                    break;
                } else {
                    // Variant 6 draws "Cancel download", which is distinct from the plain "Cancel"
                    // of variants 3, 13 and 1.
                    AppButton.button("Cancel download", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl21, 6, 0, 131070);
                    break;
                }
            case 13:
                final Composer composerImpl22 = (Composer) obj2;
                final NavEntry navEntry19 = (NavEntry) obj;
                final int flags22 = (Integer) obj3;
                navEntry19.getClass();
                if ((flags22 & 17) == 16 && composerImpl22.getSkipping()) {
                    composerImpl22.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl22, 6, 0, 131070);
                    break;
                }
            // Variants 20 and 21 both draw "Overall" with the same arguments.
            case 20:
                final Composer composerImpl23 = (Composer) obj2;
                final NavEntry navEntry20 = (NavEntry) obj;
                final int flags23 = (Integer) obj3;
                navEntry20.getClass();
                if ((flags23 & 17) == 16 && composerImpl23.getSkipping()) {
                    composerImpl23.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Overall", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl23, 6, 0, 131070);
                    break;
                }
            case 21:
                final Composer composerImpl34 = (Composer) obj2;
                final NavEntry navEntry29 = (NavEntry) obj;
                final int flags34 = (Integer) obj3;
                navEntry29.getClass();
                if ((flags34 & 17) == 16 && composerImpl34.getSkipping()) {
                    composerImpl34.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Overall", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl34, 6, 0, 131070);
                    break;
                }
            case 7:
                final Composer composerImpl24 = (Composer) obj2;
                final NavEntry navEntry21 = (NavEntry) obj;
                final int flags24 = (Integer) obj3;
                navEntry21.getClass();
                if ((flags24 & 17) == 16 && composerImpl24.getSkipping()) {
                    composerImpl24.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Ask me later", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl24, 6, 0, 131070);
                    break;
                }
            // Catches every variant without its own case: 22, 23 and 24, plus any negative or
            // larger number. For example, variant 23 draws "Next Question" in the secondary style,
            // followed by a forward arrow padded 6 units on its leading side.
            default:
                final Composer composerImpl25 = (Composer) obj2;
                final NavEntry navEntry22 = (NavEntry) obj;
                final int flags25 = (Integer) obj3;
                navEntry22.getClass();
                if ((flags25 & 17) == 16 && composerImpl25.getSkipping()) {
                    composerImpl25.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Next Question", null, 0L, 0L, ButtonStyle.secondary, 0L, null, null, 0L, 0, false, 0, 0, ((ScreenState) composerImpl25.consume(ScreenStateKey.INSTANCE)).buttonStyle, composerImpl25, 196614, 0, 65502);
                    // The icon is emitted after the label, so it follows the text.
                    IconView.draw(EqualityUtil.arrowForward(), null, androidx.compose.foundation.layout.a.m(modifier, 6.0f, 0.0f, 0.0f, 0.0f, 14), 0L, composerImpl25, 432, 8);
                    break;
                }
            case 1:
                final Composer composerImpl26 = (Composer) obj2;
                final NavEntry navEntry23 = (NavEntry) obj;
                final int flags26 = (Integer) obj3;
                navEntry23.getClass();
                if ((flags26 & 17) == 16 && composerImpl26.getSkipping()) {
                    composerImpl26.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl26, 6, 0, 131070);
                    break;
                }
            // Variants 2 and 0 both draw "Exit". Because 0 is the field's default, an invoke on a
            // fresh instance lands on the Exit branch below.
            case 2:
                final Composer composerImpl27 = (Composer) obj2;
                final NavEntry navEntry24 = (NavEntry) obj;
                final int flags27 = (Integer) obj3;
                navEntry24.getClass();
                if ((flags27 & 17) == 16 && composerImpl27.getSkipping()) {
                    composerImpl27.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Exit", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl27, 6, 0, 131070);
                    break;
                }
            case 0:
                final Composer composerImpl28 = (Composer) obj2;
                final NavEntry navEntry25 = (NavEntry) obj;
                final int flags28 = (Integer) obj3;
                navEntry25.getClass();
                if ((flags28 & 17) == 16 && composerImpl28.getSkipping()) {
                    composerImpl28.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Exit", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl28, 6, 0, 131070);
                    break;
                }
            case 8:
                final Composer composerImpl29 = (Composer) obj2;
                final NavEntry navEntry26 = (NavEntry) obj;
                final int flags29 = (Integer) obj3;
                navEntry26.getClass();
                if ((flags29 & 17) == 16 && composerImpl29.getSkipping()) {
                    composerImpl29.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Ask me later", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl29, 6, 0, 131070);
                    break;
                }
            case 11:
                final ColumnScope columnScope4 = (ColumnScope) obj;
                final Composer composerImpl30 = (Composer) obj2;
                final int flags30 = (Integer) obj3;
                columnScope4.getClass();
                if ((flags30 & 17) == 16 && composerImpl30.getSkipping()) {
                    composerImpl30.skipToGroupEnd();
                    break;
                } else {
                    // Draws a border around a full-width modifier, using the palette's primary
                    // colour and the TestResult border colour passed through ColorUtils.withAlpha
                    // with 0.35. The shape comes from DelayUtils.shape.
                    BorderKt.drawBorder(androidx.compose.foundation.layout.c.a, ((ColorPalette) composerImpl30.consume(LocalColorPalette.INSTANCE)).primary, ColorUtils.withAlpha(0.35f, ((TestResult) composerImpl30.consume(TestResultKey.INSTANCE)).borderColor), 0L, 0.0f, 0.0f, null, DelayUtils.shape, composerImpl30, 12582918, 120);
                    break;
                }
            case 18:
                final Composer composerImpl31 = (Composer) obj2;
                final NavEntry navEntry27 = (NavEntry) obj;
                final int flags31 = (Integer) obj3;
                navEntry27.getClass();
                if ((flags31 & 17) == 16 && composerImpl31.getSkipping()) {
                    composerImpl31.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Answered Only", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl31, 6, 0, 131070);
                    break;
                }
            case 10:
                final ColumnScope columnScope5 = (ColumnScope) obj;
                final Composer composerImpl32 = (Composer) obj2;
                final int flags32 = (Integer) obj3;
                columnScope5.getClass();
                if ((flags32 & 17) == 16 && composerImpl32.getSkipping()) {
                    composerImpl32.skipToGroupEnd();
                    break;
                } else {
                    // Builds the row by hand. The modifier is full width with padding 4 and 6, and
                    // the measure policy comes from PainterUtils.rememberPainter with vertical
                    // centring. Children emitted before endNode become the node's content.
                    final Modifier rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.a, 4.0f, 6.0f);
                    final Alignment.Vertical alignment = Alignments.centerVertically;
                    final Painter painter2 = PainterUtils.rememberPainter(ContextRunner.icon, alignment, composerImpl32, 48);
                    // The key hash and the composition locals are taken before startNode, so they
                    // describe the enclosing group rather than the new node.
                    final int keyHash = composerImpl32.getCompoundKeyHash();
                    final CompositionLocalMap locals = composerImpl32.getCurrentCompositionLocalMap();
                    final Modifier materializerOf2 = DelayUtils.withModifier(composerImpl32, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    final Function0 constructor = NodeUpdaters.constructor;
                    // startNode must come first. Then a new node is created only while the
                    // composer is inserting; otherwise the existing node is reused, which keeps
                    // its state across recompositions.
                    composerImpl32.startNode();
                    if (composerImpl32.getInserting()) {
                        composerImpl32.createNode(constructor);
                    }
                    else {
                        composerImpl32.useNode();
                    }
                    // The measure policy and the locals are applied on every pass. Updater.set is
                    // given the new value each time and decides whether to apply it.
                    Updater.set(composerImpl32, NodeUpdaters.setMeasurePolicy, painter2);
                    Updater.set(composerImpl32, NodeUpdaters.setLocals, locals);
                    final Function2 keyHashSetter = NodeUpdaters.setKeyHash;
                    // Store the group's key hash on the node when inserting or when it changed
                    if (composerImpl32.getInserting() || !EqualityUtil.isEqual(composerImpl32.rememberedValue(), keyHash)) {
                        NodeHelpers.updateKeyHash(keyHash, composerImpl32, keyHash, keyHashSetter);
                    }
                    // The modifier is set after the key hash, so the node already carries its hash
                    // when the materialised modifier is attached.
                    Updater.set(composerImpl32, NodeUpdaters.setModifier, materializerOf2);
                    // The favourite icon is tinted with the TestResult colour and sized 18 units.
                    // It and the 8-unit spacer come before the "Favorite QBanks" label inside the
                    // row.
                    IconView.draw(FavoriteIcons.favorite(), null, androidx.compose.foundation.layout.c.i(modifier, 18.0f), ((TestResult) composerImpl32.consume(TestResultKey.INSTANCE)).color, composerImpl32, 432, 0);
                    RoundingUtil.spacer(composerImpl32, androidx.compose.foundation.layout.c.m(modifier, 8.0f));
                    AppButton.button("Favorite QBanks", null, 0L, 0L, ButtonStyle.primary, 0L, null, null, 0L, 0, false, 0, 0, ((ScreenState) composerImpl32.consume(ScreenStateKey.INSTANCE)).favoriteStyle, composerImpl32, 196614, 0, 65502);
                    // endNode closes the node opened by startNode. Leaving it out would leave the
                    // composer's node stack unbalanced for everything emitted afterwards.
                    composerImpl32.endNode();
                    break;
                }
            case 28:
                final Composer composerImpl33 = (Composer) obj2;
                final NavEntry navEntry28 = (NavEntry) obj;
                final int flags33 = (Integer) obj3;
                navEntry28.getClass();
                if ((flags33 & 17) == 16 && composerImpl33.getSkipping()) {
                    composerImpl33.skipToGroupEnd();
                    break;
                } else {
                    // The send icon is padded 6 units on one side and precedes "Submit Test",
                    // which uses the secondary style.
                    IconView.draw(ContextRunner.send(), null, androidx.compose.foundation.layout.a.m(modifier, 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, composerImpl33, 432, 8);
                    AppButton.button("Submit Test", null, 0L, 0L, ButtonStyle.secondary, 0L, null, null, 0L, 0, false, 0, 0, ((ScreenState) composerImpl33.consume(ScreenStateKey.INSTANCE)).buttonStyle, composerImpl33, 196614, 0, 65502);
                    break;
                }
        }
        // Unit is returned on every path, whether the branch drew its content or skipped its
        // group, so callers cannot tell the two apart from the result.
        return unit;
    }
}
