/*
 * Supplies shared objects whose int kind picks their behaviour: apply() with kind 0 runs an insert
 * statement, and any other kind serialises a Report to bytes through ProtoRegistry.ENCODER. parse
 * reads one JSON object into a MissingFieldsModel and rejects it when baseAddress, size or name is
 * absent. fromBundle chooses between two factories by kind, while createExtractors ignores the
 * kind.
 */
package androidx.room;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.j.c_2;

import config.EncoderConfig;

import encoding.StreamEncoder;

import model.Report;

import parsing.TypeAdapterFactory;

import records.CharsetHolder;
import records.MissingFieldsModel;

import reports.ProtoRegistry;

import text.Strings;

import transport.PayloadEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class x implements Function, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2,
        TypeAdapterFactory.Parser, PayloadEncoder {
    /**
     * Six shared instances, one for each kind 0 to 5.
     */
    public static final x b = new x(0);
    public static final x c = new x(1);
    public static final x d = new x(2);
    public static final x e = new x(3);
    public static final x f = new x(4);
    public static final x g = new x(5);
    // Selects which behaviour apply() and fromBundle() provide.
    public final int a;

    public x(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object arg) {
        switch (this.a) {
            case 0:
                // Kind 0 needs a SupportSQLiteStatement and boxes the row ID from executeInsert as
                // a Long.
                return Long.valueOf(((SupportSQLiteStatement) arg).executeInsert());
            default:
                Report report = (Report) arg;
                Objects.requireNonNull(report);
                StreamEncoder registry = ProtoRegistry.ENCODER;
                Objects.requireNonNull(registry);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // An IOException is swallowed, so a failed encode still returns whatever bytes
                // reached the stream, possibly an empty array.
                try {
                    registry.encode(report, output);
                } catch (IOException ignored) {
                }
                return output.toByteArray();
        }
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        // Triggers TypeAdapterFactory's static initialization.
        EncoderConfig config = TypeAdapterFactory.CONFIG;
        reader.beginObject();
        Long baseAddress = null;
        Long size = null;
        String name = null;
        String uuid = null;
        // Keys may come in any order; an unknown key is skipped with skipValue, and a repeated key
        // overwrites the earlier value.
        while (reader.hasNext()) {
            switch (Strings.nextName(reader)) {
                case "name":
                    name = reader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    continue;
                case "size":
                    size = reader.nextLong();
                    continue;
                case "uuid":
                    // Flag 2 is Base64.NO_WRAP; the decoded bytes are turned into text with
                    // CharsetHolder.CHARSET.
                    byte[] decoded = Base64.decode(reader.nextString(), 2);
                    uuid = new String(decoded, CharsetHolder.CHARSET);
                    continue;
                case "baseAddress":
                    baseAddress = reader.nextLong();
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // Builds the names of the absent required fields; uuid is optional and never checked.
        String missing;
        if (baseAddress == null) {
            missing = " baseAddress";
        } else {
            missing = "";
        }
        if (size == null) {
            missing = androidx.constraintlayout.motion.widget.a_2.b(missing, " size");
        }
        if (name == null) {
            missing = androidx.constraintlayout.motion.widget.a_2.b(missing, " name");
        }
        // Any required field that is missing throws here, so no model is built from partial data.
        if (!missing.isEmpty()) {
            throw new IllegalStateException(androidx.constraintlayout.motion.widget.a_2.b("Missing required properties:",
                    missing));
        }
        // uuid may still be null here, and the last argument is always null.
        return new MissingFieldsModel(baseAddress, size, name, uuid, null);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.j.a_2.a();
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Kind 1 takes the first factory; every other kind, 0 and 2 to 5, takes the second.
        switch (this.a) {
            case 1:
                return ab_2.e_2.a(bundle);
            default:
                return c_2.e_2.a(bundle);
        }
    }
}
