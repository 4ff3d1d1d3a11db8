package app.logging;

import java.io.IOException;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes a BatchedLogRequest as its request list under the key logRequest. obj must be the batch and
 * obj2 the encoder context.
 */
public final class LogRequestEncoder implements ObjectEncoder {
    public static final FieldDescriptor LOG_REQUEST_KEY = FieldDescriptor.of("logRequest");
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(LOG_REQUEST_KEY, ((BatchedLogRequest) obj).getLogRequests());
    }
}
