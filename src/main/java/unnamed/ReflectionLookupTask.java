/*
 * Runs one of three reflective lookups on a class described by a ClassSource and backed by a
 * ClassHolder. The kind chosen at construction selects the lookup: the singleton instance of an
 * object declaration, handlers for the type parameters, or the supertype list. Any exception,
 * checked ones included, escapes invoke unwrapped.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class ReflectionLookupTask implements Callback {
    /**
     * Selects the lookup: 0 finds the object instance, 1 builds type-parameter handlers, and any
     * other value builds supertypes.
     */
    public final int kind;
    public final ClassSource source;
    public final ClassHolder owner;

    public ReflectionLookupTask(ClassSource classSource, ClassHolder classHolder, int i) {
        this.kind = i;
        this.source = classSource;
        this.owner = classHolder;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        try {
            int iIntValue = this.kind;
            ClassHolder classHolder = this.owner;
            ClassSource classSource = this.source;
            switch (iIntValue) {
                case 0:
                    Class cls = classHolder.clazz;
                    KotlinDeclaration declaration = classSource.getDeclaration();
                    Object objGet = null;
                    // Declarations that are not objects give null. For objects, the static field
                    // holding the instance is located and read.
                    if (declaration.getKind() == ClassKind.OBJECT) {
                        Field declaredField;
                        if (declaration.isNamedObject()) {
                            LinkedHashSet mappedIds = MappedObjects.ids;
                            // an object that is not mapped is held in a field of its enclosing class
                            if (!DeclarationUtils.isMappedObject(declaration)) {
                                declaredField = cls.getEnclosingClass().getDeclaredField(declaration.getName().asString());
                            } else {
                                declaredField = cls.getDeclaredField("INSTANCE");
                            }
                        } else {
                            declaredField = cls.getDeclaredField("INSTANCE");
                        }
                        // The field is static, so it is read with a null receiver. The following
                        // getClass call throws if the field still holds null.
                        objGet = declaredField.get(null);
                        objGet.getClass();
                    }
                    return objGet;
                case 1:
                    Iterable<TypeParameter> typeParameters = classSource.getDeclaration().getTypeParameters();
                    typeParameters.getClass();
                    // The collection size, or 10 when it cannot be known, is only a capacity hint.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(typeParameters, 10));
                    Iterator<TypeParameter> it = typeParameters.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new TypeParameterHandler(classHolder, Objects.requireNonNull(it.next())));
                    }
                    return arrayList;
                default:
                    Collection collectionAsCollection = classSource.getDeclaration().getSupertypes().asCollection();
                    collectionAsCollection.getClass();
                    ArrayList<DeferredActionTask> arrayList2 = new ArrayList<>(collectionAsCollection.size());
                    for (ClassId classId : (Collection<ClassId>) collectionAsCollection) {
                        // Each supertype is wrapped with a ModuleCacheWrapper of kind 3.
                        arrayList2.add(new DeferredActionTask(Objects.requireNonNull(classId), new ModuleCacheWrapper(classId, classSource, classHolder, 3)));
                    }
                    KotlinDeclaration declaration2 = classSource.getDeclaration();
                    ClassKey classKey = KnownClassIds.classKey;
                    if (!KnownClassIds.matches(declaration2, BuiltinNames.any) && !KnownClassIds.matches(declaration2, BuiltinNames.nothing)) {
                        // a default supertype is added only when every supertype is an interface or annotation
                        Iterator<DeferredActionTask> it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            // The first supertype that is neither an interface nor an annotation
                            // class ends the check, and the list is returned unchanged.
                            ClassKind kind = ClassLookup.findClass(it2.next().classId).getKind();
                            kind.getClass();
                            if (kind != ClassKind.INTERFACE && kind != ClassKind.ANNOTATION_CLASS) {
                                return EqualityUtil.readOnly(arrayList2);
                            }
                        }
                        // Reached when every supertype is an interface or annotation, or when
                        // there are none. For example, a class whose only supertypes are two
                        // interfaces gets a third entry, built from SupertypeFinder's classifier
                        // and Defaults.ANY_TYPE.
                        ClassId classId = SupertypeFinder.find(classSource.getDeclaration()).getClassifier();
                        arrayList2.add(new DeferredActionTask(classId, Defaults.ANY_TYPE));
                    }
                    return EqualityUtil.readOnly(arrayList2);
            }
        } catch (Throwable th) {
            // Catching Throwable and rethrowing it through a generic cast lets reflection's
            // checked exceptions leave a method that declares none.
            throw rethrow(th);
        }
    }

    // rethrows checked reflection exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
