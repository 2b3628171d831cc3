/*
 * Holds redirect helpers for a Ktor HTTP client: a set containing only GET and HEAD, and a logger
 * named after the HttpRedirect plugin.
 */
package unnamed;

import io.ktor.http.HttpMethod;
import io.ktor.http.HttpStatusCode;
import org.slf4j.Logger;

import java.util.Set;

public abstract class HttpRedirects {
   public static final Set ALLOWED_METHODS;
   public static final Logger LOGGER;

   static {
      Object[] methods = new HttpMethod[]{HttpMethod.Companion.getGet(), HttpMethod.Companion.getHead()};
      ALLOWED_METHODS = ArrayUtils.setOf(methods);
      LOGGER = Logger3.getLogger("io.ktor.client.plugins.HttpRedirect");
   }

   /**
    * Compares only the numeric code, so it returns true for 301, 302, 307, 308 and 303, and false
    * for anything else, such as 200 or 304. A status with a custom description but one of those
    * codes still counts as a redirect.
    */
   public static final boolean isRedirectStatus(HttpStatusCode status) {
      boolean redirect;
      label18: {
         int value = status.getValue();
         if(value != HttpStatusCode.Companion.getMovedPermanently().getValue()) {
            if(value != HttpStatusCode.Companion.getFound().getValue()) {
               if(value != HttpStatusCode.Companion.getTemporaryRedirect().getValue()) {
                  if(value != HttpStatusCode.Companion.getPermanentRedirect().getValue()) {
                     if(value != HttpStatusCode.Companion.getSeeOther().getValue()) {
                        redirect = false;
                        break label18;
                     }
                  }
               }
            }
         }

         redirect = true;
      }

      return redirect;
   }
}
