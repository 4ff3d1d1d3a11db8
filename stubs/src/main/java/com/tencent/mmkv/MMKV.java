/*
 * Each store is an in-memory map whose every encode rewrites the whole file (entry count, then
 * key, type tag and value per entry) into a temporary file renamed over it. The file is read back
 * only when the store is first created.
 */
package com.tencent.mmkv;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for MMKV (com.tencent:mmkv), whose native library the JVM can't load: a key-value
 * store kept in memory, one per store file, and saved to a small file under the root dir given
 * to initialize, so values outlive activities and restarts.
 */
public class MMKV {

    /** Loads MMKV's native library; the stand-in has none, so it is never asked to. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static final byte BOOL = 'Z';
    private static final byte INT = 'I';
    private static final byte LONG = 'J';
    private static final byte STRING = 'S';
    private static final byte BYTES = 'P';

    private static final Map<String, MMKV> STORES = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /**
     * The loader is never called and nothing is returned, unlike MMKV, whose initialize loads its
     * native library with it and returns the root dir.
     */
    public static void initialize(String dir, LibLoader loader) {
        synchronized (STORES) {
            new File(dir).mkdirs();
            rootDir = dir;
        }
    }

    public static MMKV defaultMMKV() {
        synchronized (STORES) {
            if (rootDir == null) {
                throw new IllegalStateException("MMKV is not initialized");
            }
            File f = new File(rootDir, "mmkv.default");
            MMKV kv = STORES.get(f.getPath());
            if (kv == null) {
                kv = new MMKV(f);
                STORES.put(f.getPath(), kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return put(key, null);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    /**
     * Unlike MMKV, which keeps no types, a value stored as another type gives the default here; a
     * long is cut to its low 32 bits, so 4294967297L reads as 1.
     */
    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Integer || v instanceof Long ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Integer || v instanceof Long ? ((Number) v).longValue() : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
        Object v = get(key);
        if (!(v instanceof byte[])) {
            return null;
        }
        byte[] bytes = (byte[]) v;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) type.getField("CREATOR").get(null);
            return type.cast(creator.createFromParcel(parcel));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " has no Parcelable CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    /** A null value removes the key. */
    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    private void load() {
        if (!file.isFile()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int n = 0; n < count; n++) {
                String key = in.readUTF();
                byte type = in.readByte();
                if (type == BOOL) {
                    values.put(key, in.readBoolean());
                } else if (type == INT) {
                    values.put(key, in.readInt());
                } else if (type == LONG) {
                    values.put(key, in.readLong());
                } else {
                    byte[] bytes = new byte[in.readInt()];
                    in.readFully(bytes);
                    values.put(key, type == STRING ? new String(bytes, StandardCharsets.UTF_8) : bytes);
                }
            }
        } catch (IOException e) {
            // An unreadable file starts the store empty, as a fresh install would.
            values.clear();
        }
    }

    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                Object v = entry.getValue();
                if (v instanceof Boolean) {
                    out.writeByte(BOOL);
                    out.writeBoolean((Boolean) v);
                } else if (v instanceof Integer) {
                    out.writeByte(INT);
                    out.writeInt((Integer) v);
                } else if (v instanceof Long) {
                    out.writeByte(LONG);
                    out.writeLong((Long) v);
                } else {
                    byte[] bytes = v instanceof String ? ((String) v).getBytes(StandardCharsets.UTF_8) : (byte[]) v;
                    out.writeByte(v instanceof String ? STRING : BYTES);
                    out.writeInt(bytes.length);
                    out.write(bytes);
                }
            }
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
