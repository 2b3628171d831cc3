/*
 * Lazy initializer whose index picks one of two results for a SessionRepository. Index 0 resolves
 * the configured file, registers its path in a process-wide set, and builds a StorageConnection.
 * Any other index returns the coordinator of the repository's lazily created connection. Checked
 * exceptions, such as those from canonical path resolution, are rethrown unchecked.
 */
package unnamed;

import androidx.datastore.core.StorageConnection;

import java.io.File;
import java.util.Set;

public final class DataStoreInitializer implements Callback {
   public final int index;
   public final SessionRepository holder;

   public DataStoreInitializer(SessionRepository holder, int index) {
      this.index = index;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      try {
         int index = this.index;
         SessionRepository holder = this.holder;
         switch (index) {
         case 0: {
            SharedRegistry storage = holder.storage;
            // Canonical form makes different spellings of the same file, such as relative paths or
            // symlinks, share one registry key.
            File canonicalFile = ((File) storage.config.invoke()).getCanonicalFile();
            // The contains check and the add share one lock, so two concurrent initializers for
            // the same path cannot both pass the check.
            synchronized (SharedRegistry.lock) {
               String fileString = canonicalFile.getAbsolutePath();
               Set registry = SharedRegistry.registry;
               if (registry.contains(fileString)) {
                  String message = "There are multiple DataStores active for the same file: " + fileString + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                  throw new IllegalStateException(message.toString());
               }
               fileString.getClass();
               registry.add(fileString);
            }
            return new StorageConnection(canonicalFile, (ProcessCoordinator) storage.store.invoke(canonicalFile), new CloseAction(5, canonicalFile));
         }
         default:
            // Forces the lazy connection on first use; later calls reuse the same connection
            // value.
            return ((StorageConnection) holder.connectionLazy.getValue()).coordinator;
         }
      } catch (Throwable thrown) {
         // Lets IOException and other checked throwables escape invoke, which declares none.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
