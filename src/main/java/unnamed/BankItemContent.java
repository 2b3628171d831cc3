/*
 * Supplies two composable bodies for a bank row, and caseIndex picks one when Compose invokes it
 * with a Composer and flags. Index 0 draws a manage button labelled "Manage " plus the bank's
 * display name, tinted with the textColor read from the TestResultKey local. Any other index draws
 * a text line with the question count, using the secondaryTextColor and the bodyStyle from
 * ScreenStateKey. Both bodies return early through skipToGroupEnd when the low two flag bits equal
 * 2 and the composer is skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;

import com.example.domain.model.QBank;

import java.text.NumberFormat;

public final class BankItemContent implements Function2 {

    public final int caseIndex;

    public final QBank bank;

    public BankItemContent(QBank bank, int caseIndex) {
        this.caseIndex = caseIndex;
        this.bank = bank;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        // Every caseIndex other than 0 takes the default branch, so only two bodies exist.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Integer) flags).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                QBank qBank = this.bank;
                ManageButtonKt.ManageButton(Crypto.getKey(), KeyFormat.concat("Manage ", qBank.getDisplayName()), null, ((TestResult) composer.consume(TestResultKey.INSTANCE)).textColor, composer, 0, 4);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Integer) flags).intValue() & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The count uses the default locale's integer grouping, e.g. 1234 becomes "1,234
                // questions • Installed" in a US locale.
                NumberFormat integerInstance = NumberFormat.getIntegerInstance();
                QBank qBank2 = this.bank;
                String label = integerInstance.format(Integer.valueOf(qBank2.getQuestionCount())) + " questions • Installed";
                FontWeight colorTokens = ButtonStyle.DEFAULT;
                long surfaceColor = ((TestResult) composer2.consume(TestResultKey.INSTANCE)).secondaryTextColor;
                TextKt.Text(label, androidx.compose.foundation.layout.a.j(Modifier.Companion, 8, 4), surfaceColor, 0L, colorTokens, 0L, null, null, 0L, 0, false, 0, 0, ((ScreenState) composer2.consume(ScreenStateKey.INSTANCE)).bodyStyle, composer2, 196656, 0, 65496);
                return Unit.INSTANCE;
        }
    }
}
