/*
 * Seven shared instances, kinds 0 to 6, act as callbacks for several interfaces. Only match reads
 * the kind. The other methods ignore it, whether they report the device form factor, run a
 * database integrity check, parse JSON, create extractors or forward player events, so any
 * instance gives the same answer for them.
 */
package androidx.room;

import android.content.Context;
import android.os.Build;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.hutool.core.lang.Matcher;
import cn.hutool.core.util.CharUtil;
import cn.hutool.core.util.ObjectUtil;

import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.e.i.ac_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;

import j6.a_2;

import version.VersionComponent;

// Shared callback holder; the behaviour is selected by {@code a}.
public final class h_2 implements Function, Matcher, p_2.b_2, com.applovin.exoplayer2.e.l_2, VersionComponent.Extractor, a_2.a_3 {
   public static final h_2 b = new h_2(0);
   public static final h_2 c = new h_2(1);
   public static final h_2 d = new h_2(2);
   public static final h_2 e = new h_2(3);
   public static final h_2 f = new h_2(4);
   public static final h_2 g = new h_2(5);
   public static final h_2 h = new h_2(6);
   public final int a;

   public h_2(int kind) {
      this.a = kind;
   }

   // Reports the device form factor from the system features.
   @Override
   public String extract(Object input) {
      Context context = (Context)input;
      int sdkInt = Build.VERSION.SDK_INT;
      // Features are tested in a fixed order, so a device declaring both television and watch
      // reports tv. The embedded check runs only on API 26 and above, and a device with none of
      // the four features gets an empty string.
      return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
            : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
            : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
            : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
            : "";
   }

   @Override
   public Object apply(Object database) {
      // Returns the integrity result for every kind, since apply ignores the kind.
      return ((SupportSQLiteDatabase)database).isDatabaseIntegrityOk();
   }

   @Override
   public Object c(JsonReader reader) {
      return a_2.b(reader);
   }

   @Override
   public com.applovin.exoplayer2.e.h_2[] createExtractors() {
      return ac_2.a();
   }

   @Override
   public void invoke(Object listener, m_2 flags) {
      com.applovin.exoplayer2.a.a_2.i0((b_2)listener, flags);
   }

   @Override
   public boolean match(Object value) {
      // Kind 1 expects a Character and tests it for blankness. Every other kind only checks for
      // non-null, so a Character input to kind 0 is simply non-null.
      switch (this.a) {
         case 1:
            return CharUtil.isBlankChar(((Character)value).charValue());
         default:
            return ObjectUtil.isNotNull(value);
      }
   }
}
