package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.example.domain.model.Question;

/**
 * Holds three composable bodies: switchId 0 is the surface around the start button, 1 is the start
 * button row, and any other value is the question ID search panel.
 */
public final class QuestionSearchLambda implements ge1 {
    public final int switchId;
    public final BrowseViewModel viewModel;
    public final ce1 onNavigate;
    public final fs2 uiState;

    public QuestionSearchLambda(BrowseViewModel viewModel, fs2 uiState, ce1 onNavigate)
    {
        // This constructor always selects the search panel body.
        this.switchId = 2;
        this.viewModel=viewModel;
        this.uiState=uiState;
        this.onNavigate=onNavigate;
    }

    public QuestionSearchLambda(BrowseViewModel viewModel, ce1 onNavigate, fs2 uiState, int switchId)
    {
        this.switchId = switchId;
        this.viewModel=viewModel;
        this.onNavigate=onNavigate;
        this.uiState=uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int switchId = this.switchId;
        BrowseViewModel viewModel = this.viewModel;
        nx empty = x90.a;
        n45 unit = n45.a;
        ce1 onNavigate = this.onNavigate;
        fs2 uiState = this.uiState;
        switch (switchId) {
            case 0:
                {
                    fa0 composer = (fa0) composerArg;
                    // Skips only when nothing changed and the composer allows skipping.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // Wraps the switchId 1 body in a surface with 6 and 8 passed as its float
                        // arguments.
                        ko4.a(null, null, 0L, 0L, 6.0F, 8.0F, null, at.f0(284589357, new QuestionSearchLambda(viewModel, onNavigate, uiState, 1), composer), composer,
                                12804096, 79);
                    }
                    return unit;
                }
            case 1:
                {
                    fa0 composer = (fa0) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                        // The row fills the width with 16 horizontal and 12 vertical padding.
                        op2 padded = androidx.compose.foundation.layout.a.j(l25.g(fillWidth), 16.0F, 12.0F);
                        uk2 boxPolicy = gt.e(p1.p, false);
                        int compositeKey = composer.P;
                        k73 localMap = composer.m();
                        op2 materialized = us1.G(composer, padded);
                        u90.d.getClass();
                        rt1 factory = t90.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.g0();
                        }
                        z55.e(composer, t90.f, boxPolicy);
                        z55.e(composer, t90.e, localMap);
                        gd setCompositeKey = t90.g;
                        if (composer.O || !ju1.k(composer.J(), compositeKey)) {
                            je.p(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        z55.e(composer, t90.d, materialized);
                        // The label order matters: creating beats updating, which beats the count
                        // label, e.g. "Start Test • 20 questions".
                        String buttonText = ((TestSetupUiState) uiState.getValue()).isCreatingTest ? "Creating Test..."
                                : ((TestSetupUiState) uiState.getValue()).isUpdatingAvailability ? "Updating availability..."
                                : o42.i("Start Test \u2022 ", ((TestSetupUiState) uiState.getValue()).questionCount(), " questions");
                        TestSetupUiState state = (TestSetupUiState) uiState.getValue();
                        int available = state.availableCount;
                        boolean enabled;
                        // With nothing available the button is always disabled, whatever the count
                        // is.
                        if (available > 0) {
                            // At most 1000 questions can be requested per test
                            int maxCount = Math.min(available, 1000);
                            int count = state.questionCount();
                            // The count must be between 1 and min(available, 1000) with no
                            // validation error and no busy flag set; available 50 and count 60
                            // gives disabled.
                            if (1 <= count && count <= maxCount && state.validationError() == null && !state.isLoading
                                    && !state.isCreatingTest && !state.isPending && !state.isUpdatingAvailability) {
                                enabled = true;
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        cq1 icon = b7.I();
                        // The width is capped at 840, and the test tag is for UI tests.
                        op2 buttonModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.c.n(fillWidth, 840.0F),
                                "start_test_button");
                        // Both values are combined with a non-short-circuit or, so each one is
                        // recorded for change tracking.
                        boolean changed = composer.h(viewModel) | composer.f(onNavigate);
                        Object onStart = composer.J();
                        // The click handler is rebuilt when the view model or the navigation
                        // callback changes, so it never holds stale ones.
                        if (changed || onStart == empty) {
                            onStart = new BrowseActionLambda(viewModel, onNavigate, 0);
                            composer.d0(onStart);
                        }
                        w4.m(buttonText, (rd1) onStart, buttonModifier, icon, enabled, composer, 384, 0);
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    fa0 composer = (fa0) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        lp2 modifierCompanion = lp2.a;
                        op2 padded = androidx.compose.foundation.layout.a.i(modifierCompanion, 12.0F);
                        // The column spaces its children 8 apart.
                        m60 columnPolicy = k60.a(new ck(8.0F, true, gd.u), p1.x, composer, 6);
                        int compositeKey = composer.P;
                        k73 localMap = composer.m();
                        op2 materialized = us1.G(composer, padded);
                        u90.d.getClass();
                        rt1 factory = t90.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.g0();
                        }
                        gd setMeasurePolicy = t90.f;
                        z55.e(composer, setMeasurePolicy, columnPolicy);
                        gd setLocalMap = t90.e;
                        z55.e(composer, setLocalMap, localMap);
                        gd setCompositeKey = t90.g;
                        // The same key rule as the outer column applies to the nested row.
                        if (composer.O || !ju1.k(composer.J(), compositeKey)) {
                            je.p(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        gd setModifier = t90.d;
                        z55.e(composer, setModifier, materialized);
                        FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                        er verticalAlignment = p1.v;
                        m04 rowPolicy = l04.b(jy2.a_2, verticalAlignment, composer, 48);
                        int rowKey = composer.P;
                        k73 rowLocalMap = composer.m();
                        op2 rowModifier = us1.G(composer, fillWidth);
                        composer.X();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.g0();
                        }
                        z55.e(composer, setMeasurePolicy, rowPolicy);
                        z55.e(composer, setLocalMap, rowLocalMap);
                        if (composer.O || !ju1.k(composer.J(), rowKey)) {
                            je.p(rowKey, composer, rowKey, setCompositeKey);
                        }
                        z55.e(composer, setModifier, rowModifier);
                        String idInput = ((TestSetupUiState) uiState.getValue()).questionIdInput;
                        BrowseViewModel model = this.viewModel;
                        boolean inputChanged = composer.h(model);
                        Object onInput = composer.J();
                        // The input reference is rebuilt only when the view model instance
                        // changes.
                        if (inputChanged || onInput == empty) {
                            ViewModelStringReference inputReference = new ViewModelStringReference(1, model, BrowseViewModel.class, "updateQuestionIdInput",
                                    "updateQuestionIdInput(Ljava/lang/String;)V", 0, 0);
                            composer.d0(inputReference);
                            onInput = inputReference;
                        }
                        v12 inputFunction = (v12) onInput;
                        op2 inputModifier = androidx.compose.ui.platform.a.a(n04.a(1.0F), "question_id_input");
                        j23.a(idInput, (ce1) inputFunction, inputModifier, false, null, jy2.v, null, null, null, null, false, null, null, null,
                                true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
                        mi1.p(composer, androidx.compose.foundation.layout.c.m(modifierCompanion, 8.0F));
                        boolean findChanged = composer.h(model);
                        Object onFind = composer.J();
                        if (findChanged || onFind == empty) {
                            ViewModelActionReference findReference = new ViewModelActionReference(0, model, BrowseViewModel.class, "findQuestionById", "findQuestionById()V", 0, 8);
                            composer.d0(findReference);
                            onFind = findReference;
                        }
                        v12 findFunction = (v12) onFind;
                        // Find stays disabled while a lookup is running or while the input is
                        // blank.
                        boolean findEnabled = !((TestSetupUiState) uiState.getValue()).isFindingQuestion && !xj4.r0(((TestSetupUiState) uiState.getValue()).questionIdInput);
                        op2 findModifier = androidx.compose.ui.platform.a.a(modifierCompanion, "find_question_button");
                        bg5.d((rd1) findFunction, findModifier, findEnabled, null, null, null, null, null, null,
                                at.f0(1067566366, new StateContentLambda(10, uiState), composer), composer, 805306416, 504);
                        // Closes the row node; the column stays open for the error and the result.
                        composer.q(true);
                        String idError = ((TestSetupUiState) uiState.getValue()).questionIdError;
                        // Distinct group keys for the null and present cases keep composition
                        // positions stable.
                        if (idError == null) {
                            composer.T(-12605819);
                        } else {
                            composer.T(-12605818);
                            tu4.b(idError, null, ((w50) composer.k(x50.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    ((u25) composer.k(v25.a)).l, composer, 0, 0, 65530);
                        }
                        composer.q(false);
                        Question question = ((TestSetupUiState) uiState.getValue()).foundQuestion;
                        // The result card appears only once a question has been found, and it is
                        // tagged for tests.
                        if (question == null) {
                            composer.T(-12377628);
                        } else {
                            composer.T(-12377627);
                            long containerColor = ((w50) composer.k(x50.a)).r;
                            f04 shape = ((ya4) composer.k(za4.a)).c;
                            ko4.a(androidx.compose.ui.platform.a.a(fillWidth, "question_id_result"), shape, containerColor, 0L, 0.0F, 0.0F,
                                    null, at.f0(-526627, new QuestionResultContent(model, onNavigate, question, uiState), composer), composer, 12582918, 120);
                        }
                        composer.q(false);
                        // Closes the column node.
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
