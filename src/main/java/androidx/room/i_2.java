/*
 * Seven shared instances, kinds 0 to 6, act as callbacks for several interfaces, and only apply
 * reads the kind. The c method parses a JSON object into a BuildIdEntry and fails when any of its
 * three fields is missing. The d method registers an app-settings listener when a feature is
 * enabled. The remaining methods wrap exceptions and filter characters the same way for every
 * instance.
 */
package androidx.room;

import ae.n_2;

import android.database.Cursor;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import buildinfo.BuildIdEntry;

import cn.hutool.core.lang.Filter;
import cn.hutool.core.lang.func.Supplier1;
import cn.hutool.core.util.EscapeUtil;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;

import encoding.ReportEncoder;

import eventstore.ResultHolder;

import guard.ExceptionGuard;

import j6.a_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import sdk.AppContextProvider;

import transport.FieldsHolder;

// Shared callback holder; the behaviour is selected by {@code a}.
public final class i_2 implements Function, Supplier1, Filter, FeatureManager.a_2, ResultHolder.Operation, a_2.a_3 {
   public static final i_2 b = new i_2(0);
   public static final i_2 c = new i_2(1);
   public static final i_2 d = new i_2(2);
   public static final i_2 e = new i_2(3);
   public static final i_2 f = new i_2(4);
   public static final i_2 g = new i_2(5);
   public static final i_2 h = new i_2(6);
   public final int a;

   public i_2(int kind) {
      this.a = kind;
   }

   @Override
   public Object apply(Object input) {
      // Kind 0 reports whether a transaction is open, and kind 1 runs an update or delete
      // statement. Every other kind expects a cursor of blobs.
      switch (this.a) {
         case 0:
            return ((SupportSQLiteDatabase)input).inTransaction();
         case 1:
            return ((SupportSQLiteStatement)input).executeUpdateDelete();
         default: {
            // Concatenates the blobs of all remaining rows.
            Cursor cursor = (Cursor)input;
            FieldsHolder fields = ResultHolder.defaultFields;
            ArrayList list = new ArrayList<>();
            int totalLength = 0;
            // The first pass stores each blob and sums their sizes, so the result array can be
            // allocated once at the exact size.
            while (cursor.moveToNext()) {
               byte[] blob = cursor.getBlob(0);
               list.add(blob);
               totalLength += blob.length;
            }
            byte[] result = new byte[totalLength];
            int offset = 0;
            // The second pass copies each blob at the running offset. For blobs of 3 and 5 bytes,
            // the result holds 8 bytes and the second blob starts at offset 3. A cursor with no
            // rows yields a zero-length array.
            for (int index = 0; index < list.size(); index++) {
               byte[] chunk = (byte[])list.get(index);
               System.arraycopy(chunk, 0, result, offset, chunk.length);
               offset += chunk.length;
            }
            return result;
         }
      }
   }

   @Override
   public Object c(JsonReader reader) throws IOException {
      ReportEncoder encoder = a_2.a;
      reader.beginObject();
      String arch = null;
      String libraryName = null;
      String buildId = null;
      // Keys other than the three known ones are skipped, so extra fields in the JSON do not cause
      // a failure.
      while (reader.hasNext()) {
         switch (n_2.d(reader)) {
            case "libraryName": {
               libraryName = reader.nextString();
               Objects.requireNonNull(libraryName, "Null libraryName");
               continue;
            }
            case "arch": {
               arch = reader.nextString();
               Objects.requireNonNull(arch, "Null arch");
               continue;
            }
            case "buildId": {
               buildId = reader.nextString();
               Objects.requireNonNull(buildId, "Null buildId");
               continue;
            }
            default:
               reader.skipValue();
               continue;
         }
      }
      reader.endObject();
      // The names of absent fields are gathered through a_2.b in the order arch, libraryName,
      // buildId. When all three were read, no call is made and the string stays empty.
      String missing;
      if (arch == null) {
         missing = " arch";
      } else {
         missing = "";
      }
      if (libraryName == null) {
         missing = androidx.constraintlayout.motion.widget.a_2.b(missing, " libraryName");
      }
      if (buildId == null) {
         missing = androidx.constraintlayout.motion.widget.a_2.b(missing, " buildId");
      }
      // Any absent field makes the whole parse fail with IllegalStateException, rather than
      // returning a partial entry.
      if (!missing.isEmpty()) {
         throw new IllegalStateException(androidx.constraintlayout.motion.widget.a_2.b("Missing required properties:",
               missing));
      }
      return new BuildIdEntry(arch, libraryName, buildId, null);
   }

   @Override
   public void d(boolean enabled) {
      AppContextProvider provider = AppContextProvider.INSTANCE;
      // The listener is registered only when enabled and while the appevents class is not blocked
      // by the exception guard.
      if (enabled && !ExceptionGuard.isBlocked(com.facebook.appevents.l_2.class)) {
         try {
            FetchedAppSettingsManager settingsManager = FetchedAppSettingsManager.a;
            com.facebook.appevents.k_2 listener = new com.facebook.appevents.k_2();
            // The listener is added before d() runs, so it is already in the set when the settings
            // manager acts.
            FetchedAppSettingsManager.e.add(listener);
            FetchedAppSettingsManager.d();
         } catch (Throwable e) {
            ExceptionGuard.handle(e, com.facebook.appevents.l_2.class);
         }
      }
   }

   @Override
   public boolean accept(Object character) {
      return EscapeUtil.b((Character)character);
   }

   /**
    * Wraps the given exception as the cause of a new RuntimeException, so the original stack trace
    * is kept.
    */
   @Override
   public Object get(Object exception) {
      return new RuntimeException((Exception)exception);
   }
}
