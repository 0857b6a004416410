/*
 * Checks that TemplateHandlerFormatValidator, added to an everit schema loader, accepts the test's
 * TemplateHandler class name and rejects other names with readable messages.
 */
package com.zoho.yali.core.ds.querytemplate;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.everit.json.schema.Schema;
import org.everit.json.schema.ValidationException;
import org.everit.json.schema.loader.SchemaLoader;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class TemplateHandlerFormatValidatorTest {

    @Test
    void validatesHandlerClassNames() {
        // The schema gives its single 'handler' property the format 'template-handler'.
        Schema schema = SchemaLoader.builder()
                .addFormatValidator(new TemplateHandlerFormatValidator())
                .schemaJson(new JSONObject("{\"properties\":{\"handler\":{\"format\":\"template-handler\"}}}"))
                .build().load().build();
        // A TemplateHandler implementation passes without an exception.
        schema.validate(new JSONObject().put("handler", TemplateAPITest.HANDLER));
        // The expected texts match the two failure messages ClassNameFormatValidator builds: wrong
        // type here, and class not found below.
        assertTrue(assertThrows(ValidationException.class, () -> schema.validate(new JSONObject().put("handler", "java.lang.String")))
                .getMessage().contains("is not a " + TemplateHandler.class.getName()));
        assertTrue(assertThrows(ValidationException.class, () -> schema.validate(new JSONObject().put("handler", "no.such.Handler")))
                .getMessage().contains("no.such.Handler not found"));
    }

}
