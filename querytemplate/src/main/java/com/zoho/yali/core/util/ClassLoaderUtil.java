/*
 * Creates objects from class names given at runtime.
 */
package com.zoho.yali.core.util;

public class ClassLoaderUtil {

    /*
     * Creates an instance of the named class through its public no-argument constructor
     */
    public static Object createInstance(String className) {
        try {
            return Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // The checked reflective failures are wrapped as unchecked ones, so callers need no
            // throws clause.
            throw new IllegalArgumentException("Unable to create an instance of class " + className, e);
        }
    }

}
