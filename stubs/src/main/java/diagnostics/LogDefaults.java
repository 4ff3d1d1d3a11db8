package diagnostics;

import android.util.Log;

/**
 * Stand-in for the Kochava SDK's log defaults (renamed package in this app): a logger names its
 * tag and module, and its sink writes each line to android.util.Log at the given priority.
 */
public final class LogDefaults {

    public static final class Logger {
        public final Sink sink = new Sink();
        public final String tag;
        public final String module;

        public Logger(String tag, String module) {
            this.tag = tag;
            this.module = module;
        }
    }

    public static final class Sink {
        /** message is a text or a Throwable, whose stack trace is written. */
        public void log(int priority, String tag, String module, Object message) {
            String text = message instanceof Throwable
                    ? Log.getStackTraceString((Throwable) message) : String.valueOf(message);
            Log.println(priority, tag, module + ": " + text);
        }
    }

    public static void trace(Logger logger, String message) {
        logger.sink.log(Log.VERBOSE, logger.tag, logger.module, message);
    }
}
