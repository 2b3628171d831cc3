/*
 * Abstract sink that receives a record, its formatted text, the logger name and a throwable.
 */
package unnamed;

import java.util.logging.LogRecord;

public abstract class LogHandler {
    public abstract void log(LogRecord record, String formatted, String loggerName, Throwable thrown);
}
