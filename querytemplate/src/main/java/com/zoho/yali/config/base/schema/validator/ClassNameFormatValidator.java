/*
 * Checks that a class name names a loadable class of a given type, returning a message instead of
 * throwing.
 */
package com.zoho.yali.config.base.schema.validator;

import java.util.Optional;

public class ClassNameFormatValidator {

    /*
     * Returns the failure message, or empty when the class name is a class assignable to type
     */
    public static Optional<String> validate(String className, Class<?> type) {
        try {
            // Class.forName loads and initializes the named class, so the class's static
            // initializers run during validation.
            return type.isAssignableFrom(Class.forName(className)) ? Optional.empty()
                    : Optional.of("Class " + className + " is not a " + type.getName());
        } catch (ClassNotFoundException e) {
            return Optional.of("Class " + className + " not found");
        }
    }

}
