/*
 * Wraps one process-wide LevelDB stored in the folder "db" under the app files dir, opened lazily
 * by the constructor or by checkDb through MyApplication's context. Each lowercase instance method
 * delegates to the capitalized static method of the same type. Longs are stored as decimal text
 * and other objects as Gson JSON; SPut and SGet pass values through CodecUtils. Readers return
 * null, false or 0 for a missing key.
 */
package com.example.admin.xiaohei.dinsafer.util;

import android.content.Context;

import com.example.admin.xiaohei.MyApplication;
import com.google.gson.Gson;

import im.amomo.leveldb.DBFactory;
import im.amomo.leveldb.LevelDB;

import java.io.File;

public class KeyValueStore {
    /**
     * Shared by all instances; null until first opened and again after clearDB.
     */
    private static LevelDB db = null;

    /**
     * Only the first construction opens the database; later instances reuse it.
     */
    public KeyValueStore(Context context) {
        if (null == db) {
            db = DBFactory.open(new File(context.getFilesDir(), "db"));
        }
    }

    public static boolean ISInit() {
        if (null != db) {
            return true;
        } else {
            return false;
        }
    }

    public static void checkDb() {
        if (db == null) {
            // Depends on MyApplication.onCreate having stored the context.
            db = DBFactory.open(new File(MyApplication.getAppContext().getFilesDir(), "db"));
        }
    }

    /**
     * Closes the database, clears the field and deletes the contents of the "db" folder; the next
     * access reopens a fresh database through checkDb. Falls back to the external files dir when
     * getFilesDir throws.
     */
    public static void clearDB(Context context) {
        if (db != null) {
            db.close();
            db = null;
            File dir;
            try {
                dir = context.getFilesDir();
            } catch (Exception e) {
                dir = context.getExternalFilesDir(null);
            }
            FileUtils.delAllFile(new File(dir, "db").getPath());
        }
    }

    /**
     * Unlike the getters this never opens the database: while it is closed the result is false.
     */
    public static boolean Exists(String key){
        boolean has = false;
        if (db != null) {
            checkDb();
            if (key != null) {
                has = db.exists(key);
            }
        }
        return has;
    }

    public String string(String key) {
        checkDb();
        return Str(key);
    }

    public static String Str(String key) {
        checkDb();
        // Null when the key is missing.
        return (db.exists(key)) ? db.getString(key) : null;
    }

    public boolean bool(String key) {
        checkDb();
        return Bool(key);
    }

    public static boolean Bool(String key) {
        checkDb();
        // False when the key is missing.
        return (db.exists(key)) && db.getBoolean(key);
    }

    public int num(String key) {
        checkDb();
        return Num(key);
    }

    public static int Num(String key) {
        checkDb();
        return (db.exists(key)) ? db.getInt(key) : 0;
    }

    public long lum(String key) {
        checkDb();
        return Lum(key);
    }

    public static long Lum(String key) {
        checkDb();
        // Reads the decimal text written by Put(String, long), e.g. "1500" gives 1500; a value
        // stored in any other form throws NumberFormatException.
        return (db.exists(key)) ? Long.parseLong(Str(key)) : 0;
    }

    public float fnum(String key) {
        checkDb();
        return Fnum(key);
    }

    public static float Fnum(String key) {
        checkDb();
        return (db.exists(key)) ? db.getFloat(key) : 0;
    }

    public void put(String k, Object v) {
        checkDb();
        Put(k, v);
    }

    /**
     * Serializes v to JSON and stores it as a string, e.g. a list of 1 and 2 becomes "[1,2]". A
     * String argument picks the String overload, so it is not quoted again.
     */
    public static void Put(String k, Object v) {
        checkDb();
        Put(k, new Gson().toJson(v));
    }

    public void put(String k, String v) {
        checkDb();
        Put(k, v);
    }

    public static void Put(String k, String v) {
        checkDb();
        if (k != null) {
            db.put(k, v);
        }
    }

    public void put(String k, int v) {
        checkDb();
        Put(k, v);
    }

    public static void Put(String k, int v) {
        checkDb();
        if (k != null) {
            db.put(k, v);
        }
    }

    public void put(String k, boolean v) {
        checkDb();
        Put(k, v);
    }

    public static void Put(String k, boolean v) {
        checkDb();
        if (k != null) {
            db.put(k, v);
        }
    }

    public void put(String k, float v) {
        checkDb();
        Put(k, v);
    }

    public static void Put(String k, float v) {
        checkDb();
        if (k != null) {
            db.put(k, v);
        }
    }

    public void put(String k, double v) {
        checkDb();
        Put(k, v);
    }

    public static void Put(String k, double v) {
        checkDb();
        if (k != null) {
            db.put(k, v);
        }
    }
    public void put(String k, short v) {
        checkDb();
        Put(k, v);
    }
    public static void Put(String k, short v) {
        checkDb();
        if (k != null) {
            db.put(k, v);
        }
    }

    /**
     * Serializes to JSON, then stores the encoded form made by SPut(String, String).
     */
    public static void SPut(String k, Object v) {
        checkDb();
        SPut(k, new Gson().toJson(v));
    }

    public static void SPut(String k, String v) {
        checkDb();
        if (k != null) {
            // The stored value is encoded by CodecUtils.getSC, so it must be read back with SGet
            // rather than Str.
            db.put(k, CodecUtils.getSC(v));
        }
    }

    public static String SGet(String key) {
        checkDb();
        // Decodes with CodecUtils.getReverSCWithOutSnappy; null when the key is missing.
        return !db.exists(key) ? null : CodecUtils.getReverSCWithOutSnappy(db.getString(key));
    }

    public void put(String k, long v) {
        checkDb();
        Put(k, v);
    }

    public static void Put(String k, long v) {
        checkDb();
        if (k != null) {
            // Stored as decimal text so that Lum and Str can read it back.
            db.put(k, String.valueOf(v));
        }
    }

    public void delete(String k) {
        checkDb();
        Delete(k);
    }

    /**
     * A null key is ignored.
     */
    public static void Delete(String k) {
        checkDb();
        if (k != null) {
            db.delete(k);
        }
    }

}
