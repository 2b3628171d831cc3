@file:JvmName("ScreenKt")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * One chip of the test-setup question count row (ComposeScreenLambda's chip row): selected when
 * its mode is the active one, and a tap hands its mode to onSelect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountChip(label: String, mode: QuestionCountMode, activeMode: QuestionCountMode, onSelect: Function1<Any?, Any?>, tag: String) {
    FilterChip(
        selected = mode == activeMode,
        onClick = { onSelect.invoke(mode) },
        label = { Text(label) },
        modifier = Modifier.testTag(tag),
    )
}
