/*
 * Tests values against a captured Set: kind 0 hands the set and an Activity to EmbeddingAdapter.a,
 * and any other kind checks whether the set holds a Character.
 */
package androidx.window.embedding;

import android.app.Activity;

import java.util.Set;
import java.util.function.Predicate;

public final class c_2 implements Predicate {
    // Selects which check test() performs.
    public final int a;
    public final Set b;

    public c_2(Set set, int i) {
        this.a = i;
        this.b = set;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.a) {
            case 0:
                return EmbeddingAdapter.a(this.b, (Activity) obj);
            default:
                // A value that is not a Character throws ClassCastException here.
                return this.b.contains((Character) obj);
        }
    }
}
