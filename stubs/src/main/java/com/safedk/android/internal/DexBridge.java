// Stand-in for SafeDK's DexBridge, whose call SafeDK's build plugin puts at the start of the
// Application's onCreate to start SafeDK's ad monitoring. There is no SafeDK here, so it starts
// nothing.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
    }
}
