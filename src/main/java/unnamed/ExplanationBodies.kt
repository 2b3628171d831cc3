package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.domain.model.Question
import com.example.domain.model.content.ContentBlock
import com.example.domain.model.content.ContentImage
import com.example.domain.model.content.QuestionContent

/**
 * The bodies of the explanation section's cards (ExplanationSectionKt), called from the Java
 * content lambdas (ExplanationContentLambda); the list's text size and line height come as packed
 * TextUnit longs, as the question's own text gets them (QuestionScreenContent).
 */
object ExplanationBodies {
    /**
     * The explanation blocks in the body style at the list's text size.
     * The images are the question's images the explanation may refer to (shown inline by the blocks).
     */
    @JvmStatic
    @Composable
    fun explanation(content: QuestionContent, fontSize: Long, lineHeight: Long, images: List<ContentImage>) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            RenderBlocks(
                content.explanationBlocks,
                Modifier,
                QuestionRenderCalls.copyStyle(MaterialTheme.typography.bodyLarge, MaterialTheme.colorScheme.onSurface.value.toLong(), fontSize, lineHeight),
                MaterialTheme.colorScheme.onSurface,
                emptyList(),
                tag = "explanation",
            )
        }
    }

    /**
     * One entry per wrong answer that has its own explanation: the answer's label and text in the
     * secondary color, then its explanation at the list's text size.
     */
    @JvmStatic
    @Composable
    fun distractors(content: QuestionContent, question: Question, fontSize: Long, lineHeight: Long) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (answer in content.answers) {
                val explanation = answer.distractorExplanation
                if (answer.isCorrect || explanation == null) continue
                Text(
                    answer.label + ". " + answer.text.rawText,
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.secondary,
                )
                RenderBlocks(
                    listOf(ContentBlock.Paragraph(explanation)),
                    Modifier,
                    QuestionRenderCalls.copyStyle(MaterialTheme.typography.bodyMedium, MaterialTheme.colorScheme.onSurface.value.toLong(), fontSize, lineHeight),
                    MaterialTheme.colorScheme.onSurface,
                    emptyList(),
                    tag = "distractor_" + answer.id,
                )
            }
        }
    }
}
