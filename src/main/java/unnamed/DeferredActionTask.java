/*
 * Callback whose invoke dispatches on kind to one of nine deferred actions, reading the three
 * Object slots as that action's arguments. The actions are building an UpperBoundsTask, removing a
 * library package, parsing a response stream, finding the Java generic supertype that matches a
 * Kotlin supertype, building a LazyScope, and several UI callbacks that update state holders or
 * forward values. The three-argument constructor fixes kind 0, and the general constructor takes
 * the kind from the caller. Each case casts its slots, so callers must store the matching types.
 */
package unnamed;

import android.content.Context;

import com.example.domain.model.EmediciFilterOption;
import com.example.domain.model.QuestionNavigationItem;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class DeferredActionTask implements Callback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Slots are filled so that case 0 reads provider from third, scope from first and variants
     * from second.
     */
    public DeferredActionTask(UpperBoundsProvider provider, ScopeType scope, TypeCheckerVariants variants) {
        this.kind = 0;
        this.third = provider;
        this.first = scope;
        this.second = variants;
    }

    /**
     * Any kind outside 0 to 7 reaches the default filter-toggle branch.
     */
    public DeferredActionTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        Type type;
        switch (this.kind) {
            case 0:
                return new UpperBoundsTask((UpperBoundsProvider) this.third, (ScopeType) this.first, (TypeCheckerVariants) this.second);
            case 1:
                LinkedHashMap instances = LibraryRegistry.instances;
                LibraryRegistry registry = Compression.registryFor((LibraryInfo) this.first);
                Context context = (Context) this.second;
                String libraryId = (String) this.third;
                // Locking the registry makes the job check and the deletion one step for other
                // code synchronized on the same registry.
                synchronized (registry) {
                    context.getClass();
                    ww1 job = registry.job;
                    // Deletion proceeds only when there is no job or the job is stopped; a running
                    // job leads to IllegalStateException.
                    if (job == null || job.isStopped()) {
                        new LibraryPackageStore(Objects.requireNonNull(context.getApplicationContext()), libraryId, registry.baseDir).delete();
                        MutableStateFlowImpl state = registry.state;
                        // After deletion, a LibraryDownloadState carrying 1007, the library id and
                        // false replaces the current state.
                        LibraryDownloadState newState = new LibraryDownloadState(1007, null, libraryId, false);
                        state.getClass();
                        state.update(null, newState);
                    } else {
                        throw new IllegalStateException("Finish or pause the download before removing the library");
                    }
                }
                return n45.a;
            case 2:
                // The parser reads the byte stream using the path from the request's config
                // settings.
                return ((ResponseParser) this.first).parse((ByteArrayInputStream) this.second, ((RequestContext) this.third).config.settings.path);
            case 3:
                ClassifierType supertype = (ClassifierType) this.first;
                ClassSource owner = (ClassSource) this.second;
                Class javaClass = ((ClassHolder) this.third).javaClass;
                // Matches the Kotlin supertype to Java reflection: first the direct superclass,
                // otherwise the interface at the same position in getInterfaces.
                x30 classifier = supertype.getConstructor().getDeclarationDescriptor();
                if (classifier instanceof KotlinDeclaration) {
                    Class superClass = JavaClassResolver.toJavaClass((KotlinDeclaration) classifier);
                    if (superClass == null) {
                        throw new UnsupportedSupertypeException("Unsupported superclass of " + owner + ": " + classifier);
                    } else if (EqualityUtil.areEqual(javaClass.getSuperclass(), superClass)) {
                        type = javaClass.getGenericSuperclass();
                        type.getClass();
                    } else {
                        Class[] interfaces = javaClass.getInterfaces();
                        interfaces.getClass();
                        int index = CollectionsKt2.indexOf(interfaces, superClass);
                        if (index < 0) {
                            throw new UnsupportedSupertypeException("No superclass of " + owner + " in Java reflection for " + classifier);
                        }
                        // getInterfaces and getGenericInterfaces list interfaces in the same
                        // declaration order, so index 1 here is the generic form of the second
                        // implemented interface.
                        type = javaClass.getGenericInterfaces()[index];
                        type.getClass();
                    }
                } else {
                    // A classifier that is not a class is reported, and if the report returns,
                    // null is the result.
                    Preconditions.reportUnexpected(classifier, "Supertype not a class: ");
                    type = null;
                }
                return type;

            case 4:
                ModuleHolder moduleHolder = (ModuleHolder) this.first;
                SourceNode node = (SourceNode) this.second;
                ValueHolder2 holder = (ValueHolder2) this.third;
                ScopeType scope = ((ModuleContext) moduleHolder.holder.module).scope;
                ScopeLoader loader = new ScopeLoader(moduleHolder, node, holder);
                scope.getClass();
                // The module's scope is wrapped together with a loader built from the holder, node
                // and value holder.
                LazyScope lazyScope = new LazyScope(scope, loader);
                return lazyScope;
            // Passes k50.D0 of the catalog path and the string to the first callback.
            case 5:
                ((ce1) this.first).invoke(k50.D0(((QBankUiState) this.second).catalogPath, (String) this.third));
                return n45.a;
            // Passes the item's index to the first callback, then runs the third callback.
            case 6:
                ((ce1) this.first).invoke(((QuestionNavigationItem) this.second).getIndex());
                ((Callback) this.third).invoke();
                return n45.a;
            case 7:
                ReferenceNode reference = (ReferenceNode) this.first;
                // A reference with children updates the list state through k50.D0. A leaf with a
                // non-null articleId instead calls the third callback with the id and section, and
                // a leaf without an id does nothing.
                if (!reference.children.isEmpty()) {
                    fs2 state = (fs2) this.second;
                    state.setValue(k50.D0((List) state.getValue(), reference));
                } else {
                    String articleId = reference.articleId;
                    if (articleId != null) {
                        ((ge1) this.third).invoke(articleId, reference.section);
                    }
                }
                return n45.a;
            default:
                EmediciFilterOption option = (EmediciFilterOption) this.first;
                fs2 selectedKeys = (fs2) this.second;
                // Toggles the option's key in the selected set; if the set is non-empty
                // afterwards, the third state is set to false.
                selectedKeys.setValue(TextStyleResolver.toggle((LinkedHashSet) selectedKeys.getValue(), option.getKey()));
                if (!((LinkedHashSet) ((fs2) this.second).getValue()).isEmpty()) {
                    ((fs2) this.third).setValue(false);
                }
                return n45.a;
        }
    }
}
