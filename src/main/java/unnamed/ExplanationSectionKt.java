/*
 * Renders a question's explanation in Compose. ExplanationSection resolves the QuestionContent,
 * preferring the question's own and otherwise building it with QuestionContentBuilder, remembered
 * while id, explanation and content stay equal. It hands that content to
 * ExplanationSectionContent, which emits a column spaced by 16 and holds three parts. The first is
 * a box of explanation content, the second a box of explanation images not already shown inline,
 * and the third a box of distractor explanations; the last two appear only when they have
 * something to show. Both functions track argument changes in the composer's bit mask, skip their
 * body when nothing changed, and register an updater that restarts them with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;


import com.example.domain.model.Question;
import com.example.domain.model.content.AnswerChoice;
import com.example.domain.model.content.ContentBlock;
import com.example.domain.model.content.ContentImage;
import com.example.domain.model.content.ImageContext;
import com.example.domain.model.content.QuestionContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class ExplanationSectionKt {
    /**
     * Each argument has a 3-bit field in the changed mask i; when the caller left it unsettled,
     * composer.changed sets the "changed" bit or the "same" bit. Example: question uses mask 6 and
     * gets 4 when changed, 2 when same.
     */
    public static final void ExplanationSection(final Question question, final String title, final boolean expanded, Modifier modifier, final List images, final long teal, final long secondaryColor, Composer composer, final int i) {
        question.getClass();
        composer.startRestartGroup(1042403082);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(question) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(title) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(expanded) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(images) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changed(teal) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changed(secondaryColor) ? 1048576 : 524288;
        }
        // The body is skipped only when every checked field reports "same" and the composer allows
        // skipping.
        if ((599187 & i2) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String id = question.getId();
            String explanation = question.getExplanation();
            QuestionContent content = question.getContent();
            boolean changed = composer.changed(id) | composer.changed(explanation) | composer.changed(content);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilding happens only when a key changed or nothing is remembered yet, and the
            // builder runs only when the question carries no content of its own.
            if (changed || rememberedValue == ComposerCompanion.Empty) {
                QuestionContent content2 = question.getContent();
                rememberedValue = content2 == null ? QuestionContentBuilder.buildQuestionContent(question) : content2;
                composer.updateRememberedValue(rememberedValue);
            }
            // questionContent is inserted as the second argument, so every later argument moves up
            // one 3-bit field. Shifting by 3 does that: title's 48 becomes 384, picked out by the
            // 896 mask, while question's bits are kept through the 14 mask.
            int i7 = i2 << 3;
            ExplanationSectionContent(question, (QuestionContent) rememberedValue, title, expanded, modifier, images, teal, secondaryColor, composer, (i2 & 14) | (i7 & 896) | (i7 & 7168) | (i7 & 57344) | (458752 & i7) | (3670016 & i7) | (i7 & 29360128));
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The updater lets the runtime rerun this function alone with the same arguments when
            // its scope is invalidated.
            scopeUpdateScopeEndRestartGroup.updateScope(new ExplanationSectionUpdater(question, title, expanded, modifier, images, teal, secondaryColor, i));
        }
    }

    /**
     * The same Modifier is chained onto the caller's modifier for the column and reused by each
     * child Box.
     */
    public static final void ExplanationSectionContent(final Question question, final QuestionContent questionContent, final String title, final boolean expanded, Modifier modifier, final List allImagesForOcclusion, final long teal, final long secondaryColor, Composer composer, final int i) {
        question.getClass();
        questionContent.getClass();
        composer.startRestartGroup(257398129);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(question) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(questionContent) ? 32 : 16;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.changedInstance(allImagesForOcclusion) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changed(teal) ? 1048576 : 524288;
        }
        int i3 = (12582912 & i) == 0 ? i2 | (composer.changed(secondaryColor) ? 8388608 : 4194304) : i2;
        if ((4792339 & i3) == 4792338 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = androidx.compose.foundation.layout.c.a;
            Modifier modifierTag = androidx.compose.ui.platform.a.a(modifier.then(fillElement), "explanation_section");
            MeasurePolicy measurePolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(16.0F, true, NodeSetter.spacingAlignment), Alignments.start, composer, 6);
            int i5 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = DelayUtils.materialize(composer, modifierTag);
            ComposeNodes.Node.getClass();
            Function0 composeNodeFactory = NodeSetters.FACTORY;
            // Layout node emission: a node is created only while inserting and reused otherwise;
            // then the measure policy, locals and modifier are set, and the key hash is set only
            // when inserting or changed.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !EqualityUtil.sameValue(composer.rememberedValue(), i5)) {
                ComposeHelpers.updateKeyHash(i5, composer, i5, setKeyHash);
            }
            Updater.set(composer, NodeSetters.SET_MODIFIER, modifierMaterialize);
            // The first Box always appears and hosts the explanation content with both colors and
            // the image list used for occlusion.
            CloseUtils.Box(fillElement, 0L, 0L, null, ComposableLambdas.composableLambda(-2134455927, new ExplanationContentLambda(questionContent, teal, secondaryColor, allImagesForOcclusion, 0), composer), composer, 24582, 14);
            Iterable<ContentBlock> explanationBlocks = questionContent.getExplanationBlocks();
            ArrayList<ContentBlock.ImageBlock> arrayList = new ArrayList<>();
            for (Object obj : explanationBlocks) {
                if (obj instanceof ContentBlock.ImageBlock) {
                    arrayList.add((ContentBlock.ImageBlock) obj);
                }
            }
            ArrayList imageIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
            for (ContentBlock.ImageBlock block : arrayList) {
                imageIds.add(block.getImage().getId());
            }
            // Images already shown inline in the explanation blocks are not repeated below
            Set inlineImageIds = IterableUtils.toSet(imageIds);
            // Only EXPLANATION-context images not shown inline remain. Example: image block "a"
            // inline and images a, b (EXPLANATION) and c (other context) leave only b.
            List<ContentImage> explanationImages = questionContent.getExplanationImages();
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : explanationImages) {
                ContentImage image = (ContentImage) obj2;
                if (image.getContext() == ImageContext.EXPLANATION && !inlineImageIds.contains(image.getId())) {
                    arrayList2.add(obj2);
                }
            }
            // Both branches open a replaceable group, with distinct keys, so the endReplaceGroup
            // below always has a matching start.
            if (!arrayList2.isEmpty()) {
                composer.startReplaceableGroup(2141407296);
                CloseUtils.Box(androidx.compose.foundation.layout.c.a, 0L, 0L, null, ComposableLambdas.composableLambda(520263588, new ScopedContent(new ComposeLambda2(2, arrayList2)), composer), composer, 24582, 14);
            } else {
                composer.startReplaceableGroup(2134456507);
            }
            composer.endReplaceGroup();
            Iterable<AnswerChoice> answers = questionContent.getAnswers();
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : answers) {
                AnswerChoice answer = (AnswerChoice) obj3;
                // Only wrong answers that carry a distractor explanation are collected; the list
                // is used just to decide whether the box appears.
                if (!answer.isCorrect() && answer.getDistractorExplanation() != null) {
                    arrayList3.add(obj3);
                }
            }
            // The box also appears when the question itself lists distractor explanations, even if
            // no answer carries one.
            if (!arrayList3.isEmpty() || !question.getDistractorExplanations().isEmpty()) {
                composer.startReplaceableGroup(2143040190);
                CloseUtils.Box(androidx.compose.foundation.layout.c.a, 0L, 0L, null, ComposableLambdas.composableLambda(-2143770149, new ExplanationContentLambda(questionContent, question, teal, secondaryColor), composer), composer, 24582, 14);
            } else {
                composer.startReplaceableGroup(2134456507);
            }
            composer.endReplaceGroup();
            // Closes the column node opened by startNode above.
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ExplanationContentUpdater(question, questionContent, title, expanded, modifier, allImagesForOcclusion, teal, secondaryColor, i));
        }
    }
}
