/*
 * Immutable fetch settings built from a mutable Builder; the constructor copies the builder's
 * interval once.
 */
package config;

/** Remote-config fetch settings: the least time between two fetches. */
public final class FetchSettings {
    public final long fetchIntervalSeconds;

    public FetchSettings(Builder builder) {
        this.fetchIntervalSeconds = builder.fetchIntervalSeconds;
    }

    public static final class Builder {
        /**
         * Defaults to 12 * 60 * 60 = 43200 seconds, which is twelve hours.
         */
        long fetchIntervalSeconds = 12 * 60 * 60;

        public Builder setFetchInterval(long seconds) {
            this.fetchIntervalSeconds = seconds;
            return this;
        }
    }
}
