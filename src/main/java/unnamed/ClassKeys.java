/*
 * Re-exports the operator names and name sets of kotlin-reflect's OperatorNameConventions as
 * static fields. It also offers keyOf, which maps a KClass to the Java class that serves as its
 * key. No state is kept beyond these constants.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.util.OperatorNameConventions;
import kotlin.text.Regex;

/**
 * Operator names of kotlin-reflect's OperatorNameConventions and the KClass key, under another name.
 */
public final class ClassKeys {
    /**
     * Each field reads the library's Name once, when ClassKeys is first initialised.
     */
    public static final Name GET = OperatorNameConventions.GET;
    public static final Name SET = OperatorNameConventions.SET;
    public static final Name GET_VALUE = OperatorNameConventions.GET_VALUE;
    public static final Name SET_VALUE = OperatorNameConventions.SET_VALUE;
    public static final Name PROVIDE_DELEGATE = OperatorNameConventions.PROVIDE_DELEGATE;
    public static final Name INVOKE = OperatorNameConventions.INVOKE;
    public static final Name CONTAINS = OperatorNameConventions.CONTAINS;
    public static final Name ITERATOR = OperatorNameConventions.ITERATOR;
    public static final Name NEXT = OperatorNameConventions.NEXT;
    public static final Name HAS_NEXT = OperatorNameConventions.HAS_NEXT;
    public static final Name RANGE_TO = OperatorNameConventions.RANGE_TO;
    public static final Name RANGE_UNTIL = OperatorNameConventions.RANGE_UNTIL;
    public static final Name EQUALS = OperatorNameConventions.EQUALS;
    public static final Name COMPARE_TO = OperatorNameConventions.COMPARE_TO;
    public static final Name INC = OperatorNameConventions.INC;
    public static final Name DEC = OperatorNameConventions.DEC;
    /**
     * These three fields refer to the library's own Set objects, not copies, since plain
     * assignment copies only the reference.
     */
    public static final Set<Name> BINARY_OPERATIONS = OperatorNameConventions.BINARY_OPERATION_NAMES;
    public static final Set<Name> UNARY_OPERATIONS = OperatorNameConventions.UNARY_OPERATION_NAMES;
    public static final Set<Name> ASSIGNMENT_OPERATIONS = OperatorNameConventions.ASSIGNMENT_OPERATIONS;
    /** component1, component2, ... */
    public static final Regex COMPONENT_PATTERN = OperatorNameConventions.COMPONENT_REGEX;

    /**
     * The constructor is private because the class holds only static members and is never
     * instantiated.
     */
    private ClassKeys() {
    }

    /** The class's boxed Java class, the key KClass equality and hashing go by. */
    public static <T> Class<T> keyOf(KClass<T> kClass) {
        // getJavaObjectType gives the wrapper class for primitive types. For example, Int::class
        // yields java.lang.Integer rather than int, so a boxed and a primitive KClass map to the
        // same key.
        return JvmClassMappingKt.getJavaObjectType(kClass);
    }
}
