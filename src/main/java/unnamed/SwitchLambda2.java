/*
 * Bundles thirty small single-argument functions behind one Function1, with kind picking the
 * branch. The branches cover transition offsets and specs, navigation options, list keys, text
 * extraction, hex byte formatting, dispatcher lookup, a DataStore coordinator and DAO query
 * delegates. Kinds 2 and 3 build their slide transitions from new instances of kinds 1 and 0.
 * Every throwable, checked ones included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.TweenSpec;
import kotlin.Unit;
import androidx.compose.material3.SheetValue;
import androidx.datastore.core.SingleProcessCoordinator;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavOptionsBuilder;

import com.example.data.local.dao.HighlightDao_Impl;
import com.example.data.local.userdata.dao.BookmarkDao_Impl;
import com.example.data.local.userdata.dao.HighlightDaoV2_Impl;
import com.example.domain.model.CorrectAnswerSuggestion;
import com.example.domain.model.QBank;
import com.example.domain.model.content.FormattedText;
import com.example.domain.model.content.TextRun;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

public final class SwitchLambda2 implements Function1 {
    /**
     * Selects the branch; any value outside 0 to 28 runs the default branch.
     */
    public final int kind;

    public SwitchLambda2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            CoroutineDispatcher taskDispatcher = null;
            boolean z = false;
            switch (kind) {
                case 0:
                    // Negative one-eighteenth of the input, used as the slide-out offset so
                    // content moves up; 180 gives -10.
                    return -((Integer) obj).intValue() / 18;
                case 1:
                    // Positive one-eighteenth, so content enters from slightly below; 180 gives
                    // 10, and integer division drops remainders, so 17 gives 0.
                    return ((Integer) obj).intValue() / 18;
                case 2:
                    ((AnimatedContentTransitionScope) obj).getClass();
                    // Enter transition: a 180 ms fade-in combined with a 180 ms slide that uses
                    // kind 1's offset.
                    EnterTransition enter = TransitionFactory.fadeIn(ComposeHelpers.tween(180, 0, null, 6), 2);
                    TweenSpec enterSpec = ComposeHelpers.tween(180, 0, null, 6);
                    return enter.plus(TransitionFactory.slideInVertically(new SwitchLambda2(1), enterSpec));
                case 3:
                    ((AnimatedContentTransitionScope) obj).getClass();
                    // The exit is shorter at 140 ms and fades out while sliding up by kind 0's
                    // offset.
                    ExitTransition exit = TransitionFactory.fadeOut(ComposeHelpers.tween(140, 0, null, 6), 2);
                    TweenSpec exitSpec = ComposeHelpers.tween(140, 0, null, 6);
                    return exit.plus(TransitionFactory.slideOutVertically(new SwitchLambda2(0), exitSpec));
                case 4:
                    NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                    navOptions.getClass();
                    // Pops back to destination id 0 inclusively, then navigates single-top without
                    // restoring saved state.
                    navOptions.popUpTo(0, NavPopUps.INCLUSIVE);
                    navOptions.setLaunchSingleTop(true);
                    navOptions.setRestoreState(false);
                    // inclusive is set by the popUpTo block above
                    return Unit.INSTANCE;
                case 5:
                    NavOptionsBuilder navOptions2 = (NavOptionsBuilder) obj;
                    navOptions2.getClass();
                    // Same options as kind 4, but pops up to the "qbank" route.
                    navOptions2.popUpTo("qbank", NavPopUps.INCLUSIVE);
                    // popUpTo(route) itself sets the destination id to -1
                    navOptions2.setLaunchSingleTop(true);
                    navOptions2.setRestoreState(false);
                    // inclusive is set by the popUpTo block above
                    return Unit.INSTANCE;
                case 6:
                    ((Float) obj).getClass();
                    int i5 = AppDefaults.defaultValue;
                    return Unit.INSTANCE;
                case 7:
                    QBank qBank = (QBank) obj;
                    qBank.getClass();
                    // The key is "favorite_" plus the bank id, which keeps it distinct from kind
                    // 8's bare id.
                    return InlineHelpers.concat("favorite_", qBank.getQbankId());
                case 8:
                    QBank qBank2 = (QBank) obj;
                    qBank2.getClass();
                    return qBank2.getQbankId();
                case 9:
                    LibraryInfo referenceItem = (LibraryInfo) obj;
                    referenceItem.getClass();
                    // The key is "reference_" plus the item id.
                    return "reference_".concat(referenceItem.id);
                case 10:
                    // Kinds 10, 11, 26, 27, 28 and the default branch pass the connection to DAO
                    // query or statement helpers.
                    return BookmarkDao_Impl.performQuery((SQLiteConnection) obj);
                case 11:
                    return BookmarkDao_Impl.performStatement((SQLiteConnection) obj);
                case 12:
                    KeyedEntry keyedEntry = (KeyedEntry) obj;
                    keyedEntry.getClass();
                    return keyedEntry.key;
                case 13:
                    KeyedRecord keyedRecord = (KeyedRecord) obj;
                    keyedRecord.getClass();
                    return keyedRecord.key;
                case 14:
                    TextLine textLine = (TextLine) obj;
                    textLine.getClass();
                    return textLine.text();
                case 15:
                    TextLine textLine2 = (TextLine) obj;
                    textLine2.getClass();
                    // Same text as kind 14 with a trailing newline added.
                    return textLine2.text().concat("\n");
                case 16:
                    byte byteValue = ((Byte) obj).byteValue();
                    // Java's %x adds 256 to a negative Byte, so -1 formats as "ff" and 10 as "0a";
                    // kind 17 is identical.
                    return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
                case 17:
                    byte byteValue2 = ((Byte) obj).byteValue();
                    return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue2)}, 1));
                case 18:
                    CoroutineContext.Element contextElement = (CoroutineContext.Element) obj;
                    // Returns the element as a dispatcher, or null when it is any other context
                    // element.
                    return contextElement instanceof CoroutineDispatcher ? (CoroutineDispatcher) contextElement : taskDispatcher;
                case 19:
                    CorrectAnswerSuggestion correctAnswerSuggestion = (CorrectAnswerSuggestion) obj;
                    correctAnswerSuggestion.getClass();
                    // Locale.ROOT keeps lowercasing independent of the device locale; appending
                    // the raw values' hash means equal display text with different raw values
                    // usually yields different strings.
                    String lowerCase = correctAnswerSuggestion.getDisplayText().toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    return lowerCase + correctAnswerSuggestion.getRawValues().hashCode();
                case 20:
                    byte byteValue3 = ((Byte) obj).byteValue();
                    // Masking to 0..255 first gives the same text as kinds 16 and 17 by another
                    // route.
                    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(byteValue3 & 0xff)}, 1));
                case 21:
                    FlagHolder flagHolder = (FlagHolder) obj;
                    flagHolder.getClass();
                    // Sets the holder's flag to true as a side effect.
                    flagHolder.flag = true;
                    return Unit.INSTANCE;
                case 22:
                    ((Long) obj).getClass();
                    return Unit.INSTANCE;
                case 23:
                    File file = (File) obj;
                    file.getClass();
                    // The canonical path resolves symbolic links and relative parts, so two File
                    // objects for the same location give the same coordinator path;
                    // getCanonicalFile may throw IOException, which the catch below rethrows.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new SingleProcessCoordinator(absolutePath);
                case 24:
                    return ((TextRun) obj).getText();
                case 25:
                    SheetValue visibilityState = (SheetValue) obj;
                    visibilityState.getClass();
                    // True for any sheet state other than Hidden.
                    if (visibilityState != SheetValue.Hidden) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                case 26:
                    return HighlightDaoV2_Impl.performQuery((SQLiteConnection) obj);
                case 27:
                    return HighlightDaoV2_Impl.performStatement((SQLiteConnection) obj);
                case 28:
                    return HighlightDao_Impl.performQuery((SQLiteConnection) obj);
                default:
                    // Any unmatched kind, negatives included, runs
                    // HighlightDao_Impl.performStatement.
                    return HighlightDao_Impl.performStatement((SQLiteConnection) obj);
            }
        } catch (Throwable thrown) {
            // Catches every throwable, including the checked IOException from kind 23.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
