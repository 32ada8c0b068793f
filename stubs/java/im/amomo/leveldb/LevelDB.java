// Replacement for im.amomo.leveldb (an Android LevelDB binding), which is not served: a key-value
// store over org.iq80.leveldb; every value is kept as its text in UTF-8.
package im.amomo.leveldb;

import org.iq80.leveldb.DB;

import java.io.IOException;
import java.nio.charset.Charset;

public class LevelDB {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final DB db;

    LevelDB(DB db) {
        this.db = db;
    }

    public boolean exists(String key) {
        return db.get(key.getBytes(UTF8)) != null;
    }

    public String getString(String key) {
        byte[] value = db.get(key.getBytes(UTF8));
        return value == null ? null : new String(value, UTF8);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public int getInt(String key) {
        return Integer.parseInt(getString(key));
    }

    public float getFloat(String key) {
        return Float.parseFloat(getString(key));
    }

    public void put(String key, String value) {
        db.put(key.getBytes(UTF8), value.getBytes(UTF8));
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, float value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, double value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, short value) {
        put(key, String.valueOf(value));
    }

    public void delete(String key) {
        db.delete(key.getBytes(UTF8));
    }

    public void close() {
        try {
            db.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
