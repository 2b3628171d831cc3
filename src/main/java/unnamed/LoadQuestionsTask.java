/*
 * Loads questions from an installed question-bank package and turns each loaded content item into
 * a question tagged with the package's qbank id. Mode 0 goes through the repository's
 * QuestionContentLoader. Any other mode opens the package database through PackageQuestionReader,
 * reads the manifest schema, queries matching rows and loads their content, then closes the
 * database. The three filter lists, the limit and the flag pass unchanged into whichever path
 * runs.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.example.domain.model.content.QuestionContent;

import java.util.ArrayList;
import java.util.List;

import unnamed.PackageConfig.InstalledPackage;

public final class LoadQuestionsTask implements Callback {
    public final int mode;
    public final QBankPackageRepository dataSource;
    public final InstalledPackage source;
    public final List primaryFilter;
    public final List secondaryFilter;
    public final List tertiaryFilter;
    public final int limit;
    public final boolean flag;

    public LoadQuestionsTask(QBankPackageRepository dataSource, InstalledPackage packageSource, List list, List list2, List list3, int n, boolean bl, int n2) {
        this.mode = n2;
        this.dataSource = dataSource;
        this.source = packageSource;
        this.primaryFilter = list;
        this.secondaryFilter = list2;
        this.tertiaryFilter = list3;
        this.limit = n;
        this.flag = bl;
    }

    @Override
    public final Object invoke() {
        try {
            QBankPackageRepository dataSource = this.dataSource;
            switch (this.mode) {
                case 0: {
                    QuestionContentLoader questionContentLoader = dataSource.getQuestionLoader();
                    InstalledPackage source = this.source;
                    // This path also passes an empty list after the three filters.
                    ArrayList questions = questionContentLoader.loadQuestions(source, this.primaryFilter, this.secondaryFilter, this.tertiaryFilter, CollectionsKt.emptyList(), this.limit, this.flag);
                    // sizeOrDefault only sets the initial capacity. The list still grows as
                    // needed, and exactly one question is added for each content item.
                    ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(questions, 10));
                    for (QuestionContent content : (ArrayList<QuestionContent>) questions) {
                        list.add(QuestionContentLoader.toQuestion(source.getQbankId(), content));
                    }
                    return list;
                }
                default: {
                    int limit = this.limit;
                    boolean bl = this.flag;
                    PackageQuestionReader packageQuestionReader = dataSource.getQuestionReader();
                    InstalledPackage packageSource = this.source;
                    List list7 = this.primaryFilter;
                    List list8 = this.secondaryFilter;
                    List list9 = this.tertiaryFilter;
                    DatabaseHandle database = packageQuestionReader.openDatabase(packageSource);
                    Iterable questions;
                    try {
                        // The schema from the manifest drives both the row query and the content
                        // load. Taxonomy support is probed on the open database before the query
                        // runs.
                        QuerySpec querySchema = PackageQuestionReader.loadManifestSchema(packageSource, database);
                        questions = packageQuestionReader.loadQuestions(database, packageSource, querySchema,
                                PackageQuestionReader.queryQuestionRows(packageQuestionReader, database, querySchema, null, null, list7, list8, list9, limit, bl, PackageQuestionReader.hasTaxonomySubjects(database), TaxonomyQueries.hasTaxonomyTable(packageSource, database), 12));
                    } finally {
                        // The database closes whether or not loading throws, and before any
                        // conversion, so the loop below runs with the database already closed.
                        database.close();
                    }
                    ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(questions, 10));
                    for (QuestionContent content : (Iterable<QuestionContent>) questions) {
                        list.add(PackageQuestionReader.toQuestion(packageSource.getQbankId(), content));
                    }
                    return list;
                }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked always throws, so this throw statement never completes and only
            // marks the branch as ending. Errors and checked exceptions from either path leave
            // unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
