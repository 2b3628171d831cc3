/*
 * Draws a lease status card in Compose: an outer row holding a weighted text column and, when a
 * lease is present, a round tinted badge. The column shows a heading chosen from status, then for
 * a lease a remaining-time line, an expiry date and an offline note, or for an Unavailable status
 * its message. Each text line goes through CardModifierKt.AppButton with a style read from the
 * ScreenState composition local. Every startNode and startReplaceGroup must meet its end call in
 * this order, or the composer's slot table goes out of step.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LeaseStatusBlock implements Function2 {
    public final LeaseState lease;
    public final LeaseStatus status;
    public final State expiryState;
    public final long nowMillis;

    public LeaseStatusBlock(LeaseState lease, long nowMillis, LeaseStatus status, MutableState expiryState) {
        this.lease = lease;
        this.status = status;
        this.expiryState = expiryState;
        this.nowMillis = nowMillis;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The low two bits of changed equal 2 when no input changed; if the composer also allows
        // skipping, the whole body is skipped and the earlier output is kept.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        float cardPadding = 16f;
        Modifier cardModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.a, cardPadding);
        RowMeasurePolicy columnMeasure = RowLayout.measurePolicy(CommonUtils.rowArrangement, Alignments.rowAlignment, c, 54);
        int compositionLocal = c.getCompoundKeyHash();
        CompositionLocalMap columnCompositionLocal = c.getCurrentCompositionLocalMap();
        Modifier combinedModifier = ComposeSupport.materializeModifier(c, cardModifier);
        UiNode.companion.getClass();
        Function0 factory = UiNodeCompanion.factory;
        // Emits the outer row node: a new node comes from the factory while inserting, otherwise
        // the existing one is reused; its measure policy, locals, key hash and modifier are then
        // applied.
        c.startNode();
        if (c.getInserting()) {
            c.createNode(factory);
        } else {
            c.useNode();
        }
        NodeUpdater.set(c, UiNodeCompanion.measurePolicySetter, columnMeasure);
        NodeUpdater.set(c, UiNodeCompanion.localsSetter, columnCompositionLocal);
        // The compound key hash is written only on insertion or when it differs from the
        // remembered value, so unchanged recompositions skip that update.
        if (c.getInserting() || !Checks.areEqual(c.rememberedValue(), Integer.valueOf(compositionLocal))) {
            InlineHelpers.updateKeyHash(compositionLocal, c, compositionLocal, UiNodeCompanion.keyHashSetter);
        }
        NodeUpdater.set(c, UiNodeCompanion.modifierSetter, combinedModifier);

        // weight(1f) lets the text column take the row width left over after the badge.
        Modifier rowAlignment = RowScopeModifiers.weight(1.0f);
        ColumnMeasurePolicy rowMeasure = ColumnLayout.measurePolicy(CommonUtils.columnArrangement, Alignments.columnAlignment, c, 0);
        int rowCompositionLocal = c.getCompoundKeyHash();
        CompositionLocalMap rowCompositionLocalProvider = c.getCurrentCompositionLocalMap();
        Modifier rowModifier = ComposeSupport.materializeModifier(c, rowAlignment);
        // The inner column node is emitted the same way and stays open until the first endNode
        // below, so every text call in between becomes its child.
        c.startNode();
        if (c.getInserting()) {
            c.createNode(factory);
        } else {
            c.useNode();
        }
        NodeUpdater.set(c, UiNodeCompanion.measurePolicySetter, rowMeasure);
        NodeUpdater.set(c, UiNodeCompanion.localsSetter, rowCompositionLocalProvider);
        if (c.getInserting() || !Checks.areEqual(c.rememberedValue(), Integer.valueOf(rowCompositionLocal))) {
            InlineHelpers.updateKeyHash(rowCompositionLocal, c, rowCompositionLocal, UiNodeCompanion.keyHashSetter);
        }
        NodeUpdater.set(c, UiNodeCompanion.modifierSetter, rowModifier);

        String statusText;
        // Heading per status variant: a LeaseState shows the name of its kind enum, the other
        // known variants show fixed text, and any other variant ends through
        // Errors.noMatchingBranch.
        if (Checks.areEqual(status, CheckingStatus.INSTANCE)) {
            statusText = "Checking access\u2026";
        } else if (status instanceof LeaseState) {
            statusText = ((LeaseState) status).kind.name();
        } else if (Checks.areEqual(status, ExpiredStatus.INSTANCE)) {
            statusText = "Expired";
        } else if (Checks.areEqual(status, NoAccessStatus.INSTANCE)) {
            statusText = "No active access";
        } else {
            if (!(status instanceof Unavailable)) {
                Errors.noMatchingBranch();
                return null;
            }
            statusText = "Access unavailable";
        }
        // ScreenStateKey.local supplies the heading, body, caption and small label styles, each
        // read where its line is drawn.
        ProvidableCompositionLocal textStyleResolver = ScreenStateKey.local;
        TextStyle statusTextStyle = ((ScreenState) c.consume(textStyleResolver)).headingStyle;
        FontWeight statusTextOpacity = ButtonStyle.strong;

        long statusTextColor;
        // With a lease the heading is colored with nowMillis, the same value that tints the badge;
        // otherwise the theme's primary text color is used. The two branches use different group
        // keys so the composer can tell them apart.
        if (lease != null) {
            c.startReplaceGroup(-495861003);
            c.endReplaceGroup();
            statusTextColor = nowMillis;
        } else {
            c.startReplaceGroup(-495860166);
            statusTextColor = ThemeColors.primaryText(c);
            c.endReplaceGroup();
        }

        CardModifierKt.AppButton(statusText, null, statusTextColor, 0L, statusTextOpacity, 0L, null, null, 0L, 0, false, 0, 0, statusTextStyle, c, 196608, 0, 65498);

        if (lease != null) {
            Number expiresAt = lease.expiresAt;
            c.startReplaceGroup(1808312075);
            // Starts as "Expired" and keeps that text when the clamped remaining time is zero.
            String leaseRemaining = "Expired";
            if (expiresAt == null) {
                leaseRemaining = "Active with no expiry";
            } else {
                // expiryState holds the time subtracted from expiresAt, or null while it is
                // unknown, in which case only "Access active" is shown.
                Long now = (Long) expiryState.getValue();
                if (now == null) {
                    leaseRemaining = "Access active";
                } else {
                    long msRemaining = expiresAt.longValue() - now;
                    // A past expiry gives a negative difference, clamped to zero so the text stays
                    // "Expired".
                    if (msRemaining < 0) msRemaining = 0;

                    if (msRemaining != 0) {
                        // Example: 183,900,000 ms gives totalMinutes 3065, totalHours 51, days 2,
                        // remHours 3 and remMinutes 5, so the day branch shows counts 2 and 3 with
                        // pluralized day and hour words, and the minutes are dropped.
                        long totalMinutes = msRemaining / 60000;
                        long totalHours = totalMinutes / 60;
                        long days = (totalHours / 24);
                        long remHours = totalHours % 24;
                        long remMinutes = totalMinutes % 60;

                        // The largest unit is picked first: 30 or more days are split into 30-day
                        // months, e.g. 45 days gives 1 month and 15 days plus hours; under one
                        // hour shows whole minutes, and under one minute, say 30,000 ms, is
                        // rounded up to 1 minute.
                        leaseRemaining = days >= 30
                                ? ((days / 30) + " " + IoUtils.pluralize((days / 30), "month") + " " + (days % 30) + " " +
                                IoUtils.pluralize((days % 30), "day") + " " + remHours + " " +
                                IoUtils.pluralize(remHours, "hour") + " remaining")
                                : days >= 1
                                ? (days + " " + IoUtils.pluralize(days, "day") + " " +
                                remHours + " " + IoUtils.pluralize(remHours, "hour") + " remaining")
                                : totalHours >= 1
                                ? (totalHours + " " + IoUtils.pluralize(totalHours, "hour") + " " +
                                remMinutes + " " + IoUtils.pluralize(remMinutes, "minute") + " remaining")
                                : totalMinutes < 1
                                ? (1 + " " + IoUtils.pluralize(1, "minute") + " remaining")
                                : (totalMinutes + " " + IoUtils.pluralize(totalMinutes, "minute") + " remaining");
                    }
                }
            }

            TextStyle durationTextStyle = ((ScreenState) c.consume(textStyleResolver)).bodyStyle;

            CardModifierKt.AppButton(leaseRemaining, null, ThemeColors.primaryText(c), 0L, ButtonStyle.medium, 0L, null, null, 0L, 0, false, 0, 0, durationTextStyle, c, 196608, 0, 65498);

            if (expiresAt == null) {
                c.startReplaceGroup(1808692909);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(1808692910);
                long d = expiresAt.longValue();
                // The expiry time is formatted in the device's default locale, with a new
                // SimpleDateFormat built on each run of this body.
                String dateString = new SimpleDateFormat("MMM d, yyyy • h:mm a", Locale.getDefault()).format(new Date(d));
                String expiresText = "Expires " + dateString;

                TextStyle expiredTextStyle = ((ScreenState) c.consume(textStyleResolver)).captionStyle;

                CardModifierKt.AppButton(expiresText, null, ThemeColors.secondaryText(c), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, expiredTextStyle, c, 0, 0, 65530);
                c.endReplaceGroup();
            }

            // The offline note appears only for an offline lease; the other branch opens an empty
            // group so the start and end calls stay paired.
            if (lease.offline) {
                c.startReplaceGroup(1809077310);
                TextStyle offlineTextStyle = ((ScreenState) c.consume(textStyleResolver)).smallLabelStyle;

                CardModifierKt.AppButton("Offline • using verified access lease", null, ThemeColors.secondaryText(c), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, offlineTextStyle, c, 6, 0, 65530);
            } else {
                c.startReplaceGroup(1795564627);
            }
            c.endReplaceGroup();
            // Closes the group opened before the remaining-time text.
            c.endReplaceGroup();
        } else {
            // Without a lease, only an Unavailable status adds its message as a caption.
            if (status instanceof Unavailable) {
                c.startReplaceGroup(1809464376);
                String message = ((Unavailable) status).message;
                TextStyle unavailableTextStyle = ((ScreenState) c.consume(textStyleResolver)).captionStyle;

                CardModifierKt.AppButton(message, null, ThemeColors.secondaryText(c), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, unavailableTextStyle, c, 0, 0, 65530);
            } else {
                c.startReplaceGroup(1795564627);
            }
            c.endReplaceGroup();
        }
        // Closes the text column, so the badge below becomes the row's second child.
        c.endNode();

        // The badge appears only with a lease; its content is BadgeContent built from nowMillis
        // and wrapped in a composableLambda with a fixed key.
        if (lease != null) {
            c.startReplaceGroup(-669726356);
            CornerSize corner = CornerSizeKt.CornerSize(50);
            // 50% corners on every side give a pill or circle shape. The badge is the nowMillis
            // color at 0.13 alpha.
            Surfaces.surface(null, new RoundedCornerShape(corner, corner, corner, corner), ColorMath.withAlpha(0.13f, nowMillis), 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.composableLambda(795863663, new BadgeContent(0, nowMillis), c), c, 12582912, 121);
        } else {
            c.startReplaceGroup(-683845399);
        }
        c.endReplaceGroup();
        // Closes the outer row opened at the top.
        c.endNode();

        return Unit.INSTANCE;
    }
}
