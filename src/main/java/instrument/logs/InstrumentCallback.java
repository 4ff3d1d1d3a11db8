package instrument.logs;

import com.facebook.GraphRequest;
import com.facebook.internal.instrument.InstrumentData;

import k2.m_2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import instrument.logs.f_2;

/**
 * The type Instrument callback.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class InstrumentCallback implements GraphRequest.b_2 {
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
    public final void  b(m_2 response) {
        InstrumentData instrumentData = this.instrumentData;
        Intrinsics.checkNotNullParameter(instrumentData, "$instrumentData");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // Only an error-free response whose JSON has success set to true reaches f_2.a. A
            // missing "success" field throws JSONException, which is swallowed like any other
            // failure.
            if (response.c == null) {
                JSONObject json = response.d;
                boolean success = false;
                if (json != null && json.getBoolean("success")) {
                    success = true;
                }
                if (success) {
                    f_2.a(instrumentData.a);
                    return;
                }
            }
        } catch (JSONException unused) {
        }
    }
}
