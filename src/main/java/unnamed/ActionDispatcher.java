/*
 * Packs one of many small UI and serialization actions into a single Callback. The kind field
 * picks the branch in invoke, and first and second hold that branch's two operands, cast to the
 * types the branch expects. The two-argument constructor always sets kind to 10, the question-bank
 * delete confirmation; the three-argument constructor accepts any kind. A kind without its own
 * case falls to the default branch, which expects first to be a Function1 and second a String.
 * Kinds 3 and 14 return a computed result, and every other branch returns the shared unit value.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import android.content.Context;
import android.media.MediaPlayer;

import com.example.domain.model.EmediciFilterGroup;
import com.example.domain.model.QuestionStatus;
import com.example.domain.model.Subject;
import com.example.domain.model.TestSubjectGroup;
import com.example.domain.model.TestSystemGroup;
import com.example.domain.model.TestTaxonomyOption;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

public final class ActionDispatcher implements Callback {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the holder in second and the card in first, matching the casts that case 10 performs.
     */
    public ActionDispatcher(ItemListHolder itemListHolder, InstalledQBankCardUiModel installedQBankCardUiModel) {
        this.kind = 10;
        this.second = itemListHolder;
        this.first = installedQBankCardUiModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = n45.a;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            // Bumps the counter before running the callback, so the callback already sees the new
            // count: 4 becomes 5 first.
            case 1:
                Callback callback = (Callback) first;
                MutableIntState progressTracker = (MutableIntState) second;
                progressTracker.setIntValue(progressTracker.getIntValue() + 1);
                callback.invoke();
                return unit;
            // Maps every alternative name from a JsonNames annotation to the index of the element
            // that carries it, walking elements in order. A name seen a second time throws
            // JsonException naming both elements, whether it sits on another element or repeats on
            // the same one. For example, if elements 0 and 2 both list "id", element 2 fails and
            // the message cites element 0 through the stored index.
            case 3:
                SerialDescriptor typeLayout = (SerialDescriptor) first;
                Json json = (Json) second;
                Map<String, Integer> map = new LinkedHashMap<>();
                JsonConfiguration configuration = json.getConfiguration();
                JsonNamesMapKt.namingStrategy(typeLayout, json);
                int count = typeLayout.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = typeLayout.getElementAnnotations(index);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // Only elements whose annotations yield a JsonNames instance here add names;
                    // all other elements are skipped.
                    JsonNames moduleNames = (JsonNames) k50.I0(arrayList);
                    if (moduleNames != null) {
                        String[] names = moduleNames.names();
                        if (names != null) {
                            for (String name : names) {
                                // The wording of the error depends on the descriptor: enum
                                // descriptors say "enum value" and all others say "property".
                                String kind = EqualityUtil.areEqual(typeLayout.getKind(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                                if (map.containsKey(name)) {
                                    throw new JsonException("The suggested name '" + name + "' for " + kind + ' ' + ((Object) typeLayout.getElementName(index)) + " is already one of the names for " + kind + ' ' + ((Object) typeLayout.getElementName(((Number) MapsKt.getValue(map, name)).intValue())) + " in " + typeLayout);
                                } else {
                                    map.put(name, Integer.valueOf(index));
                                }
                            }
                        }
                    }
                }
                // When no element declares alternative names, the shared empty map is returned
                // instead of the empty LinkedHashMap.
                return map.isEmpty() ? MapsKt.emptyMap() : map;
            case 4:
                MediaPlayer mediaPlayer = (MediaPlayer) first;
                Function1 function1 = (Function1) second;
                // Toggles playback and reports the new state. A playing player is paused and the
                // listener gets false; otherwise the player starts and the listener gets true.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    function1.invoke(Boolean.FALSE);
                } else {
                    mediaPlayer.start();
                    function1.invoke(Boolean.TRUE);
                }
                return unit;
            // The state is cleared to null before the billing session is refreshed.
            case 5:
                BillingSessionManager verificationResult = (BillingSessionManager) first;
                ((MutableState) second).setValue(null);
                verificationResult.refresh();
                return unit;
            // Confirms the deletion only while the delete dialog still holds a model, so a trigger
            // arriving after dismissal finds null and does nothing. The dialog is dismissed first,
            // then a coroutine is launched in the holder's scope carrying the card's id and the
            // dialog's model.
            case 10:
                ItemListHolder listHolder = (ItemListHolder) second;
                String id = ((InstalledQBankCardUiModel) first).qbankId;
                // Throws NullPointerException if the card's id is null, before any state is
                // touched.
                id.getClass();
                InstalledQBankCardUiModel installedQBankCardUiModel = ((QBankUiState) listHolder.uiState.getValue()).qbankForDeleteDialog;
                if (installedQBankCardUiModel != null) {
                    listHolder.dismissDeleteDialog();
                    ContextRunner.launch(DelayUtils.scopeOf(listHolder), null, new SuspendTaskRunner(listHolder, id, installedQBankCardUiModel, null, 11), 3);
                }
                return unit;
            // Runs the two callbacks strictly in order, first and then second.
            case 11:
                Callback callback3 = (Callback) first;
                Callback callback4 = (Callback) second;
                callback3.invoke();
                callback4.invoke();
                return unit;
            // Kinds 12, 15 and 16 forward the second operand to the Function1 held in first, each
            // cast to its own type.
            case 12:
                ((Function1) first).invoke((QuestionStatus) second);
                return unit;
            // Uses the same order as kind 5: the state is cleared before the archive is released.
            case 13:
                ArchiveLibrary archiveLibrary = (ArchiveLibrary) first;
                ((MutableState) second).setValue(null);
                archiveLibrary.releaseArchive();
                return unit;
            // Matches the parser's pattern against the input and passes start index 0. The
            // getClass calls throw if the config, the input or the matcher is null.
            case 14:
                ParserConfig parserConfig = (ParserConfig) first;
                CharSequence input = (CharSequence) second;
                parserConfig.getClass();
                input.getClass();
                Matcher matcher = parserConfig.pattern.matcher(input);
                matcher.getClass();
                return RoundingUtil.findMatch(matcher, 0, input);
            case 15:
                ((Function1) first).invoke((Subject) second);
                return unit;
            case 16:
                ((Function1) first).invoke((QuestionCountMode) second);
                return unit;
            // Sets the browse query to the key of the chosen filter group.
            case 17:
                ((BrowseViewModel) first).setQuery(((EmediciFilterGroup) second).getKey());
                return unit;
            // The state's value is cast to LinkedHashSet, so the state must hold that type; the
            // toggle result is written back through setValue.
            case 18:
                TestTaxonomyOption option = (TestTaxonomyOption) first;
                MutableState selected_options = (MutableState) second;
                selected_options.setValue(TextStyleResolver.toggle((LinkedHashSet) selected_options.getValue(), option.getKey()));
                return unit;
            // Toggles the subject key: a key already present is removed and an absent key is
            // added. For example, {a} becomes {} when toggling a, and {a, b} when toggling b.
            case 19:
                TestSubjectGroup subject = (TestSubjectGroup) first;
                MutableState selectedSubjects = (MutableState) second;
                selectedSubjects.setValue(((Set) selectedSubjects.getValue()).contains(subject.getKey()) ? SetOps.minusElement((Set) selectedSubjects.getValue(), subject.getKey()) : SetOps.plusElement((Set) selectedSubjects.getValue(), subject.getKey()));
                return unit;
            // Applies the same toggle as kind 19, here to system keys.
            case 20:
                TestSystemGroup system = (TestSystemGroup) first;
                MutableState selectedSystems = (MutableState) second;
                selectedSystems.setValue(((Set) selectedSystems.getValue()).contains(system.getKey()) ? SetOps.minusElement((Set) selectedSystems.getValue(), system.getKey()) : SetOps.plusElement((Set) selectedSystems.getValue(), system.getKey()));
                return unit;
            default:
                ((Function1) first).invoke((String) second);
                return unit;
        }
    }

    public ActionDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
