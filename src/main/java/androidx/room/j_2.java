/*
 * Eight shared instances, kinds 0 to 7, act as callbacks for several interfaces, and apply and
 * fromBundle read the kind. The extract method reports the app's installer package, and hash32
 * delegates to CollUtil. The JSON and extractor methods delegate to static factories the same way
 * for every instance.
 */
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.hash.Hash32;

import com.applovin.exoplayer2.e.i.c_2;
import com.applovin.exoplayer2.dispatch.ac_2;
import com.applovin.exoplayer2.v;
import com.google.firebase.FirebaseCommonRegistrar;

import eventstore.ResultHolder;

import j6.a_2;

import java.io.IOException;

import transport.FieldsHolder;

import version.VersionComponent;

// Shared callback holder; the behaviour is selected by {@code a}.
public final class j_2 implements Function, Hash32, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g_2.a_2,
      ResultHolder.Operation, VersionComponent.Extractor, a_2.a_3 {
   public static final j_2 b = new j_2(0);
   public static final j_2 c = new j_2(1);
   public static final j_2 d = new j_2(2);
   public static final j_2 e = new j_2(3);
   public static final j_2 f = new j_2(4);
   public static final j_2 g = new j_2(5);
   public static final j_2 h = new j_2(6);
   public static final j_2 i = new j_2(7);
   public final int a;

   public j_2(int kind) {
      this.a = kind;
   }

   @Override
   public Object apply(Object input) {
      // Kind 0 lets the database yield to contending threads. Every other kind checks whether a
      // cursor has any rows.
      switch (this.a) {
         case 0:
            return ((SupportSQLiteDatabase)input).yieldIfContendedSafely();
         default: {
            Cursor cursor = (Cursor)input;
            FieldsHolder fields = ResultHolder.defaultFields;
            // Uses getCount, so the answer does not depend on the cursor position and the cursor
            // is not moved. For a count of 0 it returns false.
            return cursor.getCount() > 0;
         }
      }
   }

   @Override
   public String extract(Object input) {
      Context context = (Context)input;
      String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
      // An empty string is returned when the package manager reports no installer for the package.
      // Otherwise the name is passed through FirebaseCommonRegistrar.a first.
      return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
   }

   @Override
   public Object c(JsonReader reader) throws IOException {
      return a_2.d(reader);
   }

   @Override
   public com.applovin.exoplayer2.e.h_2[] createExtractors() {
      return c_2.a();
   }

   @Override
   public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
      // Kind 3 builds through the dispatch ac_2 factory, and every other kind uses v.
      switch (this.a) {
         case 3:
            return ac_2.a(bundle);
         default:
            return v.a(bundle);
      }
   }

   @Override
   public int hash32(Object value) {
      return CollUtil.f(value);
   }
}
