/*
 * Lays out a question's content as a column with up to three sections. First come the cleaned stem
 * blocks. Next, if a "Show Hint" paragraph exists and is not the last block, come a button and an
 * animated section holding the blocks after it. Last come any question-context images not already
 * shown inline. renderQuestionContent remembers the cleaned list, the stem/hint split and a
 * hidden-hint Boolean state across recompositions, each keyed on its own input, so each is rebuilt
 * only when that input changes. cleanBlocks, imageKey and isZoomIcon supply the de-duplication
 * rules used for both inline blocks and the extra images.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import kotlin.collections.EmptyList;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;


import com.example.domain.model.content.ContentBlock;
import com.example.domain.model.content.ContentImage;
import com.example.domain.model.content.ImageContext;
import com.example.domain.model.content.QuestionContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Has only static members and serves as a namespace for them.
 */
public abstract class QuestionContentRenderer {
    /**
     * fontSize and lineHeight are longs passed to copyStyle. list goes unchanged to both stem and
     * hint rendering. i is the caller's change mask and is replayed in the restart action.
     */
    public static final void renderQuestionContent(QuestionContent questionContent, List list, long fontSize, long lineHeight, Modifier modifier, Composer composer, int i) {
        // A null questionContent throws NullPointerException here, before any group starts.
        questionContent.getClass();
        // The restart group opened here is closed by endRestartGroup at the end, on both the
        // skipping path and the composing path.
        composer.startRestartGroup(2085408985);
        // Each parameter adds one of two bits depending on composer.changed or changedInstance, so
        // the mask records which inputs differ from the last composition; the constant is ORed in
        // for the rest.
        int changed = i | (composer.changedInstance(questionContent) ? 4 : 2) | (composer.changedInstance(list) ? 32 : 16) | (composer.changed(fontSize) ? 256 : 128) | (composer.changed(lineHeight) ? 2048 : 1024) | 221184;
        // Skips the whole body only when the masked bits show that nothing relevant changed and
        // the composer allows skipping.
        if ((599187 & changed) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean blocksChanged = composer.changed(questionContent.getQuestionBlocks());
            Object cachedBlocks = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            // ComposerDefaults.empty marks an unset slot. The cleaned list is therefore built on
            // first composition and again whenever questionBlocks changes.
            if (blocksChanged || cachedBlocks == empty) {
                cachedBlocks = cleanBlocks(questionContent.getQuestionBlocks());
                composer.updateRememberedValue(cachedBlocks);
            }
            List list2 = (List) cachedBlocks;
            boolean listChanged = composer.changed(list2);
            Object cachedSplit = composer.rememberedValue();
            if (listChanged || cachedSplit == empty) {
                list2.getClass();
                // Splits the blocks at the "Show Hint" paragraph into the stem and the hint part
                Iterator it = list2.iterator();
                // hintIndex ends at the position of the first matching paragraph, or at -1 when
                // none matches. The comparison uses the trimmed raw text, so surrounding
                // whitespace does not matter.
                int hintIndex = 0;
                while (true) {
                    if (it.hasNext()) {
                        ContentBlock block = (ContentBlock) it.next();
                        if ((block instanceof ContentBlock.Paragraph) && StringSearch.equalsText(StringPadder.trimText(((ContentBlock.Paragraph) block).getText().getRawText()).toString(), "Show Hint", true)) {
                            break;
                        }
                        hintIndex++;
                    } else {
                        hintIndex = -1;
                        break;
                    }
                }
                BlockSplit blockSplit = new BlockSplit(list2, EmptyList.INSTANCE);
                // With five blocks and the marker at index 2, the stem is blocks 0–1 and the hint
                // is blocks 3–4; the marker itself is dropped. With the marker at index 4, 4 < 4
                // fails, so everything stays in the stem and the hint is empty.
                if (hintIndex >= 0 && hintIndex < list2.size() - 1) {
                    blockSplit = new BlockSplit(CollectionJoiner.takeFirst(list2, hintIndex), CollectionJoiner.dropFirst(list2, hintIndex + 1));
                }
                composer.updateRememberedValue(blockSplit);
                cachedSplit = blockSplit;
            }
            BlockSplit blockSplit2 = (BlockSplit) cachedSplit;
            // Keyed on the question id, so moving to another question creates a fresh state and
            // the hint starts hidden again.
            boolean idChanged = composer.changed(questionContent.getQuestionId());
            Object cachedState = composer.rememberedValue();
            if (idChanged || cachedState == empty) {
                cachedState = IntMath.createState(Boolean.FALSE, TypeCheckerVariants.structuralEquality);
                composer.updateRememberedValue(cachedState);
            }
            MutableState state = (MutableState) cachedState;
            // Hint color: tertiaryContainer at alpha 0.6.
            long hintColor = ColorMath.withAlpha(0.6f, SchemeColors.tertiaryContainer((ColorScheme) composer.consume(ThemeColors.localColorScheme)));
            TextStyle textStyle = QuestionRenderCalls.copyStyle(((Typography) composer.consume(TypographyLocals.typography)).getBodyLarge(), SchemeColors.onSurface((ColorScheme) composer.consume(ThemeColors.localColorScheme)), fontSize, lineHeight);
            // Only the top-level image blocks of the cleaned list are collected. Images inside
            // block quotes do not enter the key set.
            ArrayList imageBlocks = new ArrayList();
            for (Object obj4 : list2) {
                if (obj4 instanceof ContentBlock.ImageBlock) {
                    imageBlocks.add(obj4);
                }
            }
            ArrayList imageKeys = new ArrayList(CollectionSizer.sizeOrDefault(imageBlocks, 10));
            Iterator it2 = imageBlocks.iterator();
            while (it2.hasNext()) {
                imageKeys.add(imageKey((ContentBlock.ImageBlock) it2.next()));
            }
            Set set = CollectionJoiner.toSet(imageKeys);
            Iterable<ContentImage> questionImages = questionContent.getQuestionImages();
            ArrayList extraImages = new ArrayList();
            // A question image is shown again below only if its context is QUESTION, its key is
            // not already inline, and it is not a zoom icon.
            for (ContentImage contentImage : questionImages) {
                if (contentImage.getContext() == ImageContext.QUESTION) {
                    String key = imageKey(new ContentBlock.ImageBlock(contentImage));
                    if (!set.contains(key) && !isZoomIcon(contentImage)) {
                        extraImages.add(contentImage);
                    }
                }
            }
            // Only consecutive repeats are dropped: keys a, a, b, a give a, b, a.
            Iterator it3 = extraImages.iterator();
            ArrayList distinctImages = new ArrayList();
            String str = null;
            while (it3.hasNext()) {
                ContentImage contentImage2 = (ContentImage) it3.next();
                String key2 = imageKey(new ContentBlock.ImageBlock(contentImage2));
                boolean sameAsPrevious = key2.equals(str);
                str = key2;
                if (!sameAsPrevious) {
                    distinctImages.add(contentImage2);
                }
            }
            Modifier fillElement = androidx.compose.foundation.layout.c.a;
            Modifier rootModifier = androidx.compose.ui.platform.a.a(modifier.then(fillElement), "question_content_renderer");
            // Column policy that spaces children by 8 and aligns them to the start.
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(8.0f, true, NodeSetter.spacingAlignment), Alignments.startHorizontal, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.CombinedClickable(composer, rootModifier);
            UiNodeFactory.companion.getClass();
            Function0 nodeConstructor = UiNodeSetters.constructor;
            // Same node emission order as elsewhere: start, then create or reuse, then the
            // setters, with the key hash written only when inserting or changed.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setResolvedLocals, locals);
            Function2 keyHashSetter = UiNodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !ArrayEquality.valueEquals(composer.rememberedValue(), keyHash)) {
                KeyFormat.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            blockSplit2.second.isEmpty();
            // Replace groups with fixed keys give the stem, hint and image sections separate
            // slots, so switching one section on or off does not disturb the others.
            composer.startReplaceGroup(-492825207);
            // Stem blocks are rendered with the body style, the onSurface color, the caller's list
            // and the hint color, labelled "stem".
            ContentRenderer.renderBlocks(blockSplit2.first, null, textStyle, SchemeColors.onSurface((ColorScheme) composer.consume(ThemeColors.localColorScheme)), list, hintColor, "stem", composer, ((changed << 9) & 57344) | 1572864, 2);
            composer.endReplaceGroup();
            if (blockSplit2.second.isEmpty()) {
                // An empty hint part still opens a group, so the endReplaceGroup below stays
                // balanced. The image section uses the same key for its empty case.
                composer.startReplaceGroup(-498681293);
            } else {
                composer.startReplaceGroup(-492290023);
                // The callback built around state is remembered and rebuilt only when the state
                // object itself changes.
                boolean stateChanged = composer.changed(state);
                Object cachedToggle = composer.rememberedValue();
                if (stateChanged || cachedToggle == empty) {
                    cachedToggle = new StateActionLambda(9, state);
                    composer.updateRememberedValue(cachedToggle);
                }
                // ButtonKt.o receives the remembered callback and a modifier carrying
                // "question_hint_button". Its content comes from QuizContentLambda variant 5 with
                // the same state.
                ButtonKt.o((Callback) cachedToggle, androidx.compose.ui.platform.a.a(fillElement, "question_hint_button"), false, ShapeFactory.rounded(10.0f), null, null, null, ComposableLambdas.create(849447827, new QuizContentLambda(5, state), composer), composer, 805306416, 500);
                // Reading state.getValue here subscribes this scope, so a change of the flag
                // recomposes and updates whether animatedVisibility shows the blocks from
                // blockSplit2.second.
                QuestionRenderCalls.animatedVisibility((Boolean) state.getValue(), null, TransitionFactory.enter(null, 3), TransitionFactory.exit(null, 3), null, ComposableLambdas.create(1581391609, new HintContentLambda(blockSplit2, textStyle, list, hintColor, 0), composer), composer, 1600518, 18);
            }
            composer.endReplaceGroup();
            if (distinctImages.isEmpty()) {
                composer.startReplaceGroup(-498681293);
            } else {
                composer.startReplaceGroup(-490828807);
                Modifier baseModifier = Modifier.Companion;
                // Before the first extra image, LongMath.spacer is called once with a modifier
                // from c.c and 4.
                LongMath.spacer(composer, androidx.compose.foundation.layout.c.c(baseModifier, 4.0f));
                int index = 0;
                for (Object obj5 : distinctImages) {
                    // Guards against the int index wrapping past Integer.MAX_VALUE.
                    if (index < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    ContentImage contentImage3 = (ContentImage) obj5;
                    String caption = contentImage3.getCaption();
                    // An image without a caption gets a fallback. With three such images, the
                    // second is numbered 2, since index + 1 is used; a single image gets the
                    // unnumbered text.
                    if (caption == null) {
                        caption = distinctImages.size() > 1 ? KeyFormat.appendNumber("Clinical Diagnostic Exhibit #", index + 1) : "Clinical Diagnostic Exhibit";
                    }
                    MeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignments.topStart, false);
                    int imageKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap imageLocals = composer.getCurrentCompositionLocalMap();
                    // Each image sits in its own box node built from c.a, and that node is closed
                    // by endNode before the next iteration.
                    Modifier imageModifier = ModifierMaterializer.CombinedClickable(composer, androidx.compose.foundation.layout.c.a);
                    UiNodeFactory.companion.getClass();
                    Function0 imageNodeConstructor = UiNodeSetters.constructor;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(imageNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setResolvedLocals, imageLocals);
                    Function2 imageKeyHashSetter = UiNodeSetters.setCompositeKeyHash;
                    if (composer.getInserting() || !ArrayEquality.valueEquals(composer.rememberedValue(), imageKeyHash)) {
                        KeyFormat.applyKeyHash(imageKeyHash, composer, imageKeyHash, imageKeyHashSetter);
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, imageModifier);
                    // renderImage receives the caption and true, with a modifier from c.n and 760.
                    ContentRenderer.renderImage(contentImage3, androidx.compose.foundation.layout.c.n(baseModifier, 760.0f), caption, true, composer, 3120, 0);
                    composer.endNode();
                    index++;
                }
            }
            composer.endReplaceGroup();
            // Closes the column node opened before the stem.
            composer.endNode();
        }
        // endRestartGroup returns null when nothing in the body needs restarting. Otherwise the
        // action re-runs this function with the same arguments, including the original mask i.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QuestionContentAction(questionContent, list, fontSize, lineHeight, modifier, i));
        }
    }

    // Drops zoom icons and images repeating the one right before them, also inside block quotes
    public static final ArrayList cleanBlocks(List list) {
        ArrayList arrayList = new ArrayList();
        // Holds the key of the previous image block; it is reset to null by any non-image block,
        // so only adjacent repeats count.
        String str = null;
        // Example: image A, image A, paragraph, image A gives A, paragraph, A.
        for (Object obj : list) {
            Object block = obj;
            if (obj instanceof ContentBlock.ImageBlock) {
                ContentBlock.ImageBlock imageBlock = (ContentBlock.ImageBlock) obj;
                String key = imageKey(imageBlock);
                if (isZoomIcon(imageBlock.getImage()) || key.equals(str)) {
                    block = null;
                }
                // The key is recorded even when the block is dropped, so an image that follows a
                // zoom icon with the same key is dropped too.
                str = key;
            } else {
                if (obj instanceof ContentBlock.Blockquote) {
                    ContentBlock.Blockquote blockquote = (ContentBlock.Blockquote) obj;
                    // Block quotes are cleaned recursively, and a copy with the cleaned content
                    // replaces the original.
                    block = blockquote.copy(cleanBlocks(blockquote.getContent()));
                }
                str = null;
            }
            if (block != null) {
                arrayList.add(block);
            }
        }
        return arrayList;
    }

    /**
     * Prefers localFile, then sourceReference, then id. Paths get backslashes turned into slashes
     * and are lowercased with Locale.ROOT, so "Img\Fig1.PNG" becomes "img/fig1.png". The id is
     * only lowercased.
     */
    public static final String imageKey(ContentBlock.ImageBlock imageBlock) {
        String localFile = imageBlock.getImage().getLocalFile();
        if (localFile != null) {
            String normalized = localFile.replace('\\', '/');
            normalized.getClass();
            String lowerCase = normalized.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            return lowerCase;
        }
        String sourceReference = imageBlock.getImage().getSourceReference();
        if (sourceReference != null) {
            String normalized2 = sourceReference.replace('\\', '/');
            normalized2.getClass();
            String lowerCase2 = normalized2.toLowerCase(Locale.ROOT);
            lowerCase2.getClass();
            return lowerCase2;
        }
        String lowerCase3 = imageBlock.getImage().getId().toLowerCase(Locale.ROOT);
        lowerCase3.getClass();
        return lowerCase3;
    }

    public static final boolean isZoomIcon(ContentImage contentImage) {
        String fileName;
        String id = contentImage.getId();
        String localFile = contentImage.getLocalFile();
        if (localFile != null) {
            // Takes the part after the last '/' and then after the last '\'; either separator may
            // be missing, in which case the string passes through whole.
            String afterSlash = StringPadder.substringAfterLastChar('/', localFile, localFile);
            fileName = StringPadder.substringAfterLastChar('\\', afterSlash, afterSlash);
        } else {
            fileName = null;
        }
        // Joins the non-null id, file name, source reference and caption with spaces and
        // lowercases the result. A caption of "Zoom-Icon" therefore matches "zoom-icon".
        String string = CollectionJoiner.joinToString(ArrayUtils.filterNotNull(new String[]{id, fileName, contentImage.getSourceReference(), contentImage.getCaption()}), " ", null, null, null, 62).toLowerCase(Locale.ROOT);
        string.getClass();
        List markers = ListFactory.listOf(new String[]{"magnifier", "magnifying", "zoom-icon", "zoom_icon", "icon-zoom", "icon_zoom", "loupe"});
        if (markers.isEmpty()) {
            return false;
        }
        Iterator it = markers.iterator();
        while (it.hasNext()) {
            // The joined text is lowercased and every marker is lowercase, so the first marker
            // found as a substring returns true.
            if (StringPadder.containsText(string, (CharSequence) it.next(), false)) {
                return true;
            }
        }
        return false;
    }
}
