/*
 * Loads classes by name and builds instances reflectively, returning null or false instead of
 * throwing on ordinary exceptions. Both newInstance overloads route into createInstance with no
 * loader, so Class.forName resolves through this class's loader. A loader argument switches the
 * lookup to that loader instead.
 */
package app.cache.device;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Constructor;

public class ReflectUtils {

    public static Object newInstance(String className) {
        return newInstance(className, null, null);
    }

    public static boolean classExists(String className) {
        boolean ret;
        try {
            // Class.forName also initialises the class, so its static initialisers run. A failing
            // initialiser throws an Error, which this catch does not stop.
            Class.forName(className);
            ret = true;
        } catch (Exception ignored) {
            ret = false;
        }
        return ret;
    }

    public static Object newInstance(String className, Class<?>[] pTypes, Object[] pArgs) {
        return createInstance(null, className, pTypes, pArgs);
    }

    public static Object createInstance(DexClassLoader loader, String className, Class<?>[] pTypes, Object[] pArgs) {
        Object object = null;
        try {
            Class<?> clazz;
            if (loader != null) {
                clazz = loader.loadClass(className);
            } else {
                clazz = Class.forName(className);
            }
            // Arguments are used only when both arrays are non-null. Otherwise the no-argument
            // constructor is called through Class.newInstance.
            if (pTypes != null && pArgs != null) {
                // getDeclaredConstructor needs exact parameter types. setAccessible lets
                // non-public constructors be called.
                Constructor<?> constructor = clazz.getDeclaredConstructor(pTypes);
                constructor.setAccessible(true);
                object = constructor.newInstance(pArgs);
            } else object = clazz.newInstance();
        } catch (Exception ignored) {
        }
        return object;
    }
}
