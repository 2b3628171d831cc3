/*
 * Compile-time constant typed as Kotlin Long. getType asks the module's built-ins for the
 * primitive Long type, and toString renders the value as a Kotlin conversion expression.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class LongLiteral extends ConstantValue {
   public LongLiteral(long value) {
      super(value);
   }

   @Override
   public final KotlinType getType(ModuleDescriptor module) {
      // The getClass calls act as null checks and fail fast before the built-ins are used.
      module.getClass();
      KotlinBuiltIns builtIns = module.getBuiltIns();
      builtIns.getClass();
      return builtIns.getPrimitiveKotlinType(PrimitiveType.LONG);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The value is read back through Number, so a stored 42 prints as 42.toLong().
      builder.append(((Number)getValue()).longValue());
      builder.append(".toLong()");
      return builder.toString();
   }
}
