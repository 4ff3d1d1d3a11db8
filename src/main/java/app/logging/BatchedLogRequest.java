/*
 * Value holder for a batch of log requests that implements the datatransport batch type, with
 * equality and hashing based only on the wrapped list.
 */
package app.logging;

import androidx.annotation.NonNull;

import com.google.android.datatransport.cct.internal.LogRequest;

import java.util.List;
import java.util.Objects;

public final class BatchedLogRequest extends com.google.android.datatransport.cct.internal.BatchedLogRequest {
    public final List<LogRequest> logRequests;

    public BatchedLogRequest(List<LogRequest> list) {
        // A null list fails fast with a NullPointerException carrying this message, so later
        // methods call list methods without checks.
        Objects.requireNonNull(list, "Null logRequests");
        this.logRequests = list;
    }

    @Override
    @NonNull
    public List<LogRequest> getLogRequests() {
        // Returns the same list object that was passed in, not a copy.
        return this.logRequests;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BatchedLogRequest{logRequests=");
        builder.append(this.logRequests);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any base BatchedLogRequest whose list is equal.
        if (obj instanceof com.google.android.datatransport.cct.internal.BatchedLogRequest) {
            return this.logRequests.equals(((com.google.android.datatransport.cct.internal.BatchedLogRequest) obj).getLogRequests());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the list alone; an empty list has List.hashCode 1, so the
        // result is 1 ^ 1000003 = 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }
}
