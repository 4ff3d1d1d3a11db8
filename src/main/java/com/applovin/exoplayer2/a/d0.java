/*
 * Holds two objects and forwards each callback to a static method of a_2, passing the stored pair
 * cast to that method's parameter types together with the callback's own arguments.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.facebook.internal.v;

public final class d0 implements p_2.a_2, p_2.b_2, v.b_2 {
    public final Object a;
    public final Object b;

    public d0(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public void invoke(Object value) {
        a_2.S((b_2.a_2) a, (e_2) b, (b_2) value);
    }

    @Override
    public void invoke(Object value, m_2 extra) {
        a_2.N((a_2) a, (an) b, (b_2) value, extra);
    }
}
