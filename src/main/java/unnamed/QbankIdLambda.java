/*
 * Zero-argument callback that ties a QbankViewModel to one QBank. On invoke it reads the qbank's
 * id and launches a SelectQbankTask for that id in the scope that CommonHelpers.scopeOf returns
 * for the view model, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import com.example.domain.model.QBank;

// Launches the selection of the given qbank in the view model's scope.
public final class QbankIdLambda implements Lambda0 {
    /**
     * Picks a branch in invoke, but both branches run identical code, so every value of kind leads
     * to the same launch.
     */
    public final int kind;
    public final QbankViewModel viewModel;
    public final QBank qBank;

    public QbankIdLambda(QbankViewModel viewModel, QBank qBank, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.qBank = qBank;
    }

    @Override
    public final Object invoke() {
        Unit unit = UnitValue.INSTANCE;
        int kind = this.kind;
        QBank qBank = this.qBank;
        QbankViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                // The id is read when the callback fires, not when the callback is built.
                String qbankId = qBank.getQbankId();
                SharedUtils.launch(CommonHelpers.scopeOf(viewModel), null, new SelectQbankTask(viewModel, qbankId, null, 10), 3);
                return unit;
            }
            default: {
                String qbankId = qBank.getQbankId();
                SharedUtils.launch(CommonHelpers.scopeOf(viewModel), null, new SelectQbankTask(viewModel, qbankId, null, 10), 3);
                return unit;
            }
        }
    }
}
