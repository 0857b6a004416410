/*
 * Wraps a string-to-string config map for key lookups.
 */
package com.zoho.yali.config.base.wrapper;

import java.util.Map;

public class ConfigWrapper {

    /**
     * This is the caller's map itself, not a copy, so later changes to it show through.
     */
    private final Map<String, String> config;

    public ConfigWrapper(Map<String, String> config) {
        this.config = config;
    }

    public boolean has(String key) {
        return config.containsKey(key);
    }

    public String getString(String key) {
        return config.get(key);
    }

}
