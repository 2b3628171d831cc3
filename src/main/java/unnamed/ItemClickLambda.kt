package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.domain.model.QuestionNavigationItem

/**
 * The cells of the question navigator grid, one per QuestionNavigationItem, numbered from 1 in the
 * navigation order. A click passes the item's position to onItemClick and then closes the
 * navigator (onNavigate). The kind (9) only tells this lambda apart from the other grid lambdas.
 */
class ItemClickLambda(
    private val items: List<*>,
    private val onItemClick: Function1<Any?, *>,
    private val onNavigate: Function0<*>,
    private val kind: Int,
) : Function1<LazyGridScope, Unit> {

    override fun invoke(scope: LazyGridScope) {
        scope.items(items.size) { position ->
            val item = items[position] as QuestionNavigationItem
            NavigatorCell(item) {
                onItemClick.invoke(item.index)
                onNavigate.invoke()
            }
        }
    }
}

/**
 * One numbered cell: the current question filled with the primary color, a submitted answer in the
 * correct or incorrect color, another answered question in the primary container color, the rest
 * plain; a marked question gets a border in the marked color.
 */
@Composable
private fun NavigatorCell(item: QuestionNavigationItem, onClick: () -> Unit) {
    val scheme = MaterialTheme.colorScheme
    val background = when {
        item.isCurrent -> scheme.primary
        item.isCorrect == true -> Color(StatusColors.correct.toULong())
        item.isCorrect == false -> Color(StatusColors.incorrect.toULong())
        item.isAnswered -> scheme.primaryContainer
        else -> scheme.surfaceVariant
    }
    val content = when {
        item.isCurrent -> scheme.onPrimary
        item.isCorrect != null -> Color.White
        item.isAnswered -> scheme.onPrimaryContainer
        else -> scheme.onSurfaceVariant
    }
    Surface(
        onClick = onClick,
        modifier = Modifier.aspectRatio(1f).testTag("navigator_item_" + item.index),
        shape = RoundedCornerShape(8.dp),
        color = background,
        border = if (item.isMarked) BorderStroke(2.dp, Color(Palette.markedColor.toULong())) else null,
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = (item.index + 1).toString(),
                color = content,
                fontWeight = if (item.isCurrent) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
