package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

public final class JvmBuiltInsHolder extends BuiltInsHolderBase {
    public static final KProperty[] customizerProperties;
    public final LazyCustomizer customizerDelegate;
    public CustomizerValue customizerValue;

    static {
        // A reflective reference to the "customizer" property is created once and passed to the
        // lazy delegate when the value is read.
        ReflectionFactory referenceFactory = Reflection.factory;
        KClass kClass = referenceFactory.getOrCreateKotlinClass(JvmBuiltInsHolder.class);
        KProperty[] propertyArray = new KProperty[]{referenceFactory.mutableProperty1(new MutablePropertyReference1Impl(kClass, "customizer", "getCustomizer()Lorg/jetbrains/kotlin/builtins/jvm/JvmBuiltInsCustomizer;"))};
        customizerProperties = propertyArray;
    }

    public JvmBuiltInsHolder(StorageContext storageManager) {
        super(storageManager);
        CustomizerFactory customizerFactory = new CustomizerFactory(11, this, storageManager, false);
        this.customizerDelegate = new LazyCustomizer(storageManager, customizerFactory);
    }

    /**
     * The customizer is created lazily by customizerDelegate on the first read.
     */
    public final JvmBuiltInsCustomizer getCustomizer() {
        KProperty kProperty = customizerProperties[0];
        return (JvmBuiltInsCustomizer) SharedUtils.callBlock(this.customizerDelegate, kProperty);
    }

    @Override
    public final ModuleDescriptor getModuleDescriptor() {
        // The same customizer object serves as both the module descriptor and the fragment
        // provider.
        return this.getCustomizer();
    }

    @Override
    public final Iterable getClassDescriptors() {
        // The class descriptors from the superclass are extended with one filter that is built
        // from the current storage and module context.
        Iterable iterable = super.getClassDescriptors();
        Object object = ClassDescriptorFilter.DEFAULT;
        ModuleContext moduleContext = this.getModuleContext();
        StorageContext storageManager = this.storageManager;
        return CollectionsKt.plus(iterable, new ClassDescriptorFilter(storageManager, moduleContext));
    }

    @Override
    public final FragmentProvider getFragmentProvider() {
        return this.getCustomizer();
    }
}
