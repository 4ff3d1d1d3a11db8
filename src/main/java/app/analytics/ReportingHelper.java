/*
 * Accepts a crash reporter at construction and keeps nothing from it; it has no other members.
 */
package app.analytics;

import androidx.annotation.NonNull;

import crash.CrashReporter;

public class ReportingHelper {
    public ReportingHelper(@NonNull CrashReporter reporter) {
    }
}
