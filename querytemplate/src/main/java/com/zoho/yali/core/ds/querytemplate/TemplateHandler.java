package com.zoho.yali.core.ds.querytemplate;

import com.zoho.yali.core.view.ViewContext;

public interface TemplateHandler {
    /*
     * To get the template value for template variable
     */
    Object getVariableValue(String variableName, ViewContext viewContext);

    /*
     * To get the template default value for template variable
     */
    default Object getDefaultValue(String variableName, ViewContext viewContext, String defaultValue) {
        // Returns the placeholder's D value unchanged, which is null when none is configured.
        return defaultValue;
    }

}
