/*
 * View-model factory whose paths by default end in create(Class), which instantiates through
 * RangeMath.createInstance. Extras are dropped, and a KotlinClass is first converted to its Java
 * class.
 */
package unnamed;

public class ViewModelFactory implements ModelFactory2 {
    public static ViewModelFactory instance;

    @Override
    public ScopedViewModel create(Class modelClass, LinkedMapCopy extras) {
        return create(modelClass);
    }

    @Override
    public final ScopedViewModel createFromKClass(KotlinClass modelClass, LinkedMapCopy extras) {
        Class javaClass = Crypto.toJavaClass(modelClass);
        return create(javaClass, extras);
    }

    @Override
    public ScopedViewModel create(Class modelClass) {
        return RangeMath.createInstance(modelClass);
    }
}
