/*
 * Enumerates four class modifiers and holds one static b11 created with 26.
 */
package unnamed;

public enum ClassModifier {
   FINAL,
   SEALED,
   OPEN,
   ABSTRACT;

   public static final b11 FACTORY = new b11(26);
}
