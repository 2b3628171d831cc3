package unnamed;

import org.slf4j.Logger;

import java.util.Set;

/**
 * Redirect rules: only GET and HEAD are in ALLOWED_METHODS.
 */
public abstract class HttpRedirects {
   public static final Set ALLOWED_METHODS;
   public static final Logger LOGGER;

   static {
      Object[] methods = new RequestMethod[]{RequestMethod.GET, RequestMethod.HEAD};
      ALLOWED_METHODS = ArrayUtils.setOf(methods);
      LOGGER = Logger3.getLogger("io.ktor.client.plugins.HttpRedirect");
   }

   /**
    * Returns true for status values 301, 302, 303, 307 and 308, and false for everything else.
    * Only the numeric value is compared, not the description.
    */
   public static final boolean isRedirectStatus(HttpStatus status) {
      boolean redirect;
      label18: {
         int value = status.value;
         if(value != HttpStatus.MOVED_PERMANENTLY.value) {
            if(value != HttpStatus.FOUND.value) {
               if(value != HttpStatus.TEMPORARY_REDIRECT.value) {
                  if(value != HttpStatus.PERMANENT_REDIRECT.value) {
                     if(value != HttpStatus.SEE_OTHER.value) {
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
