package instrument.logs;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;
import java.util.Arrays;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"UnnecessaryUnicodeEscape", "NonExhaustiveSwitch"})
/**
 * The type Analysis log file filter.
 */
public final class AnalysisLogFilter implements FilenameFilter {

    /**
     * Analysis log filter, matches analysis_log_ followed by digits and .json.
     */
    public static final AnalysisLogFilter ANALYSIS_LOG_FILTER = new AnalysisLogFilter(0);

    /**
     * Event filter.
     */
    public static final AnalysisLogFilter EVENT_FILTER = new AnalysisLogFilter(1);

    public final int type;

    /**
     * Instantiates a new Analysis log file filter.
     *
     * @param _type the type
     */
    public AnalysisLogFilter(int _type) {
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
        // Type 0 is the analysis filter; any other value acts as the event filter.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(name, "name");
                // The pattern becomes ^analysis_log_[0-9]+.json$. It accepts analysis_log_7.json
                // and rejects analysis_log_.json.
                String format = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{
                        "analysis_log_"
                }, 1));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                return new Regex(format).matches(name);
            default:
                Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                // Unlike LogFileFilter, names ending in an underscore are accepted here too.
                return name.startsWith("event");
        }
    }


}
