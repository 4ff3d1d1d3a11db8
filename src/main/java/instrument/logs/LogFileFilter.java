package instrument.logs;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;
import java.util.Arrays;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"UnnecessaryUnicodeEscape", "NonExhaustiveSwitch"})
/**
 * The type log file filter.
 */
public final class LogFileFilter implements FilenameFilter {

    /**
     * Anr log filter, matches anr_log_ followed by digits and .json.
     */
    public static final LogFileFilter ANR_LOG_FILTER = new LogFileFilter(0);

    /**
     * Event filter.
     */
    public static final LogFileFilter EVENT_FILTER = new LogFileFilter(1);

    public final int type;

    /**
     * Instantiates a new log file filter.
     *
     * @param _type the type
     */
    public LogFileFilter(int _type) {
        type = _type;
    }

    /**
     * Accept boolean.
     *
     * @param dir  the dir
     * @param name the name
     * @return the boolean
     */
    @Override
    public final boolean accept(File dir, String name) {
        // Type 0 is the ANR filter; any other value acts as the event filter.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(name, "name");
                // The pattern becomes ^anr_log_[0-9]+.json$. It accepts anr_log_123.json but
                // rejects anr_log_.json, which has no digits.
                String format = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{
                        "anr_log_"
                }, 1));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                return new Regex(format).matches(name);

            default:
                Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                // Accepts names starting with "event", except those ending in an underscore.
                return name.startsWith("event") && !name.endsWith("_");
        }
    }

}
