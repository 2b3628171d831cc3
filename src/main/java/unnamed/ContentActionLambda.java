/*
 * Renders one of many small composable bodies around a single string, picked by an integer variant
 * fixed when the object is built. Compose calls invoke with the current Composer and an Integer
 * change mask. The switch then does one of four things: skips the group, draws text or an icon,
 * builds a Row or Box node inline and fills it, or passes the string to another composable. Every
 * branch returns Unit.INSTANCE. The only state outside the instance is the static icon cache in
 * SharedUtils, which variant 2 fills the first time it composes.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

/**
 * Implements Function2 so that one class can serve as the content lambda at many call sites. Both
 * fields are final, so the same instance can be invoked again on every recomposition.
 */
public final class ContentActionLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 through 18 have their own case, and any other
     * value, negative ones included, falls into the default plain-text branch.
     */
    public final int variant;
    /**
     * The string that every branch either displays or hands on to another composable.
     */
    public final String text;

    // the first argument is not used
    public ContentActionLambda(int i, int variant, String str) {
        // Here variant is the second parameter, unlike the two-argument constructor below, where
        // it follows the string.
        this.variant = variant;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose passes the Composer first and the change mask second; either cast throws
        // ClassCastException if invoke receives other types.
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Modifier.Companion is the empty modifier, used as the base for the sized or spaced
        // children in several branches.
        Modifier modifier = Modifier.Companion;
        String str = this.text;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The low two bits of the mask equal 2 when the caller reports that nothing
                // changed. Only then, and only if the composer allows skipping, does
                // skipToGroupEnd keep the previous output. Every other mask value recomposes the
                // branch. The same test guards each branch that draws directly.
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // KeyFormat.joinThree wraps the text between "Remove " and "?". Every styling
                    // argument stays at its zero or null value.
                    TextComponent.render(KeyFormat.joinThree("Remove ", str, "?"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            case 1:
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // String.concat gives "Manage Notes" for a text of "Notes". The icon comes
                    // from Crypto.manageIcon and is tinted with the scheme's onSurfaceVariant
                    // color.
                    IconComponent.render(Crypto.manageIcon(), "Manage ".concat(str), null, SchemeColors.onSurfaceVariant(composer, 0), composer, 0, 4);
                }
                return unit;
            case 2:
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Base modifier for the row, built by a.j from c.a and the values 16 and 6.
                    // The empty Modifier local is not used here.
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.a, 16.0f, 6.0f);
                    Alignment.Vertical verticalAlignment = Alignments.centerVertical;
                    // Row policy with start arrangement and centered vertical alignment. The
                    // children are emitted below in the order icon, spacer, text.
                    RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(RowArrangements.rowStart, verticalAlignment, composer, 48);
                    // The key hash and composition locals are read before startNode, so they
                    // describe this position in the composition; they are then written into the
                    // node.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.CombinedClickable(composer, paddedModifier);
                    UiNodeFactory.companion.getClass();
                    Function0 nodeConstructor = UiNodeSetters.constructor;
                    // startNode must come before createNode or useNode. While inserting on first
                    // composition, a new node is built from the shared constructor. Otherwise the
                    // existing node is reused, and only the setters below apply changes.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and modifier are written in that order. The key hash
                    // setter runs only when inserting or when the remembered hash differs, so an
                    // unchanged hash costs no node update.
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setResolvedLocals, locals);
                    Function2 keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                    if (composer.getInserting() || !ArrayEquality.valueEquals(composer.rememberedValue(), keyHash)) {
                        KeyFormat.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
                    // builds the "Filled.Image" icon once and caches it
                    ImageVector imageVector = SharedUtils.cachedIcon;
                    // Null only until the first build; after that, every variant-2 row shares the
                    // same ImageVector across recompositions.
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor solidColor = new SolidColor(ColorMath.black);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.k(21.0f, 19.0f);
                        pathBuilder.o(5.0f);
                        pathBuilder.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.g(5.0f);
                        pathBuilder.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.p(14.0f);
                        pathBuilder.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.h(14.0f);
                        pathBuilder.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.d();
                        pathBuilder.k(8.5f, 13.5f);
                        pathBuilder.j(2.5f, 3.01f);
                        pathBuilder.i(14.5f, 12.0f);
                        pathBuilder.j(4.5f, 6.0f);
                        pathBuilder.g(5.0f);
                        pathBuilder.j(3.5f, -4.5f);
                        pathBuilder.d();
                        // Adds the recorded path with a solid black fill.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
                        imageVector = imageVectorBuilder.build();
                        // Storing the vector lets later compositions skip building the path
                        // entirely.
                        SharedUtils.cachedIcon = imageVector;
                    }
                    // Icon with no label, tinted with the primary color, given a modifier from c.i
                    // with 14.
                    IconComponent.render(imageVector, null, androidx.compose.foundation.layout.c.i(modifier, 14.0f), SchemeColors.primary(composer, 0), composer, 432, 0);
                    // LongMath.spacer, with a modifier from c.m and 6, sits between the icon and
                    // the text inside the row.
                    LongMath.spacer(composer, androidx.compose.foundation.layout.c.m(modifier, 6.0f));
                    // Label text in onSurfaceVariant color and medium weight, styled with
                    // labelSmall from the typography composition local.
                    TextComponent.render(str, null, SchemeColors.onSurfaceVariant(composer, 0), 0L, TextWeight.medium, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.typography)).getLabelSmall(), composer, 196608, 0, 65498);
                    // Closes the row; its children are the three elements emitted since startNode.
                    composer.endNode();
                }
                return unit;
            case 3:
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Box node with top-start alignment holding one text. The node emission
                    // matches variant 2, except that the base modifier is the empty Modifier.
                    MeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignments.topStart, false);
                    int keyHash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ModifierMaterializer.CombinedClickable(composer, modifier);
                    UiNodeFactory.companion.getClass();
                    Function0 nodeConstructor3 = UiNodeSetters.constructor;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor3);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setResolvedLocals, locals3);
                    Function2 keyHashSetter3 = UiNodeSetters.setCompositeKeyHash;
                    if (composer.getInserting() || !ArrayEquality.valueEquals(composer.rememberedValue(), keyHash3)) {
                        KeyFormat.applyKeyHash(keyHash3, composer, keyHash3, keyHashSetter3);
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized3);
                    // White semibold text in labelMedium style.
                    TextComponent.render(str, null, ColorMath.white, 0L, TextWeight.semiBold, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.typography)).getLabelMedium(), composer, 196992, 0, 65498);
                    composer.endNode();
                }
                return unit;
            case 4:
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Text in white at 0.92 alpha with bodySmall style, given a modifier from a.j
                    // with 16 and 8.
                    TextComponent.render(str, androidx.compose.foundation.layout.a.j(modifier, 16.0f, 8.0f), ColorMath.withAlpha(0.92f, ColorMath.white), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.typography)).getBodySmall(), composer, 432, 0, 65528);
                }
                return unit;
            case 5:
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain text with every styling argument at its zero or null value. Variants
                    // 9, 11, 14, 16 and 18 and the default branch render the same way.
                    TextComponent.render(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            case 6:
                // The delegating branches skip no group themselves. They hand the text to another
                // composable and pass a fixed value through updateChangedFlags instead of
                // iIntValue.
                Crypto.SectionHeader(str, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 7:
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same box emission as variant 3; only the text differs, using the onPrimary
                    // color and titleLarge style.
                    MeasurePolicy boxPolicy7 = BoxLayout.boxPolicy(Alignments.topStart, false);
                    int keyHash7 = composer.getCompoundKeyHash();
                    CompositionLocalMap locals7 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized7 = ModifierMaterializer.CombinedClickable(composer, modifier);
                    UiNodeFactory.companion.getClass();
                    Function0 nodeConstructor7 = UiNodeSetters.constructor;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor7);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy7);
                    NodeUpdater.set(composer, UiNodeSetters.setResolvedLocals, locals7);
                    Function2 keyHashSetter7 = UiNodeSetters.setCompositeKeyHash;
                    if (composer.getInserting() || !ArrayEquality.valueEquals(composer.rememberedValue(), keyHash7)) {
                        KeyFormat.applyKeyHash(keyHash7, composer, keyHash7, keyHashSetter7);
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized7);
                    TextComponent.render(str, null, SchemeColors.onPrimary(composer, 0), 0L, TextWeight.semiBold, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.typography)).getTitleLarge(), composer, 196608, 0, 65498);
                    composer.endNode();
                }
                return unit;
            case 8:
                // Variants 8, 10, 15 and 17 forward with a flag value of 7; variants 6 and 13
                // forward with 1.
                IoUtils.renderCaption(str, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 9:
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.render(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            case 10:
                Compression.renderTitle(str, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 11:
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.render(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            case 12:
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Text in the onErrorContainer color with bodySmall style, given a modifier
                    // from a.j with 14 and 11.
                    TextComponent.render(str, androidx.compose.foundation.layout.a.j(modifier, 14.0f, 11.0f), SchemeColors.onErrorContainer(composer, 0), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.typography)).getBodySmall(), composer, 48, 0, 65528);
                }
                return unit;
            case 13:
                IntMath.renderMessage(str, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 14:
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.render(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            case 15:
                IntMath.renderSubtitle(str, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 16:
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.render(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            case 17:
                ComposeTestSetupHelpers.renderSubtitleText(str, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 18:
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.render(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            default:
                // Any variant without its own case, such as 19 or -1, renders plain text like
                // variant 5.
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.render(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
        }
    }

    /**
     * Constructor taking the string first. The variant is stored as given, with no range check.
     */
    public ContentActionLambda(String str, int i) {
        this.variant = i;
        this.text = str;
    }
}
