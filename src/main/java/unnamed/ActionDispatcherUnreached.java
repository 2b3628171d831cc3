/*
 * Runs one action chosen by kind, casting first and second to the types that case expects; most
 * cases act and return unit, kinds 2 and 8 return a value they build, and any kind without a case
 * returns null.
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

/**
 * Switch cases of ActionDispatcher for kinds that nothing in the tree constructs, naming classes declared
 * nowhere; moved here unchanged so that ActionDispatcher compiles without them (that kind now falls to the
 * switch default). This file stays outside the build.
 */
abstract class ActionDispatcherUnreached {
    public int kind;
    public Object first;
    public Object second;

    public final Object invoke() {
        int i = this.kind;
        Unit unit = n45.a;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                ScopeUpdate scopeUpdate = (ScopeUpdate) first;
                ItemListHolder holder = (ItemListHolder) second;
                // Clearing comes before the reload, so the holder reloads only after the scope
                // update has been emptied.
                scopeUpdate.clear();
                ItemListHolder.reload(holder);
                return unit;
            case 2:
                EnumValuesHolder serializer = (EnumValuesHolder) first;
                String serialName = (String) second;
                Enum[] values = serializer.values;
                // The descriptor takes serialName and is sized to the number of enum constants;
                // each constant is then added by its name in declaration order as a required
                // element (false), so three constants give elements 0 to 2.
                PluginGeneratedSerialDescriptor descriptor = new EnumDescriptor(serialName, values.length);
                for (Enum entry : values) {
                    descriptor.addElement(entry.name(), false);
                }
                return descriptor;
            case 6:
                FilterSearchState searchState = (FilterSearchState) first;
                Callback callback2 = (Callback) second;
                Job job = searchState.searchJob;
                // A null job means no search has been started yet, so there is nothing to cancel.
                if (job != null) {
                    job.cancel(null);
                }
                MutableStateFlowImpl queryFlow = searchState.query;
                // getClass() throws NullPointerException when the flow is null, before updateState
                // is reached.
                queryFlow.getClass();
                queryFlow.updateState(null, "");
                MutableStateFlowImpl filterFlow = searchState.filter;
                SearchFilter selectedFilter = SearchFilter.defaultFilter;
                filterFlow.getClass();
                filterFlow.updateState(null, selectedFilter);
                // The callback runs last, after query is "" and filter is the default.
                callback2.invoke();
                return unit;
            case 7:
                TestSetupViewModel viewModel = (TestSetupViewModel) first;
                Function1 onCreated = (Function1) second;
                MatchMapper dispatcher = new MatchMapper(16, onCreated);
                MutableStateFlowImpl stateFlow = viewModel.state;
                TestSetupState state = (TestSetupState) stateFlow.getValue();
                // A count of zero or below never launches; the state is copied with the message
                // telling the user to adjust the filters, while a count of, say, 5 launches the
                // task in the view model's scope instead.
                if (state.count <= 0) {
                    stateFlow.updateState(null, TestSetupState.copy(state, null, null, null, 0, null, false, null, 0, false, false, "No questions match the selected criteria. Please adjust your filters.", 14335));
                } else {
                    ContextRunner.launch(DelayUtils.scopeOf(viewModel), null, new SuspendTask2(viewModel, dispatcher, null, 21), 3);
                }
                return unit;
            case 8:
                Context context = (Context) first;
                // For a store named "settings" this yields the file
                // datastore/settings.preferences_pb under the application context's files
                // directory.
                String fileName = ((PreferencesStore) second).name.concat(".preferences_pb");
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            case 9:
                ((Function1) first).invoke((FilterSelection) second);
                return unit;
        }
        return null;
    }
}
