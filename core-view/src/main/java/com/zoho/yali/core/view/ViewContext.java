package com.zoho.yali.core.view;

/*
 * The view a template is resolved for
 */
public record ViewContext(String viewName) {
}
