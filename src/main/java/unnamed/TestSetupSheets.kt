package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.domain.model.CorrectAnswerSuggestion
import com.example.domain.model.EmediciFilterGroup
import com.example.domain.model.EmediciFilterOption
import com.example.domain.model.QuestionStatus
import com.example.domain.model.TestSystemGroup
import com.example.domain.model.TestTaxonomyOption

/**
 * Which QBanks group their system list in merge mode (groupTestSystems' mergeParentValues): a
 * system named both "Neck" and "Neck (Balance Axis)" keeps one "Neck" header with the plain entry
 * moved in as "General". The eMedici clinical-medicine bank names its systems that way.
 */
object TaxonomyFilter {
    @JvmField
    val defaultKeys: Set<String> = setOf("emedici_clinical_medicine")

    /** True when the QBank with this id groups its systems in merge mode. */
    @JvmStatic
    fun fromKey(qbankId: String?): Boolean = qbankId != null && qbankId in defaultKeys
}

/**
 * The test setup screen's filter sheets: each is a modal bottom sheet listing one part of the
 * filter catalogue. The subject, system and topic sheets tick options in a selection of their own
 * (a set of option keys) until "Apply" hands the ticked options, in the catalogue's order, to the
 * screen's callback (the SelectedOptionsFilter) and closes the sheet; "Select all"
 * ticks every option (CollectKeysAction). A swipe down closes a sheet through onDismiss and keeps
 * the screen's selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
object FilterSheets {

    /** The subjects sheet: one checkbox row per subject. */
    @JvmStatic
    @Composable
    fun optionsSheet(
        options: List<TestTaxonomyOption>,
        selected: List<TestTaxonomyOption>,
        sheetState: SheetState,
        onDismiss: () -> Unit,
        onSelectionChange: (List<TestTaxonomyOption>) -> Unit,
    ) {
        val keys = rememberKeys(selected)
        SheetFrame("Subjects", "subject_sheet", sheetState, onDismiss, SelectedOptionsFilter(onSelectionChange, options, keys, 0), CollectKeysAction(options, keys, 0)) {
            LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
                items(options) { option ->
                    CheckRow(optionLabel(option), option.key in keys.value) { keys.toggle(listOf(option.key)) }
                }
            }
        }
    }

    /**
     * The systems sheet: grouped systems show their header with a checkbox that ticks or clears
     * every child, then the children indented; flat systems are single rows.
     */
    @JvmStatic
    @Composable
    fun testSystemSheet(
        groups: List<TestSystemGroup>,
        selected: List<TestTaxonomyOption>,
        sheetState: SheetState,
        onDismiss: () -> Unit,
        onSelectionChange: (List<TestTaxonomyOption>) -> Unit,
    ) {
        val keys = rememberKeys(selected)
        val options = groups.flatMap { group -> listOfNotNull(group.flatOption.takeIf { group.children.isEmpty() }) + group.children }
        SheetFrame("Systems", "system_sheet", sheetState, onDismiss, SelectedOptionsFilter(onSelectionChange, options, keys, 1), null) {
            LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
                items(groups) { group ->
                    val flat = group.flatOption
                    if (group.children.isEmpty() && flat != null) {
                        CheckRow(optionLabel(flat), flat.key in keys.value) { keys.toggle(listOf(flat.key)) }
                    } else {
                        Column {
                            CheckRow(group.label, group.children.all { it.key in keys.value }, bold = true) { keys.toggle(group.children.map { it.key }) }
                            for (child in group.children) {
                                CheckRow(optionLabel(child), child.key in keys.value, indent = true) { keys.toggle(listOf(child.key)) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The topics sheet: its list is the TopicListContentBuilder over the sheet's own
     * selection. clinicalMedicine is true for the eMedici clinical-medicine bank, whose topics are
     * its rich topics; the list then shows a help line first, and a line when there are no topics.
     */
    @JvmStatic
    @Composable
    fun choicesSheet(
        choices: List<TestTaxonomyOption>,
        selected: List<TestTaxonomyOption>,
        clinicalMedicine: Boolean,
        sheetState: SheetState,
        onDismiss: () -> Unit,
        onSelectionChange: (List<TestTaxonomyOption>) -> Unit,
    ) {
        val keys = rememberKeys(selected)
        SheetFrame("Topics", "topic_sheet", sheetState, onDismiss, SelectedOptionsFilter(onSelectionChange, choices, keys, 2), CollectKeysAction(choices, keys, 1)) {
            LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
                TopicListContentBuilder(keys, choices, clinicalMedicine).invoke(this)
            }
        }
    }

    /**
     * One eMedici classification group: a search field over the group's options, then the first
     * commit's FilterGroupLambda list of the matching options (and, for the group keyed "25"
     * (paediatrics), its "All paediatric questions" item showing paediatricCount). The sheet ticks
     * option keys and the paediatric flag in states of its own; "Select all" is ActionLambda 7 and
     * "Apply" hands the ticked keys and the flag on (ActionLambda's default kind) to the callback.
     */
    @JvmStatic
    @Composable
    fun filterGroupSheet(
        group: EmediciFilterGroup,
        selectedKeys: List<*>,
        paediatricAll: Boolean,
        paediatricCount: Int,
        sheetState: SheetState,
        onDismiss: () -> Unit,
        onSelectionChange: (List<String>, Boolean) -> Unit,
    ) {
        val searchText = remember(group) { mutableStateOf("") }
        val selectedIds = remember(group, selectedKeys) { mutableStateOf(selectedKeys.filterIsInstanceTo(LinkedHashSet<String>())) }
        val filterState = remember(group, paediatricAll) { mutableStateOf(paediatricAll) }
        val items = group.options.filter { searchText.value.isBlank() || it.label.contains(searchText.value, ignoreCase = true) }
        SheetFrame(group.label, "filter_group_sheet", sheetState, onDismiss, ActionLambda(onSelectionChange, selectedIds, filterState, 8), ActionLambda(group, selectedIds, filterState, 7)) {
            OutlinedTextField(
                value = searchText.value,
                onValueChange = { searchText.value = it },
                modifier = Modifier.fillMaxWidth().testTag("filter_group_search"),
                label = { Text("Search") },
                singleLine = true,
            )
            LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
                FilterGroupLambda(group, items, searchText, paediatricCount, selectedIds, filterState).invoke(this)
            }
        }
    }

    /**
     * The question status sheet: one radio row per status, which picks it in the sheet
     * (SetStatusAction); "Apply" hands the picked status on and closes the sheet.
     */
    @JvmStatic
    @Composable
    fun questionStatusSheet(
        status: QuestionStatus,
        sheetState: SheetState,
        onDismiss: () -> Unit,
        onSelect: (QuestionStatus) -> Unit,
    ) {
        val picked = remember(status) { mutableStateOf(status) }
        SheetFrame("Question status", "question_status_sheet", sheetState, onDismiss, Callback { onSelect(picked.value) }, null) {
            for (entry in QuestionStatus.entries) {
                val pick = SetStatusAction(entry, picked, 0)
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { pick.invoke() }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = entry == picked.value, onClick = { pick.invoke() })
                    Text(entry.label)
                }
            }
        }
    }
}

/** The correct-answer sheet of the test setup screen. */
@OptIn(ExperimentalMaterial3Api::class)
object SelectionAction {

    /**
     * A search field for the correct-answer text and the matching suggestions below it; picking a
     * suggestion selects it (picking the selected one again clears it). A spinner shows while
     * suggestions load.
     */
    @JvmStatic
    @Composable
    fun correctAnswerSheet(
        query: String,
        suggestions: List<CorrectAnswerSuggestion>,
        selected: CorrectAnswerSuggestion?,
        loading: Boolean,
        sheetState: SheetState,
        onQueryChange: (String) -> Unit,
        onSelect: (CorrectAnswerSuggestion?) -> Unit,
        onDismiss: () -> Unit,
    ) {
        SheetFrame("Correct answer", "correct_answer_sheet", sheetState, onDismiss) {
            OutlinedTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth().testTag("correct_answer_search"),
                label = { Text("Search correct answers") },
                singleLine = true,
            )
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.padding(8.dp))
            }
            LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 420.dp)) {
                items(suggestions) { suggestion ->
                    val checked = suggestion == selected
                    CheckRow("${suggestion.displayText} (${suggestion.questionCount})", checked) {
                        onSelect(if (checked) null else suggestion)
                    }
                }
            }
        }
    }
}

/**
 * A sheet with its title and buttons: with [apply] (a sheet that keeps a selection of its own),
 * "Select all" runs [selectAll] where given, and "Apply" runs [apply] and closes the sheet; without
 * it, "Done" closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SheetFrame(
    title: String,
    tag: String,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    apply: Callback<*>? = null,
    selectAll: Callback<*>? = null,
    content: @Composable () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, modifier = Modifier.testTag(tag)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                if (selectAll != null) TextButton(onClick = { selectAll.invoke() }) { Text("Select all") }
                if (apply == null) {
                    TextButton(onClick = onDismiss) { Text("Done") }
                } else {
                    TextButton(onClick = { apply.invoke(); onDismiss() }, modifier = Modifier.testTag(tag + "_apply")) { Text("Apply") }
                }
            }
            content()
        }
    }
}

@Composable
private fun CheckRow(label: String, checked: Boolean, bold: Boolean = false, indent: Boolean = false, onToggle: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(start = if (indent) 24.dp else 0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = { onToggle() })
        Text(label, fontWeight = if (bold) FontWeight.SemiBold else null)
    }
}

private fun optionLabel(option: TestTaxonomyOption): String =
    if (option.questionCount != null) "${option.label} (${option.questionCount})" else option.label

/** A sheet's own selection: the keys of the screen's selected options, in their order. */
@Composable
private fun rememberKeys(selected: List<TestTaxonomyOption>): MutableState<LinkedHashSet<String>> =
    remember(selected) { mutableStateOf(selected.mapTo(LinkedHashSet()) { it.key }) }

/** Ticks [keys] in the selection, or clears them when all are ticked; a new set is stored each time. */
private fun MutableState<LinkedHashSet<String>>.toggle(keys: List<String>) {
    value = LinkedHashSet(value).apply { if (value.containsAll(keys)) removeAll(keys.toSet()) else addAll(keys) }
}

/**
 * A topic row of the topics sheet (TopicListContentBuilder): the topic with its count, ticked when
 * its key is in [topicState], the sheet's selection; a tap ticks or clears it. The rows are the
 * same with or without [showHelp].
 */
class TopicItemsContent(
    @JvmField val topicState: MutableState<LinkedHashSet<String>>,
    @JvmField val topics: List<*>,
    @JvmField val showHelp: Boolean,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val option = topics[index] as TestTaxonomyOption
        runComposable(composer) { CheckRow(optionLabel(option), option.key in topicState.value) { topicState.toggle(listOf(option.key)) } }
    }
}

/**
 * The paediatrics group's "All paediatric questions (N)" item (FilterGroupLambda): a switch on
 * [filterState]; switching it on clears the ticked options ([selectedIds]), as the screen then
 * keeps no option of the group.
 */
class AllPaediatricItem(
    @JvmField val count: Int,
    @JvmField val selectedIds: MutableState<LinkedHashSet<String>>,
    @JvmField val filterState: MutableState<Boolean>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("All paediatric questions ($count)", modifier = Modifier.weight(1f))
                Switch(checked = filterState.value, onCheckedChange = {
                    filterState.value = it
                    if (it) selectedIds.value = LinkedHashSet()
                })
            }
        }
    }
}

/**
 * An option row of a filter group sheet (FilterGroupLambda): "Label (count)", ticked when its key
 * is in [selectedIds]; a tap ticks or clears it, and once any option is ticked the paediatric flag
 * ([filterState]) goes off.
 */
class SubFilterItems(
    @JvmField val items: List<*>,
    @JvmField val filterState: MutableState<Boolean>,
    @JvmField val selectedIds: MutableState<LinkedHashSet<String>>,
    @JvmField val group: EmediciFilterGroup,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val option = items[index] as EmediciFilterOption
        runComposable(composer) {
            CheckRow("${option.label} (${option.count})", option.key in selectedIds.value) {
                selectedIds.toggle(listOf(option.key))
                if (selectedIds.value.isNotEmpty()) filterState.value = false
            }
        }
    }
}
