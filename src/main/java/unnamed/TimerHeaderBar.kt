/*
 * Draws a question session's top app bar from values the caller passes in and sends every button
 * press to the matching callback. The only state it keeps is whether the text size menu is open.
 * The title column shows the question position, then an optional mode line, then an optional time
 * line whose color follows timerState. The slider sends values out on every move and commits once
 * on release, so the caller must pass the new value back as textScale for the thumb to move.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.example.domain.model.TimerState

/**
 * The top bar of an open question session (TimerHeaderContent): the question position and the
 * session mode, the time with its label, and the actions back, attempt history, mark, navigator,
 * copy and text size. The text size menu moves the scale with a slider (0.8 to 1.4) and commits it
 * when the slider is let go.
 */
object TimerHeaderBar {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TimerHeader(
        currentIndex: Int,
        totalQuestions: Int,
        isMarked: Boolean,
        mode: String,
        time: String,
        timeLabel: String,
        showStatusBar: Boolean,
        timerState: TimerState,
        textScale: Float,
        showStatusBarDuringQuestions: Boolean,
        isLandscape: Boolean,
        showModeLine: Boolean,
        onBack: Callback<*>,
        onHistory: Callback<*>,
        onToggleMark: Callback<*>,
        onOpenNavigator: Callback<*>,
        onCopy: Callback<*>,
        onTextScale: Function1<Float, *>,
        onCommitTextScale: Callback<*>,
        modifier: Modifier?,
    ) {
        // Remembered across recompositions. The "Aa" button opens the menu and only the menu's
        // dismiss request closes it, so moving or releasing the slider leaves it open.
        var textMenuOpen by remember { mutableStateOf(false) }
        // The time turns to the error color when the timer warns, expires or is critical.
        val timeColor = when (timerState) {
            // Unspecified keeps the color the text would otherwise get from its style and
            // surroundings, so only non-normal states change how the time looks.
            TimerState.NORMAL -> Color.Unspecified
            else -> MaterialTheme.colorScheme.error
        }
        // A null modifier falls back to the empty Modifier. The test tag is added in both cases,
        // so tests can always find the bar.
        TopAppBar(
            modifier = (modifier ?: Modifier).testTag("session_top_bar"),
            title = {
                Column {
                    // currentIndex is zero-based and is not checked against the total: index 0
                    // with totalQuestions 20 shows "Question 1 of 20".
                    Text("Question ${currentIndex + 1} of $totalQuestions", style = MaterialTheme.typography.titleMedium)
                    // Landscape hides the mode line even when showModeLine is true.
                    if (showModeLine && !isLandscape) {
                        Text(mode, style = MaterialTheme.typography.bodySmall)
                    }
                    // Either flag is enough to show the time. When both are false, timeColor is
                    // worked out but not used.
                    if (showStatusBar || showStatusBarDuringQuestions) {
                        // For example, timeLabel "Remaining" and time "04:30" show "Remaining:
                        // 04:30".
                        Text("$timeLabel: $time", style = MaterialTheme.typography.bodySmall, color = timeColor)
                    }
                }
            },
            navigationIcon = {
                IconButton(onClick = { onBack.invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                }
            },
            actions = {
                IconButton(onClick = { onHistory.invoke() }) {
                    Icon(Icons.Filled.Info, "Attempt history")
                }
                IconButton(onClick = { onToggleMark.invoke() }) {
                    // The icon and its description switch together on isMarked. The bar never
                    // flips the flag itself, so the star changes only after the caller passes a
                    // new isMarked.
                    Icon(if (isMarked) Icons.Filled.Star else Icons.Outlined.Star, if (isMarked) "Unmark question" else "Mark question")
                }
                IconButton(onClick = { onOpenNavigator.invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.List, "Question navigator")
                }
                IconButton(onClick = { onCopy.invoke() }) {
                    Icon(Icons.Filled.Share, "Copy question")
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Placing the menu in the same Row as the button anchors it next to the
                    // button.
                    TextButton(onClick = { textMenuOpen = true }) { Text("Aa") }
                    DropdownMenu(expanded = textMenuOpen, onDismissRequest = { textMenuOpen = false }) {
                        // The slider shows textScale as given and stores no value of its own.
                        // onValueChange forwards every value inside the range during a drag, and
                        // onValueChangeFinished fires once when the thumb is released.
                        Slider(
                            value = textScale,
                            onValueChange = { onTextScale.invoke(it) },
                            onValueChangeFinished = { onCommitTextScale.invoke() },
                            valueRange = 0.8f..1.4f,
                            modifier = Modifier.padding(horizontal = 16.dp).width(200.dp),
                        )
                    }
                }
            },
        )
    }
}
