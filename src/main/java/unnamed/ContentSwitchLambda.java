/*
 * Draws one of a fixed set of small Compose content blocks: button labels, settings section titles
 * and empty-state messages. The int given to the constructor picks the block. invoke takes a
 * scope, the Composer and an Integer of flags. It reads switching_field, decides whether the block
 * may be skipped, and otherwise emits text, icons, spacers or a layout node through the Composer.
 * Every branch returns the same Unit value, and no state other than switching_field is kept
 * between calls.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class ContentSwitchLambda implements TriFunction {
    // selects which content block invoke renders
    public final int switching_field;

    /**
     * Any int is accepted without a check, and values with no case fall to the default block. The
     * field is final, so one instance draws the same block on every call.
     */
    public ContentSwitchLambda(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int i = this.switching_field;
        // These casts throw ClassCastException if composerArg is not a Composer or changedArg is
        // not an Integer, and a null changedArg throws NullPointerException when it is unboxed.
        Composer composer = (Composer) composerArg;
        int n = (Integer) changedArg;
        // companion is the base Modifier handed to the layout helper calls; branches that need no
        // modifier pass null to tu4.b instead.
        Modifier companion = lp2.a;
        // Every branch returns this same value, so a caller cannot tell from the result which
        // block was drawn or whether it was skipped.
        Unit unit = n45.a;
        // every branch skips its content when the inputs are unchanged and the composer can skip
        switch (i) {
            // Runs for 22, for any value above 28 and for any negative value, because no case
            // handles them; these all show the no-matching-topics text.
            default: {
                // Only bits 0 and 4 of n are tested. With n = 16 the masked value is 16, so the
                // block is skipped if the composer allows it. With n = 17 or n = 0 the masked
                // value is 17 or 0, so the content is emitted again.
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    tu4.b("No matching topics.", androidx.compose.foundation.layout.a.k(companion, 0.0f, 16.0f, 1), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 131068);
                }
                return unit;
            }
            case 28: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Typography and ColorScheme are read from composition locals with consume, so
                    // this hint follows the current theme. The casts on the values of v25.a and
                    // x50.a fail if those locals hold other types.
                    TextStyle textStyle = ((Typography) composer.consume(v25.a)).getBodySmall();
                    long color = SchemeColors.onSurfaceVariant((ColorScheme) composer.consume(x50.a));
                    // The 50-topic limit appears only in this text; nothing in this class enforces
                    // it.
                    tu4.b("Search QBank topics, conditions, presentations, investigations and clinical concepts together. Select up to 50 topics.", androidx.compose.foundation.layout.a.k(companion, 0.0f, 10.0f, 1), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 65528);
                }
                return unit;
            }
            case 27: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    tu4.b("Clear all", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 26: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon is emitted first, then a 4f spacer, then the Reset label; swapping
                    // these calls changes the order in which they are emitted.
                    RoutingDataMapper.icon(WhatsNewItem.resetIcon(), null, androidx.compose.foundation.layout.c.i(companion, 18.0f), 0L, composer, 432, 8);
                    Compression.spacer(composer, androidx.compose.foundation.layout.c.m(companion, 4.0f));
                    tu4.b("Reset", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 25: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This taxonomy message and the one in case 24 go through kk1.c rather than
                    // tu4.b, unlike the other text blocks in this class.
                    kk1.c("No system taxonomy is available for this QBank.", composer, 6);
                }
                return unit;
            }
            case 24: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    kk1.c("No subject taxonomy is available for this QBank.", composer, 6);
                }
                return unit;
            }
            case 23: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The empty-progress block emits, in order, an icon tinted with
                    // ThemeColors.iconColor, a 10f spacer, a title in the primary text colour with
                    // weight ib1.n, and then a bodyMedium line in the secondary text colour.
                    ImageVector icon = bg5.I();
                    long tint = ThemeColors.iconColor(composer);
                    RoutingDataMapper.icon(icon, null, androidx.compose.foundation.layout.c.i(companion, 26.0f), tint, composer, 432, 0);
                    Compression.spacer(composer, androidx.compose.foundation.layout.c.c(companion, 10.0f));
                    FontWeight color = ib1.n;
                    tu4.b("No answered questions yet", null, ThemeColors.primaryTextColor(composer), 0L, color, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                    TextStyle bodyStyle = ((Typography) composer.consume(v25.a)).getBodyMedium();
                    tu4.b("Complete questions in a downloaded QBank, then refresh to see your progress here.", null, ThemeColors.secondaryTextColor(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                }
                return unit;
            }
            case 21: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The measure policy, compound key hash, local map and modifier are all
                    // gathered before startNode opens the node, and are then written into it
                    // below.
                    MeasurePolicy measurePolicy = k60.a(jy2.c, p1.x, composer, 0);
                    int n2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = us1.G(composer, companion);
                    u90.d.getClass();
                    Function0 factory = t90.b;
                    // This startNode must be matched by the endNode at the end of the branch.
                    // createNode runs only while the composer is inserting; otherwise useNode
                    // reuses the node that is already there.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These writes have to follow createNode or useNode, because they apply to the
                    // node that is currently open.
                    z55.e(composer, t90.f, measurePolicy);
                    z55.e(composer, t90.e, localMap);
                    Function2 setKeyHash = t90.g;
                    // The key hash is written only while inserting, or when ju1.k(rememberedValue,
                    // n2) is false, so an unchanged hash is not written again on every
                    // recomposition.
                    if (composer.getInserting() || !ju1.k(composer.rememberedValue(), n2)) {
                        HtmlTemplate.updateKeyHash(n2, composer, n2, setKeyHash);
                    }
                    z55.e(composer, t90.d, modifier);
                    // typographyLocal is consumed twice, once for the titleLarge style and once
                    // for the bodySmall style. Both texts are emitted before endNode, so they fall
                    // inside this node.
                    ProvidableCompositionLocal<Typography> typographyLocal = v25.a;
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleLarge();
                    FontWeight qBankLabelColor = ib1.o;
                    tu4.b("By QBank", null, ThemeColors.primaryTextColor(composer), 0L, qBankLabelColor, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65498);
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    tu4.b("Downloaded banks where you have answered questions", null, ThemeColors.secondaryTextColor(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                    // Closes the node opened by startNode. Leaving this call out, or returning
                    // before it, would leave the composer's node start and end unbalanced.
                    composer.endNode();
                }
                return unit;
            }
            case 20: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The exhibit labels in cases 19 and 20 are separate from the plain Next and
                    // Previous labels in cases 2 and 1, so editing one pair does not affect the
                    // other.
                    tu4.b("Next exhibit", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 19: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    tu4.b("Previous exhibit", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 18: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 15 renders the same Close text, so changing this label leaves that one
                    // unchanged.
                    tu4.b("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 17: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    tu4.b("Back to Sign In", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 16: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 5 renders the same Cancel text.
                    tu4.b("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 15: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    tu4.b("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 14: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 10 to 14 put a 16f spacer before their section title, while case 9
                    // emits its title alone, so Appearance gets no gap above it.
                    Compression.spacer(composer, androidx.compose.foundation.layout.c.c(companion, 16.0f));
                    SettingsHeader.title("About", composer, 6);
                }
                return unit;
            }
            case 13: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Compression.spacer(composer, androidx.compose.foundation.layout.c.c(companion, 16.0f));
                    SettingsHeader.title("Cloud & Account Status", composer, 6);
                }
                return unit;
            }
            case 12: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Compression.spacer(composer, androidx.compose.foundation.layout.c.c(companion, 16.0f));
                    SettingsHeader.title("Data", composer, 6);
                }
                return unit;
            }
            case 11: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Compression.spacer(composer, androidx.compose.foundation.layout.c.c(companion, 16.0f));
                    SettingsHeader.title("Test Experience", composer, 6);
                }
                return unit;
            }
            case 10: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Compression.spacer(composer, androidx.compose.foundation.layout.c.c(companion, 16.0f));
                    SettingsHeader.title("Question Experience", composer, 6);
                }
                return unit;
            }
            case 9: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsHeader.title("Appearance", composer, 6);
                }
                return unit;
            }
            case 8: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 6 renders the same OK text.
                    tu4.b("OK", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 7: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This destructive label and Delete in case 4 take their colour from
                    // SchemeColors.error on the consumed ColorScheme, unlike the other plain
                    // labels.
                    tu4.b("Clear Data", null, SchemeColors.error((ColorScheme) composer.consume(x50.a)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                }
                return unit;
            }
            case 6: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    tu4.b("OK", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 5: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    tu4.b("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 4: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    tu4.b("Delete", null, SchemeColors.error((ColorScheme) composer.consume(x50.a)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                }
                return unit;
            }
            case 3: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses onSurfaceVariant, the same scheme colour as the hint text in case 28.
                    tu4.b("No tests match this filter.", null, SchemeColors.onSurfaceVariant((ColorScheme) composer.consume(x50.a)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                }
                return unit;
            }
            case 2: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    tu4.b("Next", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 1: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    tu4.b("Previous", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            // Values 0 through 21 and 23 through 28 each have their own case; every other value
            // goes to default.
            case 0: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    tu4.b("Remove", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
        }
    }
}
