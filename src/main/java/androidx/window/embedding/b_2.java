/*
 * Adapts two static checks to Predicate using two captured objects: kind 0 passes the
 * EmbeddingAdapter, a Set and the tested Pair, and any other kind passes a String, a Class and the
 * tested SynthesizedAnnotation.
 */
package androidx.window.embedding;

import android.util.Pair;

import cn.hutool.core.annotation.CacheableSynthesizedAnnotationAttributeProcessor;
import cn.hutool.core.annotation.SynthesizedAnnotation;

import java.util.Set;
import java.util.function.Predicate;

public final class b_2 implements Predicate {
    // Selects which check test() performs.
    public final int a;
    /**
     * b and c are handed on in this order as the first two arguments, so swapping them at
     * construction breaks the casts.
     */
    public final Object b;
    public final Object c;

    public b_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.a) {
            case 0:
                return EmbeddingAdapter.d((EmbeddingAdapter) this.b, (Set) this.c, (Pair) obj);
            default:
                return CacheableSynthesizedAnnotationAttributeProcessor.a((String) this.b, (Class) this.c, (SynthesizedAnnotation) obj);
        }
    }
}
