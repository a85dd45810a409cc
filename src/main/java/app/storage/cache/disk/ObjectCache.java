/*
 * Stores each key as one file in a directory, named by Md5Util.encode(key). Each file holds a long
 * expiry time in milliseconds followed by the serialized value. get returns one shared instance
 * per absolute directory path, so all callers of a directory lock the same object, and its
 * synchronized writes, reads and deletes never interleave. Expired entries are removed lazily,
 * only when getAsObject reads them.
 */
package app.storage.cache.disk;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.common.util.device.Md5Util;

/**
 * Key/value disk cache: each value is serialized to its own file in the cache directory, with an
 * optional lifetime in seconds after which reads return null and the file is removed.
 */
public class ObjectCache {

    /**
     * Expiry marker for entries without a lifetime; it is written as the file's first long.
     */
    private static final long NO_EXPIRY = -1L;
    private static final Map<String, ObjectCache> INSTANCES = new HashMap<>();

    private final File dir;

    private ObjectCache(File dir) {
        this.dir = dir;
    }

    /** The cache in the app's cache directory. */
    public static ObjectCache get(Context context) {
        return get(new File(context.getCacheDir(), "ObjectCache"));
    }

    /** The cache kept in the given directory. */
    public static synchronized ObjectCache get(File dir) {
        String path = dir.getAbsolutePath();
        ObjectCache cache = INSTANCES.get(path);
        if (cache == null) {
            cache = new ObjectCache(dir);
            INSTANCES.put(path, cache);
        }
        return cache;
    }

    public void put(String key, Serializable value) {
        write(key, value, NO_EXPIRY);
    }

    /** Stores the value for saveTime seconds. */
    public void put(String key, Serializable value, int saveTime) {
        // Example: saveTime 60 stores now + 60000 ms; a saveTime of 0 or less gives an expiry that
        // has passed by any read in a later millisecond.
        write(key, value, System.currentTimeMillis() + saveTime * 1000L);
    }

    /** The stored value, or null when none is stored, it expired or it cannot be read. */
    public synchronized Object getAsObject(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            long expiry = in.readLong();
            if (expiry != NO_EXPIRY && System.currentTimeMillis() > expiry) {
                in.close();
                file.delete();
                return null;
            }
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public String getAsString(String key) {
        Object value = getAsObject(key);
        return value instanceof String ? (String) value : null;
    }

    public synchronized boolean remove(String key) {
        return fileOf(key).delete();
    }

    public synchronized void clear() {
        // listFiles gives null when the directory does not exist yet, as before the first write.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private synchronized void write(String key, Serializable value, long expiry) {
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(key)))) {
            out.writeLong(expiry);
            out.writeObject(value);
        } catch (Exception e) {
            // Removes a partly written file so that a later read does not meet a truncated entry.
            fileOf(key).delete();
        }
    }

    private File fileOf(String key) {
        return new File(dir, Md5Util.encode(key));
    }
}
