/*
 * Extends Kotlin's built-ins with JVM-specific parts that come from a lazily created
 * JvmBuiltInsCustomizer. The storage manager's lazy value builds the customizer on the first
 * getCustomizer call. That single customizer then serves as both the platform declaration filter
 * and the additional class parts provider. Its settings come from customizerValue when the
 * customizer asks for them, not at construction. getClassDescriptorFactories appends a JVM
 * built-in class descriptor factory to the factories of the base class.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.ReflectionFactoryImpl;
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class JvmBuiltInsHolder extends KotlinBuiltIns {
    /**
     * This is reflection metadata for the mutable customizer property. Element 0 is handed to
     * SharedUtils.callBlock together with the lazy value.
     */
    public static final KProperty[] customizerProperties;
    public final NotNullLazyValue customizerDelegate;
    /**
     * This settings supplier stays null until it is assigned from outside. Any settings read
     * before that ends in an AssertionError.
     */
    public Function0 customizerValue;

    static {
        ReflectionFactory referenceFactory = new ReflectionFactoryImpl();
        KClass kClass = referenceFactory.getOrCreateKotlinClass(JvmBuiltInsHolder.class);
        KProperty[] propertyArray = new KProperty[]{referenceFactory.mutableProperty1(new MutablePropertyReference1Impl(kClass, "customizer", "getCustomizer()Lorg/jetbrains/kotlin/builtins/jvm/JvmBuiltInsCustomizer;"))};
        customizerProperties = propertyArray;
    }

    public JvmBuiltInsHolder(StorageManager storageManager) {
        super(storageManager);
        // The customizer reads its settings through customizerValue, which must be set before
        // the customizer is first used.
        Function0 customizerFactory = () -> new JvmBuiltInsCustomizer(this.getBuiltInsModule(), storageManager, () -> {
            Function0 settings = this.customizerValue;
            if (settings == null) {
                throw new AssertionError("JvmBuiltins instance has not been initialized properly");
            }
            // This cast throws ClassCastException if the supplier returns anything other than
            // JvmBuiltIns.Settings.
            return (JvmBuiltIns.Settings) settings.invoke();
        });
        this.customizerDelegate = storageManager.createLazyValue(customizerFactory);
    }

    public final JvmBuiltInsCustomizer getCustomizer() {
        KProperty kProperty = customizerProperties[0];
        return (JvmBuiltInsCustomizer) SharedUtils.callBlock(this.customizerDelegate, kProperty);
    }

    @Override
    public final PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() {
        // This returns the same lazily built instance as getAdditionalClassPartsProvider.
        return this.getCustomizer();
    }

    @Override
    public final Iterable getClassDescriptorFactories() {
        Iterable iterable = super.getClassDescriptorFactories();
        Object object = JvmBuiltInClassDescriptorFactory.Companion;
        ModuleDescriptorImpl moduleContext = this.getBuiltInsModule();
        StorageManager storageManager = this.getStorageManager();
        // The JVM factory is appended after the base factories. CollectionsKt.first throws
        // NoSuchElementException if the built-ins package has no BuiltInsPackageFragment.
        return CollectionsKt.plus(iterable, new JvmBuiltInClassDescriptorFactory(storageManager, moduleContext,
                // The factory's classes are placed in the built-ins package fragment of the module.
                module -> CollectionsKt.first(CollectionsKt.filterIsInstance(((ModuleDescriptor) module).getPackage(StandardNames.BUILT_INS_PACKAGE_FQ_NAME).getFragments(), BuiltInsPackageFragment.class))));
    }

    @Override
    public final AdditionalClassPartsProvider getAdditionalClassPartsProvider() {
        return this.getCustomizer();
    }
}
