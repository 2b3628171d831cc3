/*
 * Serialization failure that keeps the missing field names; one constructor derives its message
 * from the list and serial name, the other takes a ready message and chains a cause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.SerializationException;

public final class MissingFieldsException extends SerializationException {
   public final List missingFields;

   public MissingFieldsException(String serialName, ArrayList missingFields) {
      // Exactly one entry gives the singular message naming that field; any other size, zero
      // included, prints the whole list, e.g. [id, name].
      super( missingFields.size() == 1 ? "Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing" : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing", null);
      // Throws NullPointerException for a null serialName.
      serialName.getClass();
      this.missingFields = missingFields;
   }

   public MissingFieldsException(List missingFields, String message, MissingFieldsException cause) {
      super(message, cause);
      missingFields.getClass();
      this.missingFields = missingFields;
   }
}
