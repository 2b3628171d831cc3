/*
 * Renders a top bar as a Compose function of a Composer and changed flags, with switchId choosing
 * the branch. Branch 0 emits one layout node that holds, in order: a kk1.e entry for content with
 * the leading icon, an optional overlay entry, the label's title and an optional action entry. It
 * reads the shared state and flag holders during composition. Any other switchId builds a fresh
 * branch-0 instance over the same captured values and places it inside ko4.a with the color
 * scheme's surface color.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

public final class ContentLambda6 implements Function2 {
    public final int switchId;
    public final Function0 content;
    public final boolean showOverlay;
    public final LibraryInfo label;
    public final MutableState state;
    public final MutableState flag;
    public final MutableState onAction;

    public ContentLambda6(Function0 content, boolean showOverlay, LibraryInfo label,
                          MutableState state, MutableState flag, MutableState onAction, int switchId)
    {
        this.switchId = switchId;
        this.content=content;
        this.showOverlay=showOverlay;
        this.label=label;
        this.state=state;
        this.flag=flag;
        this.onAction=onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int switchId = this.switchId;
        Unit unit = n45.a;
        switch (switchId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // When the low two bits of the changed flags equal 2 and the composer reports
                    // that it may skip, the group is skipped and its earlier output stays in
                    // place.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.a, 48.0F);
                        Alignment.Vertical verticalAlignment = p1.v;
                        MeasurePolicy measurePolicy = l04.b(jy2.a_2, verticalAlignment, composer, 48);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = us1.G(composer, modifier);
                        u90.d.getClass();
                        Function0 factory = t90.b;
                        // startNode is matched by the endNode at the end of this branch. A node is
                        // created only while the composer is inserting; otherwise the existing one
                        // is reused. Everything emitted in between becomes this node's children.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        z55.e(composer, t90.f, measurePolicy);
                        z55.e(composer, t90.e, localMap);
                        Function2 setCompositeKey = t90.g;
                        // The composite key hash is written only when inserting or when the
                        // remembered value differs from it, which avoids a redundant update on
                        // recomposition.
                        if (composer.getInserting() || !ju1.k(composer.rememberedValue(), compositeKey)) {
                            je.p(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        z55.e(composer, t90.d, materialized);
                        Function2 leadingIcon = TopBarIcons.leadingIcon;
                        kk1.e(this.content, null, false, null, leadingIcon, composer, 196608, 30);
                        boolean showOverlay = this.showOverlay;
                        State state = this.state;
                        Object empty = x90.a;
                        MutableState flag;
                        // The overlay entry needs three things: showOverlay set, a non-null
                        // LibraryArticle in state, and flag still false. flag is assigned inside
                        // the condition, so it is only read once the first two checks pass.
                        if (showOverlay && (LibraryArticle) state.getValue() != null && !(Boolean) (flag = this.flag).getValue()) {
                            // The shown and empty branches use distinct replace-group keys, so the
                            // composer can tell which one was emitted last time. Both branches are
                            // closed by the single endReplaceGroup below.
                            composer.startReplaceGroup(-1960243875);
                            Object onToggle = composer.rememberedValue();
                            // The StateCallback is built only while the slot still holds x90.a,
                            // and is then stored with updateRememberedValue. Later compositions
                            // get the same instance back.
                            if (onToggle == empty) {
                                onToggle = new StateCallback(12, flag);
                                composer.updateRememberedValue(onToggle);
                            }
                            kk1.e((Function0) onToggle, null, false, null, TopBarIcons.overlayIcon, composer, 196614, 30);
                        } else {
                            composer.startReplaceGroup(-645000698);
                        }
                        composer.endReplaceGroup();
                        String title = this.label.title;
                        Modifier weighted = n04.a(1.0F);
                        TextStyle style = ((Typography) composer.consume(v25.a)).getTitleMedium();
                        tu4.b(title, weighted, 0L, 0L, ib1.n, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65500);
                        // The action entry is the reverse of the overlay case: it needs an article
                        // and showOverlay false, so at most one of the two appears. With
                        // showOverlay false and an article loaded, only this entry is emitted.
                        if ((LibraryArticle) state.getValue() != null && !showOverlay) {
                            composer.startReplaceGroup(-1960235029);
                            Object onActionClick = composer.rememberedValue();
                            if (onActionClick == empty) {
                                onActionClick = new StateCallback(13, this.onAction);
                                composer.updateRememberedValue(onActionClick);
                            }
                            kk1.e((Function0) onActionClick, null, false, null, TopBarIcons.actionIcon, composer, 196614, 30);
                        } else {
                            composer.startReplaceGroup(-645000698);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The inner instance is built with switchId 0, so the content wrapped here
                        // runs the branch above.
                        ko4.a(null, null, SchemeColors.surface((ColorScheme) composer.consume(x50.a)), 0L, 0.0F, 0.0F, null,
                                at.f0(813179680, new ContentLambda6(this.content, this.showOverlay, this.label, this.state, this.flag, this.onAction, 0), composer),
                                composer, 12582912, 123);
                    }
                    return unit;
                }
        }
    }
}
