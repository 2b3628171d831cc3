/*
 * Parameter descriptor that adds a composable value, created lazily from the given callback
 * through SynchronizedLazy. withScope copies it into another containing declaration with a new key
 * and index. The copy keeps annotations, type, default flag, crossinline, noinline and vararg
 * type, gets null for the second parameter and SourceInfo.NONE, and takes a ParameterLambda bound
 * to this as its callback.
 */
package unnamed;

import java.util.Objects;

public final class ComposeNodeWrapper extends ParameterBase {
    public final SynchronizedLazy composable;

    public ComposeNodeWrapper(DeclarationOwner declarationOwner, ParameterBase parameterBase, int i, AnnotationSet annotationSet, ClassKey classKey, ClassifierType classifierType, boolean z, boolean z2, boolean z3, ClassifierType classifierType2, SourceInfo sourceInfo, Callback callback) {
        super(declarationOwner, parameterBase, i, annotationSet, classKey, classifierType, z, z2, z3, classifierType2, sourceInfo);
        this.composable = new SynchronizedLazy(callback);
    }

    @Override
    public final ParameterBase withScope(ContainingDeclaration containingDeclaration, ClassKey classKey, int i) {
        AnnotationSet annotations = Objects.requireNonNull(getAnnotations());
        ClassifierType type = Objects.requireNonNull(getType());
        boolean z = declaresDefault();
        ParameterLambda lambda = new ParameterLambda(0, this);
        return new ComposeNodeWrapper(containingDeclaration, null, i, annotations, classKey, type, z, this.crossinline, this.noinline, this.varargElementType, SourceInfo.NONE, lambda);
    }
}
