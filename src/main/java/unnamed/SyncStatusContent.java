/*
 * Renders a settings card that summarises cloud status from a MutableState holding
 * CloudStatusState; kind selects which of two bodies runs. Kind 0 is the lazy-list item: it draws
 * a card with the medium theme shape and a half-transparent outline color, and uses a kind-1
 * instance over the same state and viewModel as the card's content. Any other kind draws the card
 * body: a column of four rows (connection, account, catalog and sync) separated by spacers, plus a
 * sync button when a user is signed in. Every startNode below is closed by an endNode in nesting
 * order, so adding or moving a row means keeping those pairs balanced.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.room.util.StringUtil;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

import com.example.domain.model.auth.AuthUser;

public final class SyncStatusContent implements TriFunction {
    public final int kind;
    public final MutableState state;
    public final SettingsHolder viewModel;

    public SyncStatusContent(MutableState state, SettingsHolder viewModel, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        SettingsHolder viewModel = this.viewModel;
        MutableState state = this.state;
        switch (i) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                scope.getClass();
                // Of flag bits 1 and 16, only 16 being set allows skipping when the composer is
                // skipping; for example, flags 16 give 16 and skip, while 17 gives 17 and 0 gives
                // 0, and both of those run the body.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Shape shape = androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composer, 6).getMedium();
                    // The card's container color is the outline color at 50 percent alpha.
                    androidx.compose.material3.CardColors border = DelayUtils.cardColors(ColorMath.withAlpha(
                            0.5f,
                            SchemeColors.outline(kk1.d0(composer))
                    ), composer, 0);
                    // Each run builds a new kind-1 SyncStatusContent and wraps it with
                    // composableLambda under a fixed key as the card's content.
                    ThemeKeys.card(androidx.compose.foundation.layout.c.a, shape, border, null, null, CommonHelpers.composableLambda(-447276773, new SyncStatusContent(state, viewModel, 1), composer), composer, 196614, 24);
                }
                return unit;
            }
            default: {
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                cardScope.getClass();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier padded = androidx.compose.foundation.layout.a.i(EmptyModifier.INSTANCE, 16);
                    // Top arrangement and start alignment stack the four rows from the top along
                    // the start edge.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = DelayUtils.resolveModifier(composer, padded);
                    Function0 nodeConstructor = NodeSetters.constructor;
                    // Opens the outer column node: on insertion a node is created from
                    // NodeSetters.constructor, otherwise the existing node is reused. Its endNode
                    // is the last call in this branch.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are applied in this order for
                    // this node and for each node opened below.
                    Updater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
                    Updater.set(composer, NodeSetters.setLocals, columnLocals);
                    Function2 keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the current compound key hash; otherwise it is left alone.
                    if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), columnHash)) {
                        HtmlTemplate.updateKeyHash(columnHash, composer, columnHash, keyHashSetter);
                    }
                    Updater.set(composer, NodeSetters.setModifier, columnModifier);
                    // The connection row spreads its heading and value to opposite ends with
                    // spaceBetween and centers them vertically; the other rows use the same
                    // policy.
                    RowMeasurePolicy connectionPolicy = RowPolicies.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54);
                    int connectionHash = composer.getCompoundKeyHash();
                    CompositionLocalMap connectionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier connectionModifier = DelayUtils.resolveModifier(composer, androidx.compose.foundation.layout.c.a);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, connectionPolicy);
                    Updater.set(composer, NodeSetters.setLocals, connectionLocals);
                    if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), connectionHash)) {
                        HtmlTemplate.updateKeyHash(connectionHash, composer, connectionHash, keyHashSetter);
                    }
                    Updater.set(composer, NodeSetters.setModifier, connectionModifier);
                    // labelStyle and fontWeight are reused for all four row headings.
                    TextStyle labelStyle = IconButtonKt.typography(composer).headingStyle;
                    Modifier modifier = EmptyModifier.INSTANCE;
                    FontWeight fontWeight = FontWeights.labelWeight;
                    TextComponents.text("Cloud Connection", null, 0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 196614, 0, 65502);
                    // Both the status text and, below, its color branch on the online flag.
                    String str = ((CloudStatusState) state.getValue()).online ? "Ready (Online)" : "Offline (Local Only)";
                    long statusColor;
                    TextStyle statusStyle = IconButtonKt.typography(composer).bodyStyle;
                    FontWeight fontWeight2 = FontWeights.statusWeight;
                    if (((CloudStatusState) state.getValue()).online) {
                        // Each color branch opens its own replace group with a distinct key, so a
                        // switch between online and offline swaps the group; the single
                        // endReplaceGroup closes whichever was opened.
                        composer.startReplaceGroup(-153370820);
                        statusColor = IconButtonKt.colorScheme(composer).accentColor;
                    } else {
                        composer.startReplaceGroup(-153369563);
                        statusColor = IconButtonKt.colorScheme(composer).mutedColor;
                    }
                    composer.endReplaceGroup();
                    TextComponents.text(str, null, statusColor, 0L, fontWeight2, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer, 196608, 0, 65498);
                    // Closes the connection row.
                    composer.endNode();
                    // The spacer's modifier is modifier passed through c.c with 8, and the same
                    // spacer separates each pair of rows.
                    RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 8));
                    RowMeasurePolicy identityPolicy = RowPolicies.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54);
                    int identityHash = composer.getCompoundKeyHash();
                    CompositionLocalMap identityLocals = composer.getCurrentCompositionLocalMap();
                    Modifier identityModifier = DelayUtils.resolveModifier(composer, androidx.compose.foundation.layout.c.a);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, identityPolicy);
                    Updater.set(composer, NodeSetters.setLocals, identityLocals);
                    if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), identityHash)) {
                        HtmlTemplate.updateKeyHash(identityHash, composer, identityHash, keyHashSetter);
                    }
                    Updater.set(composer, NodeSetters.setModifier, identityModifier);
                    TextComponents.text("Account Identity", null, 0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, IconButtonKt.typography(composer).headingStyle, composer, 196614, 0, 65502);
                    AuthUser user = ((CloudStatusState) state.getValue()).user;
                    String email;
                    // The account text falls back in order: the email, then "UID: " with the first
                    // 8 characters of the uid and "...", then "Local Guest Mode" when there is no
                    // user or no uid. For example, uid abcdef123456 with no email shows "UID:
                    // abcdef12...", and a uid shorter than 8 characters is shown whole.
                    if (user == null || (email = user.getEmail()) == null) {
                        AuthUser guestCheck = ((CloudStatusState) state.getValue()).user;
                        if (guestCheck != null) {
                            String uid = guestCheck.getUid();
                            if (uid != null) {
                                email = HtmlTemplate.concat("UID: ", kotlin.text.StringsKt.take(uid, 8), "...");
                            } else {
                                email = "Local Guest Mode";
                            }
                        } else {
                            email = "Local Guest Mode";
                        }
                    }
                    TextStyle emailStyle = IconButtonKt.typography(composer).bodyStyle;
                    TextComponents.text(email, null, IconButtonKt.colorScheme(composer).mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, emailStyle, composer, 0, 0, 65530);
                    // Closes the account row.
                    composer.endNode();
                    RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 8));
                    RowMeasurePolicy catalogPolicy = RowPolicies.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54);
                    int catalogHash = composer.getCompoundKeyHash();
                    CompositionLocalMap catalogLocals = composer.getCurrentCompositionLocalMap();
                    Modifier catalogModifier = DelayUtils.resolveModifier(composer, androidx.compose.foundation.layout.c.a);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, catalogPolicy);
                    Updater.set(composer, NodeSetters.setLocals, catalogLocals);
                    if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), catalogHash)) {
                        HtmlTemplate.updateKeyHash(catalogHash, composer, catalogHash, keyHashSetter);
                    }
                    Updater.set(composer, NodeSetters.setModifier, catalogModifier);
                    TextComponents.text("QBank Cloud Catalog", null, 0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, IconButtonKt.typography(composer).headingStyle, composer, 196614, 0, 65502);
                    // A positive catalogCount is formatted through concatCount with " Available",
                    // while zero or a negative count shows "Local Bundled Banks".
                    String catalogText = ((CloudStatusState) state.getValue()).catalogCount > 0 ? HtmlTemplate.concatCount(((CloudStatusState) state.getValue()).catalogCount, " Available") : "Local Bundled Banks";
                    TextStyle catalogStyle = IconButtonKt.typography(composer).bodyStyle;
                    TextComponents.text(catalogText, null, IconButtonKt.colorScheme(composer).mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, catalogStyle, composer, 0, 0, 65530);
                    // Closes the catalog row.
                    composer.endNode();
                    RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 8));
                    RowMeasurePolicy syncPolicy = RowPolicies.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54);
                    int syncHash = composer.getCompoundKeyHash();
                    CompositionLocalMap syncLocals = composer.getCurrentCompositionLocalMap();
                    Modifier syncModifier = DelayUtils.resolveModifier(composer, androidx.compose.foundation.layout.c.a);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, syncPolicy);
                    Updater.set(composer, NodeSetters.setLocals, syncLocals);
                    if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), syncHash)) {
                        HtmlTemplate.updateKeyHash(syncHash, composer, syncHash, keyHashSetter);
                    }
                    Updater.set(composer, NodeSetters.setModifier, syncModifier);
                    // The fourth row nests a column, built on weighted, that holds the sync
                    // heading and status text, so the optional button sits beside that column
                    // inside the same row.
                    Modifier weighted = NavEntry.weight(1.0f);
                    ColumnMeasurePolicy syncColumnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int syncColumnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap syncColumnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier syncColumnModifier = DelayUtils.resolveModifier(composer, weighted);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, syncColumnPolicy);
                    Updater.set(composer, NodeSetters.setLocals, syncColumnLocals);
                    if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), syncColumnHash)) {
                        HtmlTemplate.updateKeyHash(syncColumnHash, composer, syncColumnHash, keyHashSetter);
                    }
                    Updater.set(composer, NodeSetters.setModifier, syncColumnModifier);
                    TextComponents.text("Cloud Sync", null, 0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, IconButtonKt.typography(composer).headingStyle, composer, 196614, 0, 65502);
                    String str2;
                    // The sync text is chosen by syncStatus ordinal. Ordinal 0 also depends on
                    // whether a user is signed in, ordinals 4 and 5 share "Up to date", and any
                    // other ordinal calls Preconditions.unreachable and returns null.
                    switch (((CloudStatusState) state.getValue()).syncStatus.ordinal()) {
                        case 0:
                            str2 = ((CloudStatusState) state.getValue()).user != null ? "Ready to sync" : "Offline mode";
                            break;
                        case 1:
                            str2 = "Syncing data in background...";
                            break;
                        case 2:
                            str2 = "Offline (Changes queued)";
                            break;
                        case 3:
                            str2 = "Sign in to enable sync";
                            break;
                        case 4:
                        case 5:
                            str2 = "Up to date";
                            break;
                        case 6:
                            str2 = "Sync failed. Retry available";
                            break;
                        default:
                            Preconditions.unreachable();
                            return null;
                    }
                    String str3 = str2;
                    TextStyle syncStyle = IconButtonKt.typography(composer).bodyStyle;
                    TextComponents.text(str3, null, IconButtonKt.colorScheme(composer).mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, syncStyle, composer, 0, 0, 65530);
                    // Closes the nested sync column, but leaves the row open so the button joins
                    // that row.
                    composer.endNode();
                    // The button exists only with a signed-in user; both branches open a replace
                    // group with different keys, so the shared endReplaceGroup balances either
                    // one.
                    if (((CloudStatusState) state.getValue()).user != null) {
                        composer.startReplaceGroup(-1896590586);
                        // The button is disabled while syncInProgress is true.
                        boolean enabled = !((CloudStatusState) state.getValue()).syncInProgress;
                        Modifier buttonModifier = androidx.compose.foundation.layout.c.c(modifier, 36);
                        // The click callback is remembered, and it is rebuilt only when viewModel
                        // changes or nothing is remembered yet (ComposerSentinels.empty), so
                        // recompositions otherwise reuse the same SettingsAction.
                        boolean changed = composer.changed(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerSentinels.empty) {
                            remembered = new SettingsAction(viewModel, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The button label comes from a QuizContentLambda of kind 7 over the same
                        // state.
                        ButtonKt.button((Callback) remembered, buttonModifier, enabled, null, null, null, null, CommonHelpers.composableLambda(-471792933, new QuizContentLambda(7, state), composer), composer, 805306416);
                    } else {
                        composer.startReplaceGroup(-1911636684);
                    }
                    composer.endReplaceGroup();
                    // Closes the sync row, then the outer column opened at the start of this
                    // branch.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
