package instrument.logs;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Instrument callback.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class InstrumentCallback implements GraphRequest.Callback {
    /**
     * The Instrument data.
     */
    public final InstrumentData instrumentData;

    /**
     * Instantiates a new Instrument callback.
     *
     * @param instrumentData the instrument data
     */
    public InstrumentCallback(InstrumentData instrumentData) {
        this.instrumentData = instrumentData;
    }

    /**
     * Handles the upload response of the instrument data.
     *
     * @param response the response
     */
    @Override
    public final void onCompleted(GraphResponse response) {
        InstrumentData instrumentData = this.instrumentData;
        Intrinsics.checkNotNullParameter(instrumentData, "$instrumentData");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // Only an error-free response whose JSON has success set to true clears the data. A
            // missing "success" field throws JSONException, which is swallowed like any other
            // failure.
            if (response.getError() == null) {
                JSONObject json = response.getJSONObject();
                boolean success = false;
                if (json != null && json.getBoolean("success")) {
                    success = true;
                }
                if (success) {
                    instrumentData.clear();
                    return;
                }
            }
        } catch (JSONException unused) {
        }
    }
}
