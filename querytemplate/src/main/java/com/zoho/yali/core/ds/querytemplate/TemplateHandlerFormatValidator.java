/*
 * Registers the "template-handler" schema format, which accepts a string only if
 * ClassNameFormatValidator confirms it names a TemplateHandler implementation.
 */
package com.zoho.yali.core.ds.querytemplate;

import com.zoho.yali.config.base.schema.validator.ClassNameFormatValidator;

import java.util.Optional;

import org.everit.json.schema.FormatValidator;

public class TemplateHandlerFormatValidator implements FormatValidator {

    @Override
    public Optional<String> validate(String className) {
        return ClassNameFormatValidator.validate(className, TemplateHandler.class);
    }

    @Override
    public String formatName() {
        return "template-handler";
    }

}
