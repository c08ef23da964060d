/*
 * Looks up an ID provider class by name and creates one instance of it, all through reflection
 * when the class first loads. It checks that the class has four getters, each taking a Context,
 * and keeps a handle only to getOAID. Fields are set one at a time in order, so a failure partway
 * keeps the fields set before it.
 */
package app.device.id;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Looks up the platform ID provider by reflection; lookups that fail leave the fields null.
 */
public abstract class OaidProvider {
    public static Class providerClass;
    public static Object providerInstance;
    public static Method getOaidMethod;

    static {
        Class classexternal;
        try {
            classexternal = Class.forName("com.android.id.impl.IdProviderImpl");
            providerClass = classexternal;
            // newInstance needs a public no-argument constructor, and it runs before any method
            // check.
            providerInstance = providerClass.newInstance();
            // The results of the UDID, VAID and AAID lookups are dropped. They only act as checks
            // that throw NoSuchMethodException when a getter is absent.
            providerClass.getMethod("getUDID", new Class[]{Context.class});
            // getOaidMethod is set only after the getUDID check passes. A later failed check does
            // not clear it.
            getOaidMethod = providerClass.getMethod("getOAID", new Class[]{Context.class});
            providerClass.getMethod("getVAID", new Class[]{Context.class});
            providerClass.getMethod("getAAID", new Class[]{Context.class});
        } catch (Exception exc) {
        }
    }
}
