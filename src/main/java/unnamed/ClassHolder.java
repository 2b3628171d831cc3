/*
 * Wraps a Java Class and answers reflection-style queries about it. The constructor sets up
 * lazyData, a lazily built ClassData, and most queries read the descriptor or name providers from
 * it. The first such query therefore triggers the build, and later queries reuse the stored value.
 * computeJavaClassId maps the class to a ClassId, which toString formats; equals and hashCode both
 * go through ClassKeys.keyOf, so they stay consistent. Member lookups merge the descriptor's
 * member scope with its static scope.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.ReflectionFactory;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class ClassHolder extends ClassBase
        implements ClassInfo, ClassMembers, ClassSupplier {
    /**
     * Never null, because the constructor checks the argument before assigning it.
     */
    public final Class jClass;
    /**
     * PUBLICATION mode lets several threads run the factory at the same time, but only the first
     * value stored is the one every caller sees.
     */
    public final LazyValue lazyData;

    public ClassHolder(Class klass) {
        Objects.requireNonNull(klass);
        this.jClass = klass;
        ClassDataFactory factory = new ClassDataFactory(this, 0);
        this.lazyData = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    /**
     * Builds a standalone final class descriptor inside a new package fragment for classId's
     * package in the request's module. Its only supertype is the built-in Any's default type, and
     * it is initialized with a constructor factory for the same source element and an empty set.
     * Each call creates new objects, so two calls with the same classId give distinct descriptors.
     */
    public static ClassDescriptor createClassDescriptor(ClassId classId, ClassCreateRequest request) {
        ModuleContext moduleContext = request.context;
        ModuleDescriptor module = moduleContext.module;
        FqName packageName = classId.packageName;
        PackageFragment moduleDescriptor = new PackageFragment(module, packageName, 0);
        ClassKey relativeName = classId.relativeName();
        List listSingletonList = ListFactory.singletonList(moduleContext.module.getBuiltIns().getClassDescriptor("Any").getDefaultType());
        SourceElement source = moduleContext.source;
        ClassModifier modality = ClassModifier.FINAL;
        ClassKind kind = ClassKind.CLASS;
        ClassDescriptor klass = new ClassDescriptor(moduleDescriptor, relativeName, modality, kind, listSingletonList, source);
        klass.initialize(new ConstructorFactory(source, klass), EmptySet.INSTANCE, null);
        return klass;
    }

    /**
     * Picks the ClassId by kind, in this order: arrays, void, primitives, then everything else. An
     * array whose primitive component has a PrimitiveTypeInfo gets that type's arrayTypeName under
     * BUILT_INS. An object array such as String[] gets the generic ARRAY name, split into its
     * parent package and short name.
     */
    public final ClassId computeJavaClassId() {
        ClassId kotlinFqName;
        ClassId classId = ClassIds.VOID;
        Class klass = this.jClass;
        Objects.requireNonNull(klass);
        if (klass.isArray()) {
            Class componentType2 = klass.getComponentType();
            Objects.requireNonNull(componentType2);
            PrimitiveTypeInfo arrayType = componentType2.isPrimitive() ? PrimitiveTypes.byName(componentType2.getSimpleName()).getPrimitiveType() : null;
            if (arrayType == null) {
                FqName space = ArrayTypes.ARRAY.toFqName();
                return new ClassId(space.parent(), Objects.requireNonNull(space.shortName()));
            }
            return new ClassId(StandardPackage.BUILT_INS, arrayType.arrayTypeName);
        } else if (klass.equals(Void.TYPE)) {
            return ClassIds.VOID;
        } else {
            PrimitiveTypeInfo arrayType2 = klass.isPrimitive() ? PrimitiveTypes.byName(klass.getSimpleName()).getPrimitiveType() : null;
            // For a non-primitive class, the ClassMapping id is returned as is when it is local or
            // when JavaToKotlin has no mapping for its FqName. Otherwise the mapped Kotlin id is
            // returned.
            if (arrayType2 == null) {
                ClassId unmappedClassId2 = ClassMapping.classIdOf(klass);
                if (!unmappedClassId2.local) {
                    String prefix = JavaToKotlin.PREFIX;
                    kotlinFqName = JavaToKotlin.mapJavaClassId(unmappedClassId2.asFqName());
                    if (kotlinFqName != null) {
                        return kotlinFqName;
                    }
                }
                return unmappedClassId2;
            }
            return new ClassId(StandardPackage.BUILT_INS, arrayType2.typeName);
        }
    }

    @Override 
    public final ClassDescriptorBase getDescriptor() {
        return ((ClassData) this.lazyData.getValue()).getDescriptor();
    }

    @Override 
    public final String getSimpleName() {
        Function0 function0 = ((ClassData) this.lazyData.getValue()).simpleNameProvider;
        KProperty kProperty = ClassData.PROPERTIES[3];
        return (String) function0.invoke();
    }

    /**
     * True only for another ClassHolder with an equal ClassKeys key; hashCode uses the same key,
     * so equal holders hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof ClassHolder) && ClassKeys.keyOf(this).equals(ClassKeys.keyOf((ClassInfo) other));
    }

    @Override 
    public final boolean isSealed() {
        return getDescriptor().getModality() == ClassModifier.SEALED;
    }

    @Override 
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final int hashCode() {
        return ClassKeys.keyOf(this).hashCode();
    }

    @Override 
    public final boolean isAbstract() {
        return getDescriptor().getModality() == ClassModifier.ABSTRACT;
    }

    @Override 
    public final boolean isData() {
        return getDescriptor().isData();
    }

    /**
     * Primitive classes are checked through their int code from ClassMapping.primitiveTypes,
     * because Class.isInstance is false for every value when the class is primitive. Any other
     * class is first swapped for its kotlinClassByJava entry, if it has one. The check then goes
     * to Class.isInstance, which returns false for null.
     */
    @Override 
    public final boolean isInstance(Object obj) {
        List mappings = ClassMapping.mappings;
        Class klass = this.jClass;
        Objects.requireNonNull(klass);
        Integer num = (Integer) ClassMapping.primitiveTypes.get(klass);
        if (num != null) {
            return CommonHelpers.isPrimitiveValue(num.intValue(), obj);
        }
        Class klass2 = (Class) ClassMapping.kotlinClassByJava.get(klass);
        if (klass2 != null) {
            klass = klass2;
        }
        return klass.isInstance(obj);
    }

    @Override 
    public final boolean isInner() {
        return getDescriptor().isInner();
    }

    @Override 
    public final String getName() {
        Function0 function0 = ((ClassData) this.lazyData.getValue()).nameProvider;
        KProperty kProperty = ClassData.PROPERTIES[2];
        return (String) function0.invoke();
    }

    @Override 
    public final Object getCompanionObject() {
        return ((ClassData) this.lazyData.getValue()).companionProvider.getValue();
    }

    /**
     * Interfaces and objects report no constructors whatever the descriptor holds; every other
     * kind returns the descriptor's collection.
     */
    @Override 
    public final Collection getConstructors() {
        ClassDescriptorBase descriptor = getDescriptor();
        return (descriptor.getKind() == ClassKind.INTERFACE || descriptor.getKind() == ClassKind.OBJECT) ? EmptyList.INSTANCE : descriptor.getConstructors();
    }

    /**
     * Member-scope functions come first, then static-scope functions with the same name; the two
     * are concatenated without removing duplicates.
     */
    @Override 
    public final Collection getFunctions(ClassKey name) {
        return CollectionsKt.plus(getDescriptor().getDefaultType().getMemberScope().getFunctions(name, LookupLocation.FROM_REFLECTION), (Iterable) getDescriptor().getStaticScope().getFunctions(name, LookupLocation.FROM_REFLECTION));
    }

    /**
     * A class named DefaultImpls that is nested in an interface forwards to the interface's holder
     * from ClassRegistry.sharedInstance. Otherwise the descriptor must be a ClassDescriptorImpl
     * with an entry at index i under LOCAL_PROPERTY. Every other case returns null.
     */
    @Override 
    public final KFunctionBase getLocalProperty(int i) {
        Class klass = this.jClass;
        if (klass.getSimpleName().equals("DefaultImpls")) {
            Class declaringClass = klass.getDeclaringClass();
            if (declaringClass != null && declaringClass.isInterface()) {
                return ((ClassHolder) ClassRegistry.sharedInstance.get(declaringClass)).getLocalProperty(i);
            }
        }
        ClassDescriptorBase descriptor2 = getDescriptor();
        ClassDescriptorImpl deserialized = descriptor2 instanceof ClassDescriptorImpl ? (ClassDescriptorImpl) descriptor2 : null;
        if (deserialized != null) {
            ProtoTable protoTable = deserialized.proto;
            KotlinDeclaration kotlinDeclaration = PropertyKeys.LOCAL_PROPERTY;
            Objects.requireNonNull(kotlinDeclaration);
            ProtoProperty protoProperty = (ProtoProperty) DeclarationUtils.getOptionalField(protoTable, kotlinDeclaration, i);
            if (protoProperty != null) {
                TypeTable typeTable = deserialized.typeTable;
                return (KFunctionBase) ReflectionFactory.createProperty(this.jClass, protoProperty, typeTable.nameResolver, typeTable.types, deserialized.metadata, PropertyFactory.INSTANCE);
            }
        }
        return null;
    }

    @Override 
    public final List getAnnotations() {
        throw null;
    }

    @Override 
    public final Collection getProperties(ClassKey name) {
        return CollectionsKt.plus(getDescriptor().getDefaultType().getMemberScope().getProperties(name, LookupLocation.FROM_REFLECTION), (Iterable) getDescriptor().getStaticScope().getProperties(name, LookupLocation.FROM_REFLECTION));
    }

    /**
     * Dots in the relative name become '$'. For example, package a.b with relative name
     * Outer.Inner gives "class a.b.Outer$Inner", and a root package gives "class Outer$Inner".
     */
    @Override 
    public final String toString() {
        ClassId classIdComputeJavaClassId = computeJavaClassId();
        FqName packageFqName = classIdComputeJavaClassId.packageName;
        String pkgPrefix = packageFqName.isRoot() ? "" : packageFqName.asString().concat(".");
        String nestedClassFqName = classIdComputeJavaClassId.relativeFqName.asString().replace('.', '$');
        return "class ".concat(pkgPrefix.concat(nestedClassFqName));
    }
}
