/*
 * Shared handler implementing many unrelated single-method interfaces. Only accept() reads the
 * type code; every other method behaves the same for every instance. Eight preset instances cover
 * codes 0 to 8 except 4. The methods delegate to static helpers or return trivial task results,
 * except apply, which always throws a synchronization error that wraps its argument.
 */
package app.hooks;

import android.os.Bundle;
import android.util.JsonReader;

import cn.hutool.core.lang.Filter;
import cn.hutool.core.net.NetUtil;
import cn.hutool.core.util.EscapeUtil;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.m.o;
import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import components.RegistrarProcessor;

import encoding.Encoding;

import features.FeatureFlags;

import json.ReportJsonParser;

import java.net.InetAddress;
import java.util.List;

import persistence.EventStore;

public final class MultiTypeHandler
        implements Filter,
        g_2.a_2,
        FeatureManager.a_2,
        EventStore.Function,
        RegistrarProcessor,
        ReportJsonParser.ObjectParser,
        SuccessContinuation,
        INativeTokenGeneratorListener {
    /**
     * Preset instances; each constant's name matches the type code it passes.
     */
    public static final MultiTypeHandler ZERO = new MultiTypeHandler(0);
    public static final MultiTypeHandler ONE = new MultiTypeHandler(1);
    public static final MultiTypeHandler TWO = new MultiTypeHandler(2);
    public static final MultiTypeHandler SIX = new MultiTypeHandler(6);
    public static final MultiTypeHandler THREE = new MultiTypeHandler(3);
    public static final MultiTypeHandler FIVE = new MultiTypeHandler(5);
    public static final MultiTypeHandler SEVEN = new MultiTypeHandler(7);
    public static final MultiTypeHandler EIGHT = new MultiTypeHandler(8);


    // Selects the branch taken by accept().
    public final int type;

    public MultiTypeHandler(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable cause = (Throwable) obj;
        Encoding encoding = EventStore.ENCODING;
        // Never returns: the argument must be a Throwable and becomes the cause of the thrown
        // exception.
        throw new SynchronizationException("Timed out while trying to open db.", cause);
    }

    @Override
    public final void d(boolean isEnabled) {
        FeatureFlags flags = FeatureFlags.INSTANCE;
        // Only switches the global flag on; false leaves it as it was.
        if (isEnabled) {
            FeatureFlags.enabled = true;
        }
    }

    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) obj;
        // Completes immediately with null, whatever the fetch response.
        return Tasks.forResult(null);
    }

    @Override
    public final List processRegistrar(ComponentRegistrar registrar) {
        // Returns the registrar's component list as the registrar provides it.
        return registrar.getComponents();
    }

    @Override
    public boolean accept(Object o) {
        // Code 0 treats the input as an InetAddress, and every other code treats it as a
        // Character, so passing the other type fails with ClassCastException.
        switch (type) {
            case 0: {
                    InetAddress inetAddress = (InetAddress) o;
                    return NetUtil.b(inetAddress);
                }
            default: {
                return EscapeUtil.a((Character) o);
            }
        }
    }

    @Override
    public Object parse(JsonReader jsonReader) {
        // Delegates object parsing to the report JSON parser at the reader's current position.
        return ReportJsonParser.parseObject(jsonReader);
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // Builds the result from the bundle through a static helper.
        return o.a(bundle);
    }

    @Override
    public void onReady(String str) {
        // Passes the generated token string to a static method of InMemoryTokenStorage.
        InMemoryTokenStorage.a(str);
    }
}
