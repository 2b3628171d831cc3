package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlin.jvm.internal.TypeReference;

public final class LongLiteral extends ConstantValue {
   public LongLiteral(long value) {
      super(value);
   }

   @Override
   public final TypeReference getType(ModuleInfo module) {
      module.getClass();
      BuiltinTypes builtIns = module.getBuiltIns();
      builtIns.getClass();
      // The type comes from the module's built-ins, so literals from different modules get their
      // own module's long type.
      return builtIns.getPrimitiveType(PrimitiveKind.LONG);
   }

   /**
    * Renders as Kotlin source, for example 5 becomes "5.toLong()".
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(((Number)this.value).longValue());
      builder.append(".toLong()");
      return builder.toString();
   }
}
