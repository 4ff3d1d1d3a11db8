/*
 * Thirteen shared instances, kinds 0 to 12, serve as callbacks for many interfaces at once. Only
 * apply, d and fromBundle read the kind, while accept, match and createExtractors behave the same
 * on every instance. The d method does the heaviest work. When enabled, it installs a process-wide
 * uncaught-exception handler. If the crash-shield feature is on, it also turns that shield on and
 * uploads saved instrument reports as one batched Graph request.
 */
package androidx.room;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.hutool.core.lang.Filter;
import cn.hutool.core.lang.Matcher;
import cn.hutool.core.net.NetUtil;

import com.applovin.exoplayer2.aj;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.o;
import com.facebook.GraphRequest;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.z;
import com.google.firebase.perf.v1.PerfMetric;

import crash.UncaughtHandler;

import eventstore.ResultHolder;

import guard.ExceptionGuard;

import instrument.InstrumentFiles;
import instrument.ReportFileFilter;
import instrument.ShieldSettings;
import instrument.UploadCallback;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.AppContextProvider;
import sdk.RequestBatch;

import transport.FieldsHolder;
import transport.PayloadConverter;

// Shared callback holder; the behaviour is selected by {@code a}.
public final class g_2 implements Function, Matcher, Filter, com.applovin.exoplayer2.g_2.a_2,
      com.applovin.exoplayer2.e.l_2, FeatureManager.a_2, ResultHolder.Operation, PayloadConverter {
   public static final g_2 b = new g_2(0);
   public static final g_2 c = new g_2(1);
   public static final g_2 d = new g_2(2);
   public static final g_2 e = new g_2(3);
   public static final g_2 f = new g_2(4);
   public static final g_2 g = new g_2(5);
   public static final g_2 h = new g_2(6);
   public static final g_2 i = new g_2(7);
   public static final g_2 j = new g_2(8);
   public static final g_2 k = new g_2(9);
   public static final g_2 l = new g_2(10);
   public static final g_2 m = new g_2(11);
   public static final g_2 n = new g_2(12);
   public final int a;

   public g_2(int kind) {
      this.a = kind;
   }

   @Override
   public Object apply(Object input) {
      switch (this.a) {
         case 0:
            return ((SupportSQLiteDatabase)input).isReadOnly();
         case 1:
            return ((SupportSQLiteStatement)input).simpleQueryForLong();
         // Reads the first column of the next row. An empty cursor yields 0, so a count query with
         // no rows reports zero.
         case 10: {
            Cursor cursor = (Cursor)input;
            FieldsHolder fields = ResultHolder.defaultFields;
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
         }
         // Same read as kind 10, but an empty cursor yields null, so callers can tell a missing
         // row from a stored 0.
         case 11: {
            Cursor cursor = (Cursor)input;
            FieldsHolder fields = ResultHolder.defaultFields;
            return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
         }
         // Any kind not listed, for example 2 or 12, assumes a PerfMetric input and returns its
         // serialized bytes.
         default:
            return ((PerfMetric)input).toByteArray();
      }
   }

   @Override
   public void d(boolean enabled) {
      switch (this.a) {
         // Kind 8 only switches the provider flag on. A false flag never clears it.
         case 8: {
            AppContextProvider provider = AppContextProvider.INSTANCE;
            if (enabled) {
               AppContextProvider.featureEnabled = true;
            }
            return;
         }
         // Every kind except 8 runs the crash-handling setup, and only when the feature is
         // enabled.
         default:
            if (enabled) {
               UncaughtHandler.Companion lock;
               UncaughtHandler.Companion companion = lock = UncaughtHandler.Companion;
               // Locking on the companion serialises installation. Two threads enabling at once
               // cannot both see no instance and each install a handler.
               synchronized (lock) {
                  AppContextProvider provider = AppContextProvider.INSTANCE;
                  // Work the companion has queued is processed first, but only once the app
                  // context is initialised.
                  if (AppContextProvider.isInitialized()) {
                     companion.processPending();
                  }
                  // A second enable call only logs a warning, which keeps exactly one handler
                  // installed.
                  if (UncaughtHandler.instance != null) {
                     UncaughtHandler.Companion current = UncaughtHandler.Companion;
                     Log.w(UncaughtHandler.TAG, "Already enabled!");
                  } else {
                     // The current default handler is captured and handed to the new handler
                     // before the new one replaces it as the default.
                     Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                     Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler.instance = new UncaughtHandler(previousHandler,
                           null));
                  }
               }
               FeatureManager manager = FeatureManager.a;
               if (FeatureManager.c(FeatureManager.Feature.CrashShield)) {
                  ShieldSettings.enabled = true;
                  // Saved reports are sent only when the context is ready and z.B() is false. The
                  // shield flag is set either way.
                  if (AppContextProvider.isInitialized() && !z.B()) {
                     File directory = InstrumentFiles.getDirectory();
                     File[] files;
                     // A missing directory, or a listFiles failure that returns null, becomes an
                     // empty array. The loop then just does nothing, with no null check needed.
                     if (directory == null) {
                        files = new File[0];
                     } else {
                        files = directory.listFiles(ReportFileFilter.INSTANCE);
                        if (files == null) {
                           files = new File[0];
                        }
                     }
                     ArrayList<GraphRequest> requests = new ArrayList<>();
                     int length = files.length;
                     int index = 0;
                     while (index < length) {
                        File file = files[index];
                        index++;
                        InstrumentData data = InstrumentData.a_2.a(file);
                        // Only reports for which b() is true are uploaded. Others stay on disk
                        // untouched by this loop.
                        if (data.b()) {
                           JSONObject params = new JSONObject();
                           try {
                              params.put("crash_shield", data.toString());
                              GraphRequest.c_2 requestFactory = GraphRequest.j;
                              Object[] formatArgs = new Object[1];
                              AppContextProvider current = AppContextProvider.INSTANCE;
                              formatArgs[0] = AppContextProvider.getAppId();
                              // Builds the Graph path from the app id. For app id 123 the path is
                              // 123/instruments.
                              String path = String.format("%s/instruments", Arrays.copyOf(formatArgs, 1));
                              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                              // Each request carries an UploadCallback holding its report, so the
                              // response can be tied back to that report.
                              requests.add(requestFactory.i(null, path, params, new UploadCallback(data)));
                           } catch (JSONException ignored) {
                              // entries that cannot be serialized are skipped
                           }
                        }
                     }
                     // All requests go out in one batch, and no network call is made when no file
                     // qualified.
                     if (!requests.isEmpty()) {
                        RequestBatch batch = new RequestBatch(requests);
                        GraphRequest.j.d(batch);
                     }
                  }
                  // The exception guard is enabled only within the crash-shield branch, after the
                  // upload step.
                  ExceptionGuard guard = ExceptionGuard.INSTANCE;
                  ExceptionGuard.enabled = true;
               }
               FeatureManager threadCheckManager = FeatureManager.a;
               FeatureManager.c(FeatureManager.Feature.ThreadCheck);
            }
            return;
      }
   }

   @Override
   public boolean accept(Object address) {
      return NetUtil.c((InetAddress)address);
   }

   @Override
   public com.applovin.exoplayer2.e.h_2[] createExtractors() {
      return com.applovin.exoplayer2.e.a.a_2.a();
   }

   @Override
   public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
      // Kind 4 builds through aj and kind 5 through ba_2. Every other kind uses the o builder.
      switch (this.a) {
         case 4:
            return aj.b(bundle);
         case 5:
            return ba_2.a(bundle);
         default:
            return o.b(bundle);
      }
   }

   @Override
   public boolean match(Object value) {
      // Accepts any non-null value, so null entries are filtered out.
      return Objects.nonNull(value);
   }
}
