/*
 * Keeps three objects and casts them per callback: invoke passes them with the event value to a
 * static method of a_2, and onActivityCreated passes them with the new activity to a static method
 * of c_2.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.dispatch.j_2;
import com.applovin.exoplayer2.dispatch.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

public final class g0_2 implements p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public g0_2(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override
    public void invoke(Object value) {
        a_2.s((b_2.a_2) a, (j_2) b, (m_2) c, (b_2) value);
    }

    @Override
    public void onActivityCreated(Activity activity) {
        // An activity that is not a MaxDebuggerWaterfallKeywordsActivity makes this cast throw.
        com.applovin.impl.mediation.debugger.ui.a.c_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) a, (com.applovin.impl.mediation.debugger.ui.d.a_2) b, (com.applovin.impl.sdk.n_2) c, (MaxDebuggerWaterfallKeywordsActivity) activity);
    }
}
