/*
 * Computes, on demand, one fact about a Java annotation in a ResolverContext, chosen by the
 * variant fixed at construction: 0 yields the annotation's qualified class name, 1 yields the
 * annotation class type, and any other value yields its argument map. Nothing is cached here, so
 * each call rereads the context.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class AnnotationResolver2 implements NullaryFunction {
    public final int variant;
    public final ResolverContext annotation;

    public AnnotationResolver2(ResolverContext resolver, int i) {
        this.variant = i;
        this.annotation = resolver;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        int i = this.variant;
        ResolverContext annotation = this.annotation;
        switch (i) {
            case 0:
                // The chain goes from the annotation instance to its runtime annotation class,
                // then to the Java class, then to a class id, which is returned as a qualified
                // name.
                return ClassIdUtil.classIdOf(KotlinClasses.javaClass(KotlinClasses.annotationClass(annotation.source.annotation))).toQualifiedName();
            case 1:
                AnnotationSource resolver = annotation.source;
                ResolverScope annotationClassId = annotation.scope;
                QualifiedName argument = annotation.getQualifiedName();
                // With no qualified name no lookup can run, so an error type is returned that
                // carries the source's string form.
                if (argument == null) {
                    return ErrorTypes.createErrorType(ErrorKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, new String[]{resolver.toString()});
                }
                ResolverComponents resolver2 = (ResolverComponents) annotationClassId.components;
                ModuleInfo annotationClassId2 = resolver2.module;
                BuiltInsRegistry owner = annotationClassId2.getBuiltIns();
                owner.getClass();
                String strategy = ClassNameMapping.PREFIX;
                ClassIdentifier argument2 = ClassNameMapping.mapJavaToKotlin(argument);
                // Built-ins are tried first, but only when the Java name maps to a Kotlin class
                // id. A null from either step falls through to the class resolver and then to a
                // dependency search.
                ClassEntry name = argument2 != null ? owner.getClassByName(argument2.toQualifiedName()) : null;
                if (name == null) {
                    JavaClassWrapper fqName = new JavaClassWrapper(KotlinClasses.javaClass(KotlinClasses.annotationClass(resolver.annotation)));
                    ClassResolver argumentResolver = resolver2.classResolver;
                    argumentResolver.getClass();
                    ClassResolver moduleResolver = (ClassResolver) argumentResolver.resolver;
                    // The resolver must be set before this runs; otherwise throwUninitialized
                    // reports "resolver".
                    if (moduleResolver == null) {
                        EqualityUtil.throwUninitialized("resolver");
                        throw null;
                    }
                    name = moduleResolver.resolveClass(fqName);
                    if (name == null) {
                        // As a last resort, the search uses an id built from the name's parent and
                        // short name, with the not-found class table passed along.
                        name = ModuleLookup.findClassAcrossDependencies(annotationClassId2, new ClassIdentifier(argument.parent(), Objects.requireNonNull(argument.shortName())), resolver2.deserialization.getComponents().notFoundClasses);
                    }
                }
                return name.getDefaultType();
            default:
                ArrayList arguments = annotation.source.getArguments();
                ArrayList result = new ArrayList();
                Iterator it = arguments.iterator();
                while (it.hasNext()) {
                    AnnotationArgument argument3 = (AnnotationArgument) it.next();
                    SimpleName name2 = argument3.name;
                    // Unnamed arguments are keyed by JvmNames.DEFAULT_NAME.
                    if (name2 == null) {
                        name2 = JvmNames.DEFAULT_NAME;
                    }
                    ArgumentValue value = annotation.resolveArgument(argument3);
                    KeyValue pair = value != null ? new KeyValue(name2, value) : null;
                    // Arguments that resolve to null are dropped, so the map may hold fewer
                    // entries than the source has arguments.
                    if (pair != null) {
                        result.add(pair);
                    }
                }
                return MapUtil.toMap(result);
        }
    }
}
