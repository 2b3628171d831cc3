/*
 * Renders parts of a test setup screen as Compose functions of a Composer and changed flags. Every
 * branch reads TestSetupUiState from the shared uiState holder and sends actions to the
 * BrowseViewModel. switchId 0 wraps a branch-1 instance in ko4.a. Branch 1 draws the start test
 * button, deriving its label and enabled state from the current state. Any other switchId draws
 * the lookup-by-question-id panel: an input field, a find button, error text and a found-question
 * card.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;


import com.example.domain.model.Question;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import kotlin.reflect.KFunction;

public final class QuestionSearchLambda implements Function2 {
    public final int switchId;
    public final BrowseViewModel viewModel;
    public final Function1 onNavigate;
    public final MutableState uiState;

    public QuestionSearchLambda(BrowseViewModel viewModel, MutableState uiState, Function1 onNavigate)
    {
        // 2 matches neither case, so instances built by this constructor always take the default
        // lookup branch.
        this.switchId = 2;
        this.viewModel=viewModel;
        this.uiState=uiState;
        this.onNavigate=onNavigate;
    }

    public QuestionSearchLambda(BrowseViewModel viewModel, Function1 onNavigate, MutableState uiState, int switchId)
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
        // Each remembered callback below is rebuilt when its inputs changed or when the slot still
        // holds this value. It is then stored with updateRememberedValue, so later compositions
        // reuse it.
        Object empty = x90.a;
        Unit unit = n45.a;
        Function1 onNavigate = this.onNavigate;
        MutableState uiState = this.uiState;
        switch (switchId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // As in every branch, the group is skipped when the low two bits of the
                    // changed flags equal 2 and the composer allows skipping.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The nested instance gets switchId 1 with the same view model, callback
                        // and state holder, so this container holds the start button branch.
                        ko4.a(null, null, 0L, 0L, 6.0F, 8.0F, null, at.f0(284589357, new QuestionSearchLambda(viewModel, onNavigate, uiState, 1), composer), composer,
                                12804096, 79);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillWidth = androidx.compose.foundation.layout.c.a;
                        Modifier padded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(fillWidth), 16.0F, 12.0F);
                        MeasurePolicy boxPolicy = BoxKt.e(p1.p, false);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = us1.G(composer, padded);
                        u90.d.getClass();
                        Function0 factory = t90.b;
                        // This box node stays open until the endNode after the button, which makes
                        // the button its only child.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        z55.e(composer, t90.f, boxPolicy);
                        z55.e(composer, t90.e, localMap);
                        Function2 setCompositeKey = t90.g;
                        // The composite key hash is rewritten only when inserting or when the
                        // remembered value no longer matches it.
                        if (composer.getInserting() || !ju1.k(composer.rememberedValue(), compositeKey)) {
                            je.p(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        z55.e(composer, t90.d, materialized);
                        // Creating a test takes priority over updating availability. Only when
                        // neither is running does the label show the count, built by o42.i from
                        // the prefix, questionCount() and the suffix.
                        String buttonText = ((TestSetupUiState) uiState.getValue()).isCreatingTest ? "Creating Test..."
                                : ((TestSetupUiState) uiState.getValue()).isUpdatingAvailability ? "Updating availability..."
                                : o42.i("Start Test \u2022 ", ((TestSetupUiState) uiState.getValue()).questionCount(), " questions");
                        TestSetupUiState state = (TestSetupUiState) uiState.getValue();
                        int available = state.availableCount;
                        boolean enabled;
                        // The button is enabled only when all of these hold: some questions are
                        // available; the count lies in 1..min(available, 1000); validationError()
                        // is null; and no loading, creation, pending or availability update is in
                        // progress. For example, available 250 with a count of 300 gives maxCount
                        // 250 and a disabled button. Available 5000 with a count of 1000 can
                        // enable it.
                        if (available > 0) {
                            // At most 1000 questions can be requested per test
                            int maxCount = Math.min(available, 1000);
                            int count = state.questionCount();
                            if (1 <= count && count <= maxCount && state.validationError() == null && !state.isLoading
                                    && !state.isCreatingTest && !state.isPending && !state.isUpdatingAvailability) {
                                enabled = true;
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        ImageVector icon = androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        Modifier buttonModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.c.n(fillWidth, 840.0F),
                                "start_test_button");
                        // The non-short-circuit | makes both change checks run on every
                        // composition, so the composer records both inputs; with ||, a true first
                        // check would skip the second. The start action is rebuilt only on first
                        // composition or when the view model instance or onNavigate changes.
                        boolean changed = composer.changedInstance(viewModel) | composer.changed(onNavigate);
                        Object onStart = composer.rememberedValue();
                        if (changed || onStart == empty) {
                            onStart = new TestStartAction(viewModel, onNavigate, 0);
                            composer.updateRememberedValue(onStart);
                        }
                        // w4.m receives the label, the remembered start action, the modifier built
                        // with "start_test_button", the play icon and the enabled flag.
                        w4.m(buttonText, (Function0) onStart, buttonModifier, icon, enabled, composer, 384, 0);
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
                        Modifier modifierCompanion = lp2.a;
                        Modifier padded = androidx.compose.foundation.layout.a.i(modifierCompanion, 12.0F);
                        MeasurePolicy columnPolicy = k60.a(new ck(8.0F, true, gd.u), p1.x, composer, 6);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = us1.G(composer, padded);
                        u90.d.getClass();
                        Function0 factory = t90.b;
                        // The outer column node opened here stays open until the endNode at the
                        // end of this branch. The row, the error text and the result card are
                        // therefore all its children.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = t90.f;
                        z55.e(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocalMap = t90.e;
                        z55.e(composer, setLocalMap, localMap);
                        Function2 setCompositeKey = t90.g;
                        if (composer.getInserting() || !ju1.k(composer.rememberedValue(), compositeKey)) {
                            je.p(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        Function2 setModifier = t90.d;
                        z55.e(composer, setModifier, materialized);
                        Modifier fillWidth = androidx.compose.foundation.layout.c.a;
                        Alignment.Vertical verticalAlignment = p1.v;
                        MeasurePolicy rowPolicy = l04.b(jy2.a_2, verticalAlignment, composer, 48);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = us1.G(composer, fillWidth);
                        // A second node is nested for the input row, reusing the factory and
                        // setters fetched for the outer node. Its endNode comes right after the
                        // find button, before the error text.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        z55.e(composer, setMeasurePolicy, rowPolicy);
                        z55.e(composer, setLocalMap, rowLocalMap);
                        if (composer.getInserting() || !ju1.k(composer.rememberedValue(), rowKey)) {
                            je.p(rowKey, composer, rowKey, setCompositeKey);
                        }
                        z55.e(composer, setModifier, rowModifier);
                        // uiState is read again at each use rather than once. Every read sees the
                        // holder's current TestSetupUiState and ties this composition to it.
                        String idInput = ((TestSetupUiState) uiState.getValue()).questionIdInput;
                        BrowseViewModel model = this.viewModel;
                        // The input callback is a bound reference to updateQuestionIdInput on this
                        // model and is recreated only when the model instance changes. It is
                        // handed to TextFields.outlinedTextField together with the current
                        // questionIdInput.
                        boolean inputChanged = composer.changedInstance(model);
                        Object onInput = composer.rememberedValue();
                        if (inputChanged || onInput == empty) {
                            SettingsFunctionReference inputReference = new SettingsFunctionReference(1, model, BrowseViewModel.class, "updateQuestionIdInput",
                                    "updateQuestionIdInput(Ljava/lang/String;)V", 0, 0);
                            composer.updateRememberedValue(inputReference);
                            onInput = inputReference;
                        }
                        KFunction inputFunction = (KFunction) onInput;
                        Modifier inputModifier = androidx.compose.ui.platform.a.a(n04.a(1.0F), "question_id_input");
                        TextFields.outlinedTextField(idInput, (Function1) inputFunction, inputModifier, false, null, jy2.v, null, null, null, null, false, null, null, null,
                                true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
                        mi1.p(composer, androidx.compose.foundation.layout.c.m(modifierCompanion, 8.0F));
                        boolean findChanged = composer.changedInstance(model);
                        Object onFind = composer.rememberedValue();
                        // findQuestionById is wrapped the same way, keyed only on the model
                        // instance.
                        if (findChanged || onFind == empty) {
                            FunctionReferenceLambda findReference = new FunctionReferenceLambda(0, model, BrowseViewModel.class, "findQuestionById", "findQuestionById()V", 0, 8);
                            composer.updateRememberedValue(findReference);
                            onFind = findReference;
                        }
                        KFunction findFunction = (KFunction) onFind;
                        // The find button stays disabled while isFindingQuestion is set or while
                        // xj4.r0 holds for the current input.
                        boolean findEnabled = !((TestSetupUiState) uiState.getValue()).isFindingQuestion && !xj4.r0(((TestSetupUiState) uiState.getValue()).questionIdInput);
                        Modifier findModifier = androidx.compose.ui.platform.a.a(modifierCompanion, "find_question_button");
                        bg5.d((Function0) findFunction, findModifier, findEnabled, null, null, null, null, null, null,
                                at.f0(1067566366, new QuizContentLambda(10, uiState), composer), composer, 805306416, 504);
                        composer.endNode();
                        String idError = ((TestSetupUiState) uiState.getValue()).questionIdError;
                        // The absent-error and present-error cases use different replace-group
                        // keys, so the composer can tell the two shapes apart between
                        // recompositions. endReplaceGroup closes whichever one was started.
                        if (idError == null) {
                            composer.startReplaceGroup(-12605819);
                        } else {
                            composer.startReplaceGroup(-12605818);
                            tu4.b(idError, null, SchemeColors.onSurfaceVariant((ColorScheme) composer.consume(x50.a)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(v25.a)).getBodySmall(), composer, 0, 0, 65530);
                        }
                        composer.endReplaceGroup();
                        // A found question adds a card built from the surface variant color and
                        // the medium shape. Its content, QuestionResultContent, gets the model,
                        // onNavigate, the question and uiState. Without a question, only an empty
                        // group is emitted.
                        Question question = ((TestSetupUiState) uiState.getValue()).foundQuestion;
                        if (question == null) {
                            composer.startReplaceGroup(-12377628);
                        } else {
                            composer.startReplaceGroup(-12377627);
                            long containerColor = SchemeColors.surfaceVariant((ColorScheme) composer.consume(x50.a));
                            Shape shape = ((Shapes) composer.consume(ShapesLocals.LocalShapes)).getMedium();
                            ko4.a(androidx.compose.ui.platform.a.a(fillWidth, "question_id_result"), shape, containerColor, 0L, 0.0F, 0.0F,
                                    null, at.f0(-526627, new QuestionResultContent(model, onNavigate, question, uiState), composer), composer, 12582918, 120);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
