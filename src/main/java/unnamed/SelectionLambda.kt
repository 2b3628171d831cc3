package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The medical library's topic browser list. With a blank query and the "All" filter it lists the
 * sections (the first entry of each topic's path); a tap on a section filters to it. Inside a
 * section the topics are grouped by the second entry of their path, and a group opens or closes on
 * a tap (expanded holds the open groups). A query lists every topic whose title contains it, in the
 * filtered section only when one is chosen. A tap on a topic selects it (selectedTopic takes its
 * id), which opens its article.
 */
class SelectionLambda(
    @JvmField val sections: List<*>,
    @JvmField val topics: List<*>,
    @JvmField val filter: MutableState<Any?>,
    @JvmField val query: MutableState<Any?>,
    @JvmField val expanded: MutableState<Any?>,
    @JvmField val selectedTopic: MutableState<Any?>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val section = filter.value as String? ?: "All"
        val text = (query.value as String? ?: "").trim()
        val all = topics.filterIsInstance<LibraryTopic>()
        val inSection = if (section == "All") all else all.filter { it.path.firstOrNull() == section }
        if (text.isBlank() && section == "All") {
            scope.items(sections.map { it.toString() }, key = { "section:$it" }) { name ->
                Text(
                    name,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.fillMaxWidth().clickable { filter.value = name }.padding(vertical = 10.dp)
                        .testTag("library_section_$name"),
                )
            }
        } else if (text.isBlank()) {
            @Suppress("UNCHECKED_CAST")
            val open = expanded.value as Set<String>? ?: emptySet()
            inSection.groupBy { it.path.getOrNull(1)?.toString() ?: "" }.forEach { (group, members) ->
                if (group.isEmpty()) {
                    scope.items(members, key = { "topic:" + it.id }) { topic -> TopicRow(topic) }
                } else {
                    scope.item(key = "group:$group") {
                        Text(
                            (if (group in open) "▾ " else "▸ ") + group,
                            style = MaterialTheme.typography.titleSmall,
                            modifier = Modifier.fillMaxWidth().clickable {
                                expanded.value = if (group in open) open - group else open + group
                            }.padding(vertical = 8.dp),
                        )
                    }
                    if (group in open) scope.items(members, key = { "topic:" + it.id }) { topic -> TopicRow(topic) }
                }
            }
        } else {
            val matches = inSection.filter { it.title.contains(text, ignoreCase = true) }
            scope.items(matches, key = { "topic:" + it.id }) { topic -> TopicRow(topic) }
        }
    }

    @androidx.compose.runtime.Composable
    private fun TopicRow(topic: LibraryTopic) {
        Text(
            topic.title,
            modifier = Modifier.fillMaxWidth().clickable { selectedTopic.value = topic.id }.padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                .testTag("library_topic_" + topic.id),
        )
    }
}
