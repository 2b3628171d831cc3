/*
 * Describes a mutable one-receiver property by its owner, name and signature, and resolves it
 * through Kotlin reflection on first use. getGetter and getSetter go through getReflected, which
 * obtains its value from computeReflected and Reflection.mutableProperty1. get and set call those
 * accessors, and invoke is the same as get.
 */
package unnamed;


import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public class ReflectiveProperty extends MutablePropertyReference1 implements KMutableProperty1 {
    public ReflectiveProperty(KDeclarationContainer owner, String name, String signature) {
        // The flag is 0 when the owner is a KClass and 1 otherwise. An owner that is not a
        // ClassBasedDeclarationContainer makes the cast throw ClassCastException.
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), name, signature, owner instanceof KClass ? 0 : 1);
    }

    public ReflectiveProperty(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        // The receiver is the only call argument, wrapped in an array. set below passes receiver
        // and value in that order.
        return this.getGetter().call(new Object[]{receiver});
    }

    @Override
    public final KProperty1.Getter getGetter() {
        return ((KMutableProperty1)this.getReflected()).getGetter();
    }

    @Override
    public final KMutableProperty1.Setter getSetter() {
        return ((KMutableProperty1)this.getReflected()).getSetter();
    }

    @Override
    public final Object invoke(Object user) {
        return this.get(user);
    }

    @Override
    public void set(Object receiver, Object value) {
        this.getSetter().call(new Object[]{receiver, value});
    }

    @Override
    public final KCallable computeReflected() {
        return Reflection.mutableProperty1(this);
    }
}
