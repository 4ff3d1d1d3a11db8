/*
 * Supplies shared callback objects whose int kind chooses what apply() returns: kind 0 reads a
 * database's maximum size, and every other kind turns cursor rows into a list of ContextRecord
 * objects. The other interface methods ignore the kind and run the same code for every instance. d
 * reacts only to a true flag, onAdRevenuePaid forwards the ad to RevenueReporter, and then always
 * yields 403.
 */
package androidx.room;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.applovin.exoplayer2.an;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.z;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import context.ContextRecord;
import context.ContextRecordImpl;

import guard.ExceptionGuard;

import kotlin.jvm.internal.Intrinsics;

import mapping.ColumnTypeMapper;

import reports.TaskState;

import requests.AppContextProvider;

import revenue.RevenueReporter;

import store.ResultHolder;

import transport.FieldsHolder;

import java.util.ArrayList;

public final class l_2 implements Function, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2,
        AppContextProvider.Listener, FeatureManager.a_2, MaxAdRevenueListener, ResultHolder.Mapper, Continuation {
    /**
     * One shared instance per kind 0 to 7; only kind 0 differs, since every other kind takes the
     * cursor branch of apply().
     */
    public static final l_2 b = new l_2(0);
    public static final l_2 c = new l_2(1);
    public static final l_2 d = new l_2(2);
    public static final l_2 e = new l_2(3);
    public static final l_2 f = new l_2(4);
    public static final l_2 g = new l_2(5);
    public static final l_2 h = new l_2(6);
    public static final l_2 i = new l_2(7);
    // Selects which behaviour apply() provides.
    public final int a;

    public l_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object arg) {
        switch (this.a) {
            case 0:
                // Kind 0 needs a SupportSQLiteDatabase argument and boxes its maximum size as a
                // Long.
                return Long.valueOf(((SupportSQLiteDatabase) arg).getMaximumSize());
            default:
                Cursor c = (Cursor) arg;
                // Triggers ResultHolder's static initialization.
                FieldsHolder fields = ResultHolder.FIELDS;
                ArrayList arrayList = new ArrayList();
                // Each row becomes one record: column 1 is the name, column 2 a type code passed
                // through ColumnTypeMapper, column 3 Base64 text; a cursor with no rows gives an
                // empty list.
                while (c.moveToNext()) {
                    ContextRecord.Builder builder = ContextRecord.builder();
                    String name = c.getString(1);
                    builder.setName(name);
                    int type2 = c.getInt(2);
                    builder.setType(ColumnTypeMapper.map(type2));
                    String encodedByteArray = c.getString(3);
                    byte[] decodedBytes = null;
                    // A null column 3 leaves the payload null instead of decoding.
                    if (encodedByteArray != null) {
                        // Flag 0 is Base64.DEFAULT.
                        decodedBytes = Base64.decode(encodedByteArray, 0);
                    }
                    // This cast requires builder() to return a ContextRecordImpl.Builder, whose
                    // payload field is then set directly.
                    ContextRecordImpl.Builder recordBuilder = (ContextRecordImpl.Builder) builder;
                    recordBuilder.payload = decodedBytes;
                    arrayList.add(recordBuilder.build());
                }
                return arrayList;
        }
    }

    @Override
    public final void d(final boolean flag) {
        // A false flag returns without doing anything.
        if (flag) {
            // Triggers ModelManager's static initialization.
            ModelManager manager = ModelManager.a;
            // When ExceptionGuard reports ModelManager disabled the call is skipped, and any
            // Throwable from the call goes to ExceptionGuard.handle instead of reaching the
            // caller.
            if (!ExceptionGuard.isDisabled(ModelManager.class)) {
                try {
                    z.L(com.facebook.appevents.a_2.c);
                } catch (Throwable e) {
                    ExceptionGuard.handle(e, ModelManager.class);
                }
            }
        }
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        // A null ad fails this check before anything is reported.
        Intrinsics.checkNotNullParameter(ad, "it");
        RevenueReporter.INSTANCE.report(ad);
    }

    @Override
    public final Object then(Task task) {
        // Triggers TaskState's static initialization.
        Object state = TaskState.DEFAULT;
        // The task and its outcome are never examined; the result is always the boxed Integer 403.
        return 403;
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.c.b_2.a();
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return an.a_2.a(bundle);
    }
}
