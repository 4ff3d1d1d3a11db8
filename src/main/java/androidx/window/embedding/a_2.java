/*
 * Adapts static helper checks to Predicate: the captured object b and the tested value go to one
 * of five helpers chosen by kind a. Kinds 0 to 3 each pick their own helper, and any kind from 4
 * up uses the DateUtil branch.
 */
package androidx.window.embedding;

import android.view.WindowMetrics;

import cn.hutool.core.annotation.AbstractLinkAnnotationPostProcessor;
import cn.hutool.core.annotation.AnnotationUtil;
import cn.hutool.core.annotation.Link;
import cn.hutool.core.annotation.RelationType;
import cn.hutool.core.annotation.scanner.AnnotationScanner;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.List;
import java.util.function.Predicate;

public final class a_2 implements Predicate {
    // Selects which check test() performs.
    public final int a;
    /**
     * Must have the type the kind expects, for example a SplitRule for kind 0 or a List for kind
     * 4, or test throws ClassCastException.
     */
    public final Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.a) {
            case 0:
                return EmbeddingAdapter.b((SplitRule) this.b, (WindowMetrics) obj);
            case 1:
                return AbstractLinkAnnotationPostProcessor.c((RelationType[]) this.b, (Link) obj);
            case 2:
                return AnnotationUtil.a((Class) this.b, (Annotation) obj);
            case 3:
                return AnnotationScanner.b((AnnotatedElement) this.b, (AnnotationScanner) obj);
            default:
                return DateUtil.a((List) this.b, (DateTime) obj);
        }
    }
}
