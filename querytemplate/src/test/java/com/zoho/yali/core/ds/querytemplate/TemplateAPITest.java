/*
 * Exercises TemplateAPI's placeholder replacement and value lookup against a handler class that
 * returns fixed values by variable name.
 */
package com.zoho.yali.core.ds.querytemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zoho.yali.core.view.ViewContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class TemplateAPITest {

    public static class Handler implements TemplateHandler {
        @Override
        public Object getVariableValue(String variableName, ViewContext viewContext) {
            return switch (variableName) {
                // '$' and a backslash are here so the test shows they come out verbatim rather
                // than being read as replacement syntax.
                case "user" -> "a$1\\b";
                case "count" -> 42;
                // Unknown names give null, which lets a placeholder fall back to its 'D:' default.
                default -> null;
            };
        }
    }

    static final String HANDLER = Handler.class.getName();
    private static final ViewContext VIEW = new ViewContext("orders");

    @Test
    void replacesEachKindOfPlaceholder() {
        // The first placeholder names its own handler. The second has spaces inside the braces and
        // a default that holds ':'. The third has no handler and only a default.
        String template = "${T:user, H:" + HANDLER + "} ${ T:none, H:" + HANDLER + ", D:x:y } ${T:none, D:plain}";
        // The caller passes no handler, so every handler in use comes from the placeholder.
        assertEquals("a$1\\b x:y plain", TemplateAPI.getTemplateReplacedString(template, null, VIEW));
    }

    @Test
    void returnsTheHandlersObject() {
        // The handler's Integer is returned as it is, not as text.
        assertEquals(42, TemplateAPI.getTemplateValue("T:count", HANDLER, VIEW));
    }

    @Test
    void rejectsBadTemplates() {
        // A blank template is rejected.
        assertThrows(IllegalArgumentException.class, () -> TemplateAPI.getTemplateReplacedString(" ", HANDLER, VIEW));
        // A placeholder with no 'T:' entry fails with a message that holds "Hint".
        assertMessage("Hint", () -> TemplateAPI.getTemplateReplacedString("${user}", HANDLER, VIEW));
        // With no handler anywhere, the message names the view.
        assertMessage("'orders'", () -> TemplateAPI.getTemplateValue("T:user", null, VIEW));
        // The placeholder's handler overrides the caller's one.
        assertMessage("no.such.Handler", () -> TemplateAPI.getTemplateValue("T:user, H:no.such.Handler", HANDLER, VIEW));
    }

    private static void assertMessage(String part, Executable call) {
        // Passes only if the call throws IllegalArgumentException and its message contains part.
        assertTrue(assertThrows(IllegalArgumentException.class, call).getMessage().contains(part));
    }

}
