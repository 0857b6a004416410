/**
 * Declares the view module and exports its package, which holds ViewContext.
 */
module com.zoho.yali.core.view {
	exports com.zoho.yali.core.view;
}
