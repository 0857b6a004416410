/**
 * Exports the template API; needs logging, JSON schema and view modules.
 */
module com.zoho.yali.core.ds.querytemplate {
	requires java.logging;
	requires everit.json.schema;
	requires com.zoho.yali.core.view;
	exports com.zoho.yali.core.ds.querytemplate;
}
