/*
 * Ten shared instances, kinds 0 to 9, act as callbacks for several SDK interfaces at once. Only
 * apply and fromBundle read the kind. The other methods, which cover feature toggling, JSON
 * parsing, extractor creation, map-entry editing and release, behave the same on every instance.
 * So the caller's choice of instance matters only through those two methods.
 */
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.hutool.core.annotation.s;
import cn.hutool.core.lang.Editor;
import cn.hutool.core.map.MapUtil;

import com.applovin.exoplayer2.ac_2;
import com.facebook.internal.FeatureManager;

import eventstore.ResultHolder;

import j6.a_2;

import java.util.List;
import java.util.Map;

import reports.ReportFeatureCallback;

import sdk.AppContextProvider;

import transport.FieldsHolder;

// Shared callback holder; the behaviour is selected by {@code a}.
public final class f_2 implements Function, Editor, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.d.h_2.a_2,
      com.applovin.exoplayer2.e.l_2, FeatureManager.a_2, ResultHolder.Operation, a_2.a_3 {
   public static final f_2 b = new f_2(0);
   public static final f_2 c = new f_2(1);
   public static final f_2 d = new f_2(2);
   public static final f_2 e = new f_2(3);
   public static final f_2 f = new f_2(4);
   public static final f_2 g = new f_2(5);
   public static final f_2 h = new f_2(6);
   public static final f_2 i = new f_2(7);
   public static final f_2 j = new f_2(8);
   public static final f_2 k = new f_2(9);
   /**
    * Selects the branch in apply and fromBundle. It is set once in the constructor and never
    * changes.
    */
   public final int a;

   public f_2(int kind) {
      this.a = kind;
   }

   @Override
   public Object apply(Object input) {
      // Kind 0 reads the schema version and kind 1 runs a single-value string query. Every other
      // kind, for example 2 or 9, treats the input as a raw SQLiteDatabase.
      switch (this.a) {
         case 0:
            return ((SupportSQLiteDatabase)input).getVersion();
         case 1:
            return ((SupportSQLiteStatement)input).simpleQueryForString();
         default: {
            SQLiteDatabase database = (SQLiteDatabase)input;
            FieldsHolder fields = ResultHolder.defaultFields;
            // The join keeps only transport contexts with at least one event row, and distinct
            // stops a context with many events from repeating. withCursor turns the rows into a
            // list through l_2.h.
            return (List)ResultHolder.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), l_2.h);
         }
      }
   }

   @Override
   public void d(boolean enabled) {
      AppContextProvider provider = AppContextProvider.INSTANCE;
      // The three report features are registered only when the flag is true and the app context is
      // ready. A false flag or an uninitialised provider leaves all three unregistered.
      if (enabled && AppContextProvider.isInitialized()) {
         FeatureManager manager = FeatureManager.a;
         // Each feature is paired with its own callback instance. For crash reports that instance
         // is g_2.k, which runs the crash-handler branch of g_2.d.
         FeatureManager.a(FeatureManager.Feature.CrashReport, g_2.k);
         FeatureManager.a(FeatureManager.Feature.ErrorReport, ReportFeatureCallback.ERROR_REPORT);
         FeatureManager.a(FeatureManager.Feature.AnrReport, s.g);
      }
   }

   @Override
   public Object c(JsonReader reader) {
      return a_2.a(reader);
   }

   @Override
   public com.applovin.exoplayer2.e.h_2[] createExtractors() {
      return com.applovin.exoplayer2.e.l_2.a();
   }

   @Override
   public Object edit(Object entry) {
      return MapUtil.h((Map.Entry)entry);
   }

   @Override
   public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
      // Only kind 3 builds through ac_2. All other kinds, including those used for apply, fall
      // back to the i_2 builder.
      switch (this.a) {
         case 3:
            return ac_2.a(bundle);
         default:
            return com.applovin.exoplayer2.j.i_2.a(bundle);
      }
   }

   @Override
   public void release() {
      com.applovin.exoplayer2.d.h_2.a_2.b();
   }
}
