/*
 * Keeps two objects whose types depend on the callback. As a sync action, execute queries the
 * uploader's store with the stored event context and returns that result. The invoke and
 * onFlowCompleted callbacks pass the pair and their argument on to static methods.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.l.p_2;
import com.game.fungame.widget.slotGame.LuckyMonkeyPanelView;

import scheduling.EventUploader;

import sync.SyncGuard;

import transport.EventContext;

public final class f0 implements p_2.a_2, com.applovin.impl.privacy.a.c_2.a_2, LuckyMonkeyPanelView.OnSpinStopListener, SyncGuard.Action {
    public final Object a;
    public final Object b;

    public f0(Object provider, Object request) {
        this.a = provider;
        this.b = request;
    }

    @Override
    public Object execute() {
        EventUploader provider = (EventUploader) this.a;
        EventContext request = (EventContext) this.b;
        // Whatever the store's query returns is handed straight back to the guard unchanged.
        return provider.store.query(request);
    }

    @Override
    public void invoke(Object value) {
        a_2.k((b_2.a_2) a, (am) b, (b_2) value);
    }

    @Override
    public void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result) {
        com.applovin.impl.privacy.a.c_2.e((com.applovin.impl.privacy.a.c_2) a, (com.applovin.impl.privacy.a.c_2.a_2) b, result);
    }
}
