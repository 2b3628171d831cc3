package unnamed;

import java.util.Objects;

public class ReflectiveProperty extends MutablePropertyRef implements MutableAccessor {
    public ReflectiveProperty(DeclarationContainer owner, String name, String signature) {
        super(CallableRef.NO_RECEIVER, ((ClassContainer) owner).getJavaClass(), name, signature, !Objects.nonNull(owner) ? 1 : 0);
    }

    public ReflectiveProperty(Class owner, String name, String signature, int flags) {
        super(CallableRef.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        // The receiver is wrapped in an argument array for the reflected getter; set passes
        // receiver then value.
        return this.getGetter().call(new Object[]{receiver});
    }

    @Override
    public final PropertyGetter getGetter() {
        // The reflected callable must implement MutableAccessor, or a ClassCastException is
        // thrown.
        return ((MutableAccessor)this.getReflected()).getGetter();
    }

    @Override
    public final PropertySetter getSetter() {
        return ((MutableAccessor)this.getReflected()).getSetter();
    }

    @Override
    public final Object invoke(Object user) {
        // Calling the property as a one-argument function is the same as get.
        return this.get(user);
    }

    @Override
    public void set(Object receiver, Object value) {
        this.getSetter().call(new Object[]{receiver, value});
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return Reflections.factory.mutableProperty(this);
    }
}
