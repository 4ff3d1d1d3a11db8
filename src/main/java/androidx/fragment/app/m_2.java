package androidx.fragment.app;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.getkeepsafe.relinker.ReLinker;

/** The app's lambda holder that loads MMKV's native library through ReLinker. */
public final class m_2 implements MMKV.LibLoader {
    public final Context context;

    public m_2(Context context) {
        this.context = context;
    }

    @Override
    public void loadLibrary(String libName) {
        ReLinker.loadLibrary(context, libName);
    }
}
