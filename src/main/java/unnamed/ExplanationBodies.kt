package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.domain.model.Question
import com.example.domain.model.content.ContentBlock
import com.example.domain.model.content.ContentImage
import com.example.domain.model.content.QuestionContent

/**
 * The bodies of the explanation section's cards (ExplanationSectionKt), called from the Java
 * content lambdas (ExplanationContentLambda); colors come as packed longs.
 */
object ExplanationBodies {
    /**
     * The explanation blocks in the body style; teal is the accent the highlights are drawn in.
     * The images are the question's images the explanation may refer to (shown inline by the blocks).
     */
    @JvmStatic
    @Composable
    fun explanation(content: QuestionContent, teal: Long, secondaryColor: Long, images: List<ContentImage>) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            RenderBlocks(
                content.explanationBlocks,
                Modifier,
                MaterialTheme.typography.bodyLarge,
                MaterialTheme.colorScheme.onSurface,
                emptyList(),
                Color(teal.toULong()).copy(alpha = 0.3f),
                "explanation",
            )
        }
    }

    /**
     * One entry per wrong answer that has its own explanation: the answer's label and text in the
     * secondary color, then its explanation.
     */
    @JvmStatic
    @Composable
    fun distractors(content: QuestionContent, question: Question, teal: Long, secondaryColor: Long) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (answer in content.answers) {
                val explanation = answer.distractorExplanation
                if (answer.isCorrect || explanation == null) continue
                Text(
                    answer.label + ". " + answer.text.rawText,
                    style = MaterialTheme.typography.titleSmall,
                    color = Color(secondaryColor.toULong()),
                )
                RenderBlocks(
                    listOf(ContentBlock.Paragraph(explanation)),
                    Modifier,
                    MaterialTheme.typography.bodyMedium,
                    MaterialTheme.colorScheme.onSurface,
                    emptyList(),
                    Color(teal.toULong()).copy(alpha = 0.3f),
                    "distractor_" + answer.id,
                )
            }
        }
    }
}
