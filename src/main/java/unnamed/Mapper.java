package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;

/**
 * Single-method contract that turns one MatchRow into a TypeParameter.
 */
public interface Mapper {
	TypeParameterDescriptor map(JavaTypeParameter row);
}
