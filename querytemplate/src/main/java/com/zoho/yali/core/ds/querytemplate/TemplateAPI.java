/*
 * Replaces each ${...} placeholder in a string with a value resolved from the placeholder's own
 * settings: T names the variable, H optionally names a handler class, and D optionally gives a
 * default. getTemplateReplacedString finds each match and passes its body to getTemplateValue.
 * getTemplateValue parses the body through getTemplateConfig and then takes one of two paths: ask
 * a handler, or use D directly. The handler is the one named by H, or else the caller's default
 * handler, and a new instance is obtained for each placeholder.
 */
package com.zoho.yali.core.ds.querytemplate;

import com.zoho.yali.config.base.wrapper.ConfigWrapper;
import com.zoho.yali.config.base.wrapper.ConfigWrapperFactory;
import com.zoho.yali.core.util.ClassLoaderUtil;
import com.zoho.yali.core.view.ViewContext;

import java.util.Objects;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TemplateAPI {
    // Pattern format - ${T:<variable>,H:<template-handler>,D:<default-value>}

    // simple pattern
    public static Pattern simplePattern = Pattern.compile("\\$\\{([^}]*)}");

    // extracting template variables
    /*
     * TEMPLATE_NAME - T - Template Variable Name 
     * HANDLER_NAME - H - Template Handler Name
     * DEFAULT_VALUE - D - Default Value
     */
    private static final String TEMPLATE_NAME = "T";
    private static final String HANDLER_NAME = "H";
    private static final String DEFAULT_VALUE = "D";

    public static String getTemplateReplacedString(String templateString, String defaultHandlerName, ViewContext viewContext) {
    	
    	Objects.requireNonNull(templateString, "templateString shouldn't be null");
    	
    	// Whitespace-only input is rejected as well as empty input.
    	if(templateString.trim().equals("")) {
    		throw new IllegalArgumentException("templateString shouldn't be blank or empty");
    	}
    	
        Matcher mat = simplePattern.matcher(templateString);

        StringBuffer sb = new StringBuffer();
        while (mat.find()) {
            String combinedVar = mat.group(1);
            // quoteReplacement stops "$" or "\" in resolved values being read as group references;
            // a null value is written as the text "null".
            mat.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(getTemplateValue(combinedVar, defaultHandlerName, viewContext))));
        }
        // Copies any text after the last match, so input without placeholders comes back
        // unchanged.
        mat.appendTail(sb);

		return sb.toString();
    }

    private static ConfigWrapper getTemplateConfig(String template) {
    	
    	Objects.requireNonNull(template, "Template shouldn't be null");
    	
    	template = template.trim();
    	
        ConfigWrapper templateConfig = ConfigWrapperFactory.parse(template);

        // A placeholder without a T key fails here, before any handler is looked up.
        if (!templateConfig.has(TEMPLATE_NAME)) {
        	throw new IllegalArgumentException("Invalid template given : " + template+ ". Hint: 'T:<variable-name>, [H:<template-handler-name>], [D: <default-value>]'");
        }
        
        return templateConfig;
    }

    public static Object getTemplateValue(String template, String defaultTemplateHandlerName, ViewContext viewContext) {
        ConfigWrapper templateConfig = getTemplateConfig(template);
        String templateName = templateConfig.getString(TEMPLATE_NAME);
        String templateHandlerName = Optional.ofNullable(templateConfig.getString(HANDLER_NAME)).orElse(defaultTemplateHandlerName);
        String defaultValue = templateConfig.getString(DEFAULT_VALUE);
        Object returnVal = null;
        if (templateHandlerName != null) {
            TemplateHandler handler = (TemplateHandler) ClassLoaderUtil.createInstance(templateHandlerName);
			// orElse evaluates getDefaultValue even when getVariableValue returns a non-null
			// value; the default only wins when the variable value is null.
			returnVal = Optional.ofNullable(handler.getVariableValue(templateName, viewContext)).orElse(handler.getDefaultValue(templateName, viewContext, defaultValue));
        } else if(defaultValue != null) {
            returnVal = defaultValue;
        } else {
            // Reached only when neither H nor a caller default handler exists and D is absent.
            throw new IllegalArgumentException("The given template ${"+templateName+"} for the view '"+viewContext.viewName()+"' has been configured neither a template handler nor a default value.");
        }
        return returnVal;
    }

}
