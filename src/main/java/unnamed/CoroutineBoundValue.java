/*
 * A constant value typed as the module's built-in String type that prints its value wrapped in
 * double quotes.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class CoroutineBoundValue extends ConstantValue {
    @Override
    public final KotlinType getType(ModuleDescriptor moduleContext) {
        // Throws NullPointerException when moduleContext is null.
        moduleContext.getClass();
        return moduleContext.getBuiltIns().getStringType();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("\"");
        // The builder starts with an opening quote; finish receives the value and the closing
        // quote character.
        return HtmlBuilder.finish(sb, (String) getValue(), '\"');
    }

    public CoroutineBoundValue(Object obj) {
        super(obj);
    }
}
