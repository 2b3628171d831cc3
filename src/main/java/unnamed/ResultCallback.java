/*
 * Contract for objects that accept a ResultListener and expose a title string.
 */
package unnamed;

public interface ResultCallback {
   void setListener(ResultListener listener);

   String getTitle();
}
