/*
 * Builds a ConfigWrapper from one line of comma-separated 'key:value' text.
 */
package com.zoho.yali.config.base.wrapper;

import java.util.HashMap;
import java.util.Map;

public class ConfigWrapperFactory {

    /*
     * Parses comma-separated 'key:value' entries. Each key ends at its entry's first ':', so a
     * value may hold ':'. Entries without ':' are left out.
     */
    public static ConfigWrapper parse(String config) {
        Map<String, String> entries = new HashMap<>();
        for (String entry : config.split(",")) {
            int colon = entry.indexOf(':');
            if (colon >= 0) {
                // For example, " D: x:y " gives key "D" and value "x:y". When a key repeats, the
                // later entry replaces the earlier one.
                entries.put(entry.substring(0, colon).trim(), entry.substring(colon + 1).trim());
            }
        }
        return new ConfigWrapper(entries);
    }

}
