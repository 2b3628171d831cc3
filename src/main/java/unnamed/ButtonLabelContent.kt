package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A text button's content: just its label. TypeCheckKt.actionContent holds the "Cancel" label of
 * the session screen's exit confirmation (ComposeLambda2 case 1, which closes the dialog).
 */
class ButtonLabelContent(
    @JvmField val label: String,
) : Function3<RowScope, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Text(label) }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
