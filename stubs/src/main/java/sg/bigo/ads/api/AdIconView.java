// Stand-in for the Bigo Ads SDK's AdIconView, the view a native ad's icon goes in: a plain
// FrameLayout that layouts can inflate. The stand-in's ads draw nothing into it.
package sg.bigo.ads.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdIconView extends FrameLayout {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
