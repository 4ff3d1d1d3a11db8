/*
 * The invoke method picks one of two static methods of a_2 by mode. Mode 0 casts the stored
 * argument to g.a_2 and any other mode casts it to Exception; either is passed on with the
 * callback and the event value.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class j0_2 implements p_2.a_2 {
    public final int a;
    public final b_2.a_2 b;
    public final Object c;

    public j0_2(b_2.a_2 callback, Object argument, int mode) {
        this.a = mode;
        this.b = callback;
        this.c = argument;
    }

    @Override
    public final void invoke(Object value) {
        switch (a) {
            case 0:
                a_2.d0(b, (com.applovin.exoplayer2.g.a_2) c, (b_2) value);
                return;
            default:
                a_2.y(b, (Exception) c, (b_2) value);
                return;
        }
    }
}
