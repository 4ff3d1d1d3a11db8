package com.applovin.impl.mediation;

import android.content.Context;

import com.game.fungame.web.WebUrlSdk;
import com.game.fungame.web.util.WebUtils;

/**
 * Kind 1: resolves the advertising id off the main thread for the H5 link SDK, keeping gaid when
 * none is usable.
 */
public final class GaidResolveTask implements Runnable {
    public final Context context;
    public final WebUrlSdk webSdk;
    public final String gaid;
    public final int kind;

    public GaidResolveTask(Context context, WebUrlSdk webSdk, String gaid, int kind) {
        this.context = context;
        this.webSdk = webSdk;
        this.gaid = gaid;
        this.kind = kind;
    }

    @Override
    public void run() {
        WebUtils.resolveGaid(context, webSdk, gaid);
    }
}
