package logging;

/** Decides whether a log line of a priority and tag is written. */
public abstract class LogFilter {
    public abstract boolean isLoggable(int priority, String tag);
}
