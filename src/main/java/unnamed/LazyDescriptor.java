package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A descriptor whose real descriptor is built on first use, so descriptors that refer to each
 * other (JsonElement and its JsonObject and JsonArray elements) can be declared without a cycle at
 * class initialisation. Every member hands on to the built descriptor.
 */
public final class LazyDescriptor implements SerialDescriptor {
    public final Lazy original;

    public LazyDescriptor(Function0 deferred) {
        this.original = LazyKt.lazy(deferred);
    }

    private SerialDescriptor getOriginal() {
        return (SerialDescriptor) this.original.getValue();
    }

    @Override
    public String getSerialName() {
        return getOriginal().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return getOriginal().getKind();
    }

    @Override
    public int getElementsCount() {
        return getOriginal().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return getOriginal().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return getOriginal().getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return getOriginal().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return getOriginal().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return getOriginal().isElementOptional(index);
    }
}
