/*
 * Implements a two-argument function whose behaviour is fixed at construction by lambdaIndex.
 * Index 0 joins a string with an item. Every other index draws one fixed piece of Compose UI from
 * a Composer and a changed-flags integer: a text line, an icon, or a layout node holding text or
 * an icon. Indices 1 through 28 each have their own branch, and any other value, including a
 * negative one, draws a lock icon in a box. The UI branches share one skip test, read colors and
 * styles from composition locals at draw time, and build layout nodes through one fixed call
 * sequence.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. It is set only in the constructor, so one instance always
     * produces the same output.
     */
    public final int lambdaIndex;

    public ComposeContentLambda2(int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int lambdaIndex = this.lambdaIndex;
        // companion is the empty modifier passed to materialize and to the size helpers below.
        // unit is the return value of every UI branch.
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (lambdaIndex) {
            case 0: {
                String str = (String) obj;
                Object item = obj2;
                // These getClass calls throw NullPointerException on a null accumulator or a null
                // item before any joining happens.
                str.getClass();
                item.getClass();
                // Works as a fold step for a comma-separated list. An empty accumulator returns
                // the item's text alone, and otherwise the separator is inserted: starting from
                // "", item a gives "a", then item b gives "a, b".
                return str.length() == 0 ? item.toString() : str + ", " + item;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // Skips when the low two bits of the changed mask equal 2 and the composer reports
                // that it may skip; the group's previous output is then kept and nothing new is
                // emitted. Any other mask value, or a composer that is not skipping, draws the
                // text again. Every UI branch below repeats this test.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Title text using the default style and color.
                    TextKt.Text("Exit App?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 2: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextKt.Text("Your local data will remain safely stored on this device.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return unit;
            }
            case 3: {
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // An alternate title that names the application, styled the same as branch 1.
                    TextKt.Text("Exit QBankio?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                }
                return unit;
            }
            case 4: {
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    TextKt.Text("Your account and progress will remain signed in and saved.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                }
                return unit;
            }
            case 5: {
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The content description "Close" gives the icon a label for accessibility
                    // services. Branch 22 draws the same icon.
                    IconKt.Icon(ButtonKt.closeIcon(), "Close", null, 0L, composer5, 48, 12);
                }
                return unit;
            }
            case 6: {
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Column measure policy built from the top arrangement and the start
                    // alignment. The two texts emitted later in this branch become the column's
                    // children, stacked in call order.
                    MeasurePolicy provides = Columns.measurePolicy(ContextRunner.topArrangement, Alignments.start, composer6, 0);

                    // Node setup runs in a fixed order: read the key hash, the local map and the
                    // materialized modifier, then start the node. After that the node is created
                    // on first composition or reused on recomposition. The properties are set
                    // next, the children are emitted, and endNode closes the node.
                    int compoundKeyHash = composer6.getCompoundKeyHash();
                    CompositionLocalMap applier = composer6.getCurrentCompositionLocalMap();
                    Modifier materialize = DelayUtils.materialize(composer6, companion);
                    ComposeDefaults.DEFAULT.getClass();
                    Function0 factory = ComposeNodes.constructor;

                    composer6.startNode();
                    // getInserting is true the first time this group is composed, so the factory
                    // builds the node once and later passes reuse it.
                    if (composer6.getInserting()) {
                        composer6.createNode(factory);
                    } else {
                        composer6.useNode();
                    }

                    // Each Updater.set applies its value to the current node. The order is measure
                    // policy, then the local map through setDensity, then the key hash, then the
                    // modifier.
                    Updater.set(composer6, ComposeNodes.setMeasurePolicy, provides);

                    Updater.set(composer6, ComposeNodes.setDensity, applier);

                    Function2 compositeKeyHash = ComposeNodes.compositeKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it, so an unchanged recomposition skips the write.
                    if (composer6.getInserting() || !EqualityUtil.equal(composer6.rememberedValue(), compoundKeyHash)) {
                        HtmlTemplate.reconcileKey(compoundKeyHash, composer6, compoundKeyHash, compositeKeyHash);
                    }

                    Updater.set(composer6, ComposeNodes.setModifier, materialize);
                    ProvidableCompositionLocal<TypeScale> providableLocal = TypeScaleLocals.LocalTypeScale;

                    // Reading the type scale local ties this group to it, so a different provided
                    // TypeScale recomposes the column.
                    TypeScale typography = (TypeScale) composer6.consume(providableLocal);
                    TextStyle titleStyle = typography.titleStyle;

                    // Bold heading in the title style from the type scale.
                    TextKt.Text("Practice", null, 0L, 0L, FontWeights.bold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer6, 196614, 0, 65502);

                    TextStyle bodyStyle = ((TypeScale) composer6.consume(providableLocal)).bodyStyle;

                    QBankInfo qbInfo = (QBankInfo) composer6.consume(QBankLocals.LocalQBank);

                    // The secondary line takes the textColor of the QBankInfo consumed from the
                    // composition local.
                    long color = qbInfo.textColor;

                    TextKt.Text("Choose an installed QBank", null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer6, 6, 0, 65530);
                    // Closes the node opened by startNode. Both texts above are its children.
                    composer6.endNode();
                }
                return unit;
            }
            case 7: {
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Style and color are both read from composition locals during this pass.
                    TextStyle bodyStyle = ((TypeScale) composer7.consume(TypeScaleLocals.LocalTypeScale)).bodyStyle;
                    long textColor = ((QBankInfo) composer7.consume(QBankLocals.LocalQBank)).textColor;

                    Modifier modifier = androidx.compose.foundation.layout.a.i(companion, 16.0f);

                    String s = "Tap the star on a QBank to keep it here for quick access.";

                    // Hint text that uses the modifier built from companion and 16.0f.
                    TextKt.Text(s, modifier, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer7, 54, 0, 65528);
                }
                return unit;
            }
            case 8: {
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // A box layout using boxPolicy with Tokens.padding and false, built with the
                    // same node sequence as branch 6 and holding one icon child.
                    MeasurePolicy measurePolicy = Layouts.boxPolicy(Tokens.padding, false);

                    int compoundKeyHash = composer8.getCompoundKeyHash();
                    CompositionLocalMap applier = composer8.getCurrentCompositionLocalMap();
                    Modifier materialize = DelayUtils.materialize(composer8, companion);
                    ComposeDefaults.DEFAULT.getClass();
                    Function0 factory = ComposeNodes.constructor;

                    composer8.startNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(factory);
                    } else {
                        composer8.useNode();
                    }

                    Updater.set(composer8, ComposeNodes.setMeasurePolicy, measurePolicy);

                    Updater.set(composer8, ComposeNodes.setDensity, applier);

                    Function2 compositeKeyHash = ComposeNodes.compositeKeyHash;
                    if (composer8.getInserting() || !EqualityUtil.equal(composer8.rememberedValue(), compoundKeyHash)) {
                        HtmlTemplate.reconcileKey(compoundKeyHash, composer8, compoundKeyHash, compositeKeyHash);
                    }

                    Updater.set(composer8, ComposeNodes.setModifier, materialize);
                    // Tint comes from the consumed QBankInfo. The null content description leaves
                    // the icon without a spoken label.
                    IconKt.Icon(IoUtils.shareIcon(), null, null, ((QBankInfo) composer8.consume(QBankLocals.LocalQBank)).tint, composer8, 48, 4);
                    composer8.endNode();
                }
                return unit;
            }
            case 9: {
                Composer composer9 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Same box, share icon and tint as branch 8.
                    MeasurePolicy measurePolicy = Layouts.boxPolicy(Tokens.padding, false);

                    int compoundKeyHash = composer9.getCompoundKeyHash();
                    CompositionLocalMap applier = composer9.getCurrentCompositionLocalMap();

                    Modifier materialize = DelayUtils.materialize(composer9, companion);
                    ComposeDefaults.DEFAULT.getClass();
                    Function0 factory = ComposeNodes.constructor;

                    composer9.startNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(factory);
                    } else {
                        composer9.useNode();
                    }

                    Updater.set(composer9, ComposeNodes.setMeasurePolicy, measurePolicy);

                    Updater.set(composer9, ComposeNodes.setDensity, applier);

                    Function2 compositeKeyHash = ComposeNodes.compositeKeyHash;
                    if (composer9.getInserting() || !EqualityUtil.equal(composer9.rememberedValue(), compoundKeyHash)) {
                        HtmlTemplate.reconcileKey(compoundKeyHash, composer9, compoundKeyHash, compositeKeyHash);
                    }

                    Updater.set(composer9, ComposeNodes.setModifier, materialize);

                    ImageVector shareIcon = IoUtils.shareIcon();

                    IconKt.Icon(shareIcon, null, null, ((QBankInfo) composer9.consume(QBankLocals.LocalQBank)).tint, composer9, 48, 4);

                    composer9.endNode();
                }
                return unit;
            }
            case 10: {
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    MeasurePolicy boxPolicy = Layouts.boxPolicy(Tokens.padding, false);

                    int compoundKeyHash = composer10.getCompoundKeyHash();
                    CompositionLocalMap applier = composer10.getCurrentCompositionLocalMap();

                    Modifier materialize = DelayUtils.materialize(composer10, Modifier.Companion);
                    ComposeDefaults.DEFAULT.getClass();

                    Function0 factory = ComposeNodes.constructor;
                    composer10.startNode();

                    if (composer10.getInserting()) {
                        composer10.createNode(factory);
                    } else {
                        composer10.useNode();
                    }

                    Updater.set(composer10, ComposeNodes.setMeasurePolicy, boxPolicy);

                    Updater.set(composer10, ComposeNodes.setDensity, applier);

                    Function2 compositeKeyHash = ComposeNodes.compositeKeyHash;
                    if (composer10.getInserting() || !EqualityUtil.equal(composer10.rememberedValue(), compoundKeyHash)) {
                        HtmlTemplate.reconcileKey(compoundKeyHash, composer10, compoundKeyHash, compositeKeyHash);
                    }
                    Updater.set(composer10, ComposeNodes.setModifier, materialize);

                    QBankInfo qbInfo = (QBankInfo) composer10.consume(QBankLocals.LocalQBank);

                    long l = qbInfo.tint;

                    // Pin icon inside a box, tinted the same way as the share icons.
                    IconKt.Icon(ConstraintFactory.pinIcon(), null, null, l, composer10, 48, 4);

                    composer10.endNode();
                }
                return unit;
            }
            case 11: {
                Composer composer11 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return unit;
                }

                MeasurePolicy measurePolicy = Layouts.boxPolicy(Tokens.padding, false);

                int compoundKeyHash = composer11.getCompoundKeyHash();
                CompositionLocalMap applier = composer11.getCurrentCompositionLocalMap();
                Modifier materializedModifier = DelayUtils.materialize(composer11, Modifier.Companion);
                ComposeDefaults.DEFAULT.getClass();
                Function0 constructor = ComposeNodes.constructor;
                composer11.startNode();

                if (composer11.getInserting()) {
                    composer11.createNode(constructor);
                } else {
                    composer11.useNode();
                }

                Updater.set(composer11, ComposeNodes.setMeasurePolicy, measurePolicy);
                Updater.set(composer11, ComposeNodes.setDensity, applier);

                Function2 compositeKeyHash = ComposeNodes.compositeKeyHash;
                if (composer11.getInserting() || !EqualityUtil.equal(composer11.rememberedValue(), compoundKeyHash)) {
                    HtmlTemplate.reconcileKey(compoundKeyHash, composer11, compoundKeyHash, compositeKeyHash);
                }

                Updater.set(composer11, ComposeNodes.setModifier, materializedModifier);

                ImageVector signatureIcon = Signature.icon();

                QBankInfo value = (QBankInfo) composer11.consume(QBankLocals.LocalQBank);

                // The accent color tints this icon, unlike the boxes above, which use tint.
                long l = value.accent;

                Modifier sized = androidx.compose.foundation.layout.c.i(companion, 22.0f);

                // Unlike the earlier boxes, this icon is given the modifier built from companion
                // and 22.0f.
                IconKt.Icon(signatureIcon, null, sized, l, composer11, 432, 0);
                composer11.endNode();
                return unit;
            }
            case 12: {
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    return unit;
                }
                // Label text only. No node setup runs here, so the text is placed by whichever
                // layout calls this lambda.
                TextKt.Text("QBank information", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                return unit;
            }
            case 13: {
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    return unit;
                }

                ImageVector lockIcon = Crypto.lockIcon();

                // Lock icon with color argument 0L, no description and no modifier. The default
                // branch draws the same icon with a modifier and a tint.
                IconKt.Icon(lockIcon, null, null, 0L, composer13, 48, 12);
                return unit;
            }
            case 14: {
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    return unit;
                }
                // Label colored by the contentColor of the consumed QBankInfo. Branches 14 and 16
                // are identical, and branches 15 and 17 both draw the delete icon.
                long color14 = ((QBankInfo) composer14.consume(QBankLocals.LocalQBank)).contentColor;
                TextKt.Text("Remove from Device", null, color14, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131066);
                return unit;
            }
            case 15: {
                Composer composer15 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    return unit;
                }
                ImageVector deleteIcon = ListFactory.deleteIcon();

                IconKt.Icon(deleteIcon, null, null, 0L, composer15, 48, 12);
                return unit;
            }
            case 16: {
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                    return unit;
                }
                long color16 = ((QBankInfo) composer16.consume(QBankLocals.LocalQBank)).contentColor;
                TextKt.Text("Remove from Device", null, color16, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131066);
                return unit;
            }
            case 17: {
                Composer composer17 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                    return unit;
                }
                ImageVector deleteIcon2 = ListFactory.deleteIcon();

                IconKt.Icon(deleteIcon2, null, null, 0L, composer17, 48, 12);
                return unit;
            }
            case 18: {
                Composer composer18 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                    return unit;
                }
                // Confirmation body text in the default style.
                TextKt.Text("The downloaded library will be removed from this device. Your saved highlights are kept.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                return unit;
            }
            case 19: {
                Composer composer19 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                    return unit;
                }
                ImageVector browseIcon = AppIcons.browseIcon();

                // Tint follows the boolean browseEnabled local: true picks
                // ColorPalette.enabledTint and false picks disabledTint. A change to the provided
                // flag recomposes this icon.
                long l = ((Boolean) composer19.consume(FeatureFlags.browseEnabled)).booleanValue() ? ColorPalette.enabledTint : ColorPalette.disabledTint;

                IconKt.Icon(browseIcon, "Browse question banks", null, l, composer19, 48, 4);
                return unit;
            }
            case 20: {
                Composer composer20 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                    return unit;
                }

                ImageVector backIconImageVector = ThemeKeys.backIcon();

                // Back arrow with a content description for accessibility.
                IconKt.Icon(backIconImageVector, "Back", null, 0L, composer20, 48, 12);
                return unit;
            }
            case 21: {
                Composer composer21 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                    return unit;
                }

                // Box holding a zoom icon in the fixed color ColorValues.zoomColor, unlike the
                // other boxes, which take their tint from a composition local.
                MeasurePolicy constraintSetParserImpl = Layouts.boxPolicy(Tokens.padding, false);

                int compoundKeyHash = composer21.getCompoundKeyHash();
                CompositionLocalMap applier = composer21.getCurrentCompositionLocalMap();
                Modifier materialize = DelayUtils.materialize(composer21, companion);
                ComposeDefaults.DEFAULT.getClass();
                Function0 factory = ComposeNodes.constructor;

                composer21.startNode();
                if (composer21.getInserting()) {
                    composer21.createNode(factory);
                } else {
                    composer21.useNode();
                }
                Updater.set(composer21, ComposeNodes.setMeasurePolicy, constraintSetParserImpl);
                Updater.set(composer21, ComposeNodes.setDensity, applier);

                Function2 compositeKeyHash = ComposeNodes.compositeKeyHash;
                if (composer21.getInserting() || !EqualityUtil.equal(composer21.rememberedValue(), compoundKeyHash)) {
                    HtmlTemplate.reconcileKey(compoundKeyHash, composer21, compoundKeyHash, compositeKeyHash);
                }

                Updater.set(composer21, ComposeNodes.setModifier, materialize);

                ImageVector vector = ImageVectors.zoomIcon();

                long jColor = ColorValues.zoomColor;

                Modifier sized = androidx.compose.foundation.layout.c.i(companion, 18.0f);

                // A described icon given the modifier built from companion and 18.0f.
                IconKt.Icon(vector, "Zoom image", sized, jColor, composer21, 3504, 0);

                composer21.endNode();
                return unit;
            }
            case 22: {
                Composer composer22 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                    return unit;
                }
                IconKt.Icon(ButtonKt.closeIcon(), "Close", null, 0L, composer22, 48, 12);
                return unit;
            }
            case 23: {
                Composer composer23 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                    return unit;
                }
                // Hint text in the default style.
                TextKt.Text("Search correct answers…", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                return unit;
            }
            case 24: {
                Composer composer24 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                    return unit;
                }

                ImageVector defaultIcon = AnimationRunner.defaultIcon();

                IconKt.Icon(defaultIcon, null, null, 0L, composer24, 48, 12);
                return unit;
            }
            case 25: {
                Composer composer25 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                    return unit;
                }
                // Bold heading in the default style. FontWeights.bold is passed as its own
                // argument instead of through a TextStyle.
                TextKt.Text("Test Results", null, 0L, 0L, FontWeights.bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 196614, 0, 131038);
                return unit;
            }
            case 26: {
                Composer composer26 = (Composer) obj;
                int changed26 = ((Integer) obj2).intValue();
                // Only the skip test runs. Whether the group is skipped or not, this branch emits
                // nothing.
                if ((changed26 & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer27 = (Composer) obj;
                int changed27 = ((Integer) obj2).intValue();
                if ((changed27 & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    // Bold title in the headline style read from the type scale local.
                    TextStyle headlineStyle = ((TypeScale) composer27.consume(TypeScaleLocals.LocalTypeScale)).headlineStyle;

                    TextKt.Text("Exit Test", null, 0L, 0L, FontWeights.bold, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer27, 196614, 0, 65502);
                }
                return unit;
            }
            case 28: {
                Composer composer28 = (Composer) obj;
                int changed28 = ((Integer) obj2).intValue();
                if ((changed28 & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    TextKt.Text("Choose how you want to leave this test.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                }
                return unit;
            }
            default: {
                // Runs for any lambdaIndex other than 0 through 28, including negative values, and
                // applies the same skip test as the other branches.
                if ((((Integer) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
                    ((Composer) obj).skipToGroupEnd();
                } else {
                    MeasurePolicy measurePolicy = Layouts.boxPolicy(Tokens.padding, false);
                    Composer composerImpl = (Composer) obj;

                    int compoundKeyHash = composerImpl.getCompoundKeyHash();

                    CompositionLocalMap applier = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize = DelayUtils.materialize(composerImpl, companion);
                    ComposeDefaults.DEFAULT.getClass();
                    Function0 factory = ComposeNodes.constructor;

                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }

                    Updater.set(composerImpl, ComposeNodes.setMeasurePolicy, measurePolicy);
                    Updater.set(composerImpl, ComposeNodes.setDensity, applier);

                    Function2 compositeKeyHash = ComposeNodes.compositeKeyHash;
                    if (composerImpl.getInserting() || !EqualityUtil.equal(composerImpl.rememberedValue(), compoundKeyHash)) {
                        HtmlTemplate.reconcileKey(compoundKeyHash, composerImpl, compoundKeyHash, compositeKeyHash);
                    }

                    Updater.set(composerImpl, ComposeNodes.setModifier, materialize);

                    ImageVector lockIcon = Crypto.lockIcon();
                    // Tint comes from ColorDefaults.defaultTint for the current composer. The lock
                    // icon also gets the modifier built with 20.0f, whereas branch 13 passes
                    // neither a tint nor a modifier.
                    long tint = ColorDefaults.defaultTint(composerImpl);

                    Modifier sized = androidx.compose.foundation.layout.c.i(companion, 20.0f);

                    IconKt.Icon(lockIcon, null, sized, tint, composerImpl, 432, 0);
                    // Ends the box node opened above, with the lock icon as its only child.
                    composerImpl.endNode();
                }

                return unit;
            }
        }
    }
}
