package androidx.fragment.app;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.getkeepsafe.relinker.ReLinker;

/** The app's lambda holder that loads MMKV's native library through ReLinker. */
public final class ReLinkerLibLoader implements MMKV.LibLoader {
    public final Context context;

    public ReLinkerLibLoader(Context context) {
        this.context = context;
    }

    @Override
    public void loadLibrary(String libName) {
        ReLinker.loadLibrary(context, libName);
    }
}
