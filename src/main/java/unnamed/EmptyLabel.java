/*
 * ContentSource whose getVersion always returns the empty string; the constructor only forwards
 * owner and value.
 */
package unnamed;

public final class EmptyLabel extends ContentSource {
   @Override
   public final String getVersion() {
      return "";
   }

   public EmptyLabel(SourceConfig owner, String value) {
      super(owner, value);
   }
}
