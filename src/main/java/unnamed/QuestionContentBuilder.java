/*
 * Turns a raw question into a cached, renderable form. The builder first checks the shared cache
 * under the key from buildCacheKey. On a miss it assigns images to question or explanation,
 * renders the stem and explanation into blocks, splits off the educational objective, converts
 * each option, and stores the result. The two parser instances and the cache are static and shared
 * by all callers.
 */
package unnamed;

import com.example.domain.model.Option;
import com.example.domain.model.Question;
import com.example.domain.model.content.AnswerChoice;
import com.example.domain.model.content.ContentImage;
import com.example.domain.model.content.FormattedText;
import com.example.domain.model.content.ImageContext;
import com.example.domain.model.content.QuestionContent;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds {@link QuestionContent} from a raw {@link Question}: splits images between question and
 * explanation, turns the HTML into content blocks and caches the result.
 */
public abstract class QuestionContentBuilder {

  /**
   * Shared parser for stem and option HTML, tagged with the QUESTION image context.
   */
  public static final HtmlContentParser questionRenderer =
      new HtmlContentParser(ImageContext.QUESTION, false);

  /**
   * Shared parser for explanation, objective and distractor HTML, tagged with the EXPLANATION
   * context.
   */
  public static final HtmlContentParser explanationRenderer =
      new HtmlContentParser(ImageContext.EXPLANATION, false);

  /** Built content keyed by qbank id and question id. */
  public static final ConcurrentHashMap<ContentCacheKey, QuestionContent> contentCache =
      new ConcurrentHashMap<>();

  /**
   * Uses the question's own qbank id, then a "qbank_id" entry in its content metadata, then a
   * fixed legacy key. Questions with neither therefore share one namespace and are told apart only
   * by id.
   */
  public static ContentCacheKey buildCacheKey(Question question) {
    String qbankId = question.getQbankId();
    if (qbankId == null) {
      Map<String, String> metadata =
          question.getContent() != null ? question.getContent().getMetadata() : null;
      qbankId = metadata != null ? (String) metadata.get("qbank_id") : null;
      if (qbankId == null) qbankId = "__legacy_bundled__";
    }
    return new ContentCacheKey(qbankId, question.getId());
  }

  /** RegEx matching an "Educational Objective" section in HTML explanations. */
  public static final Pattern educationalObjectivePattern =
      Pattern.compile(
          "(?:<(?:p|div)>\\s*)?<strong>\\s*Educational Objective:?\\s*</strong>\\s*:?\\s*(.*?)(?:</(?:p|div)>)?$",
          Pattern.DOTALL | Pattern.CASE_INSENSITIVE);

  /** Pattern matching leading <br> tags at start of strings */
  public static final ParserConfig leadingBreakPattern = new ParserConfig("^(?:\\s*<br\\s*/?>)+", 0);

  /**
   * Extract educational objective from explanation HTML.
   *
   * @param explanation The raw explanation HTML
   * @return Pair of (cleaned explanation, extracted objective)
   */
  public static Pair splitEducationalObjective(String explanation) {
    // The lazy group under DOTALL, anchored at $, takes everything from the heading to the end of
    // the string. Example: "Text <p><strong>Educational Objective:</strong> Know X</p>" gives
    // ("Text", "Know X").
    Matcher matcher = educationalObjectivePattern.matcher(explanation);
    if (matcher.find()) {
      String objective = matcher.group(1);
      String objectiveClean =
          objective != null
              ? TextUtil.trim(leadingBreakPattern.pattern.matcher(objective).replaceFirst("")).toString()
              : null;
      String cleanedExplanation = TextUtil.trim(explanation.substring(0, matcher.start())).toString();
      return new Pair(cleanedExplanation, objectiveClean);
    }
    // Without a heading, the explanation is returned unchanged and the objective is null.
    return new Pair(explanation, null);
  }

  /**
   * Build {@link QuestionContent} from a {@link Question} whose stem, explanation and options
   * hold raw HTML. Results are cached per question.
   */
  public static QuestionContent buildQuestionContent(Question question) {
    ContentCacheKey cacheKey = buildCacheKey(question);
    QuestionContent cached = contentCache.get(cacheKey);
    // A hit returns the stored object, so later changes to a question with the same key are not
    // picked up.
    if (cached != null) return cached;

    // Lower-cased copies serve only the file-name containment tests; rendering uses the original
    // text.
    String combinedHtml = question.getStem().toLowerCase(Locale.ROOT);
    String explanationLower = question.getExplanation().toLowerCase(Locale.ROOT);

    // An image belongs to the explanation when only the explanation mentions its file name.
    List<String> imageUrls = question.getImageUrls();
    ArrayList<ContentImage> contentImages =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageUrls, 10));
    int index = 0;
    int explanationIndex = 0;
    int questionIndex = 0;
    for (String url : imageUrls) {
      int nextIndex = index + 1;
      // Index guard for indexed iteration; it fires only if the int counter overflows.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      // Keeps the part after the last '/' and then after the last '\', so "a/b\c.png" reduces to
      // "c.png".
      String cleanUrl =
          TextUtil.substringAfterLast(TextUtil.substringAfterLast(url, "/"), "\\")
              .toLowerCase(Locale.ROOT);
      // An empty name, or a name found in both texts or in neither, leaves the image with the
      // question.
      boolean inExplanation =
          cleanUrl.length() > 0
              && TextUtil.contains(explanationLower, cleanUrl, false)
              && !TextUtil.contains(combinedHtml, cleanUrl, false);
      ImageContext context = inExplanation ? ImageContext.EXPLANATION : ImageContext.QUESTION;
      // Each context numbers its images from 0, while the id uses the overall position. For URLs
      // q.png, e.png, q2.png with only e.png in the explanation, ids end in _img_0, _img_1 and
      // _img_2 and context indexes are 0, 0, 1.
      int currentContextIndex;
      if (context == ImageContext.QUESTION) {
        currentContextIndex = questionIndex;
        questionIndex++;
      } else {
        currentContextIndex = explanationIndex;
        explanationIndex++;
      }
      contentImages.add(
          new ContentImage(
              question.getId() + "_img_" + index,
              url,
              url,
              context,
              currentContextIndex,
              null,
              true));
      index = nextIndex;
    }

    ArrayList<ContentImage> questionImages = new ArrayList<>();
    for (ContentImage it : contentImages) {
      if (it.getContext() == ImageContext.QUESTION) questionImages.add(it);
    }
    ArrayList<ContentImage> explanationImages = new ArrayList<>();
    for (ContentImage it : contentImages) {
      if (it.getContext() == ImageContext.EXPLANATION) explanationImages.add(it);
    }

    // Image lookup by lower-cased id, file name and local path.
    ArrayList allEntries = new ArrayList();
    for (ContentImage image : contentImages) {
      ArrayList entries = new ArrayList();
      entries.add(new Pair(image.getId().toLowerCase(Locale.ROOT), image));
      String localFile = image.getLocalFile();
      if (localFile != null) {
        String localFileClean =
            TextUtil.substringAfterLast(TextUtil.substringAfterLast(localFile, "/"), "\\")
                .toLowerCase(Locale.ROOT);
        entries.add(new Pair(localFileClean, image));
        entries.add(new Pair(localFile.toLowerCase(Locale.ROOT), image));
      }
      CollectionsKt.addAll(allEntries, entries);
    }
    Map imageMap = MapFactory.toMap(allEntries);

    List questionBlocks = questionRenderer.toContentBlocks(imageMap, question.getStem());

    // The objective is removed before rendering, so it is not part of the explanation blocks.
    Pair explanationResult = splitEducationalObjective(question.getExplanation());
    String explanationHtml = (String) explanationResult.getFirst();
    String objectiveFromExplanation = (String) explanationResult.getSecond();
    List explanationBlocks = explanationRenderer.toContentBlocks(imageMap, explanationHtml);

    String objectiveRaw = objectiveFromExplanation;
    // If the explanation has no objective, the question's own objective field is used. That field
    // is also split, so a heading inside it is dropped, and its whole text is used when it has no
    // heading.
    if (objectiveRaw == null || TextUtil.isBlank(objectiveRaw)) {
      if (!TextUtil.isBlank(question.getEducationalObjective())) {
        Pair objResult = splitEducationalObjective(question.getEducationalObjective());
        String objectiveFromField = (String) objResult.getFirst();
        String objectiveOverride = (String) objResult.getSecond();
        objectiveRaw = objectiveOverride != null ? objectiveOverride : objectiveFromField;
      } else {
        objectiveRaw = null;
      }
    }
    // An objective that is blank, or identical to the whole raw explanation, yields null.
    FormattedText educationalObjective =
        (objectiveRaw != null
                && !TextUtil.isBlank(objectiveRaw)
                && !objectiveRaw.equals(question.getExplanation()))
            ? explanationRenderer.convertInlineHtml(objectiveRaw)
            : null;

    List<Option> options = question.getOptions();
    ArrayList<AnswerChoice> answerChoices =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
    Map noImages = MapsKt.emptyMap();
    int optionIndex = 0;
    for (Option option : options) {
      int nextIndex = optionIndex + 1;
      if (optionIndex < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      // An option is correct when it is in the multi-answer id set or equals the single correct
      // id.
      boolean isCorrect =
          question.getCorrectOptionIds().contains(option.getId())
              || EqualityUtil.areEqual(option.getId(), question.getCorrectOptionId());
      // Options without a distractor entry get a null explanation.
      String optDistractor = (String) question.getDistractorExplanations().get(option.getId());
      FormattedText optionDistractorExplanation =
          optDistractor != null ? explanationRenderer.convertInlineHtml(optDistractor) : null;
      ParserConfig labelPattern = OptionLabels.LABEL_PATTERN;
      String displayText = OptionLabels.normalizeText(option.getText());
      String optionId = option.getId();
      String displayLabel = OptionLabels.labelFor(optionIndex);
      FormattedText optionText = questionRenderer.convertInlineHtml(displayText);
      List optionBlocks = option.getContentBlocks();
      // Options with no blocks of their own get blocks rendered from the normalized text, using an
      // empty image map.
      if (optionBlocks.isEmpty()) {
        optionBlocks = questionRenderer.toContentBlocks(noImages, displayText);
      }
      answerChoices.add(
          new AnswerChoice(
              optionId,
              displayLabel,
              optionText,
              isCorrect,
              null,
              optionDistractorExplanation,
              optionBlocks));
      optionIndex = nextIndex;
    }

    QuestionContent result =
        new QuestionContent(
            question.getId(),
            question.getSubject(),
            question.getTopic(),
            questionBlocks,
            answerChoices,
            question.getCorrectOptionIds(),
            question.isMultiple(),
            explanationBlocks,
            educationalObjective,
            questionImages,
            explanationImages,
            noImages);
    contentCache.put(buildCacheKey(question), result);
    contentCache.put(cacheKey, result);
    return result;
  }
}
