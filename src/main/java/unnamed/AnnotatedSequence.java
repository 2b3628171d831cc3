/*
 * Exposes the annotations of one member as an AnnotationSet. Each raw JavaAnnotation becomes an
 * AnnotationEntry through the descriptors function, which the constructor builds once.
 * AnnotationMapper supplies entries that the member lacks or that the conversion can't produce.
 * findAnnotation and iterator share that function, while isEmpty looks only at the raw list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.ParagraphIntrinsics;
import kotlin.sequences.TransformingSequence;

import java.util.Iterator;

public final class AnnotatedSequence implements AnnotationSet {

    public final ParagraphIntrinsics context;

    public final AnnotatedMember owner;

    public final boolean declarationOnly;

    public final CachedFunction descriptors;

    public AnnotatedSequence(ParagraphIntrinsics paragraphIntrinsics, AnnotatedMember annotatedMember, boolean z) {
        paragraphIntrinsics.getClass();
        annotatedMember.getClass();
        this.context = paragraphIntrinsics;
        this.owner = annotatedMember;
        this.declarationOnly = z;
        // The function comes from the module context's createCache and is built once per instance,
        // so findAnnotation and iterator convert annotations through the same object.
        this.descriptors = ((ModuleContext) paragraphIntrinsics.components).moduleContext.createCache(new DescriptorLambda(15, this));
    }

    @Override
    public final boolean contains(QualifiedName fqName) {
        return TypeCheckKt.hasAnnotation(this, fqName);
    }

    @Override
    public final AnnotationEntry findAnnotation(QualifiedName fqName) {
        fqName.getClass();
        AnnotatedMember annotatedMember = this.owner;
        JavaAnnotation resolve = annotatedMember.resolve(fqName);
        if (resolve != null) {
            // A null conversion falls through to the mapper below, as does an owner with no
            // matching annotation.
            AnnotationEntry entry = (AnnotationEntry) this.descriptors.invoke(resolve);
            if (entry != null) {
                return entry;
            }
        }
        ClassKey classKey = AnnotationMapper.defaultKey;
        return AnnotationMapper.map(fqName, annotatedMember, this.context);
    }

    @Override
    public final boolean isEmpty() {
        // Only raw annotations count here, so a member whose only entry comes from the mapper in
        // iterator still reports empty.
        if (!this.owner.getAnnotations().isEmpty()) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        AnnotatedMember annotatedMember = this.owner;
        TransformingSequence mapped = SequenceKt.map(CollectionsKt.asSequence((Iterable) annotatedMember.getAnnotations()), this.descriptors);
        ClassKey classKey = AnnotationMapper.defaultKey;
        MappedAnnotation mappedAnnotation = AnnotationMapper.map(KnownNames.mappedName, annotatedMember, this.context);
        // The mapper's entry for KnownNames.mappedName follows the converted raw annotations in
        // the flattened sequence. The predicate then decides which elements the iterator yields.
        FileWalker flattened = SequenceKt.flatten(ArraysUtil.sequenceOf(new ItemSequence[]{mapped, new SwitchIterable(2, mappedAnnotation)}));
        SequenceLambda predicate = new SequenceLambda(9);
        FileSequence fileSequence = new FileSequence(flattened, false, predicate);
        return new FileIterator(fileSequence);
    }
}
