/*
 * Failure callback extending dg0 whose onFailure may throw reflection exceptions to its caller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends dg0 {

    void onFailure(Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
