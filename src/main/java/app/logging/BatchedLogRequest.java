package app.logging;

import androidx.annotation.NonNull;

import support.Strings;

import java.util.List;
import java.util.Objects;

/**
 * Holds the given list without copying it, so later changes to that list show here.
 */
public final class BatchedLogRequest extends LogRequestBatch {
    public final List<LogRequest> logRequests;

    public BatchedLogRequest(List<LogRequest> list) {
        // A null list fails at construction with "Null logRequests".
        Objects.requireNonNull(list, "Null logRequests");
        this.logRequests = list;
    }

    @Override
    @NonNull
    public List<LogRequest> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public String toString() {
        StringBuilder builder = Strings.builder("BatchedLogRequest{logRequests=");
        builder.append(this.logRequests);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any LogRequestBatch whose list is equal.
        if (obj instanceof LogRequestBatch) {
            return this.logRequests.equals(((LogRequestBatch) obj).getLogRequests());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // An empty list hashes to 1, giving 1 ^ 1000003 = 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }
}
