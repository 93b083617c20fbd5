/*
 * Empty marker type for the callback HeaderFooterAdapter registers on an AdapterWrapper.
 */
package widget.nice.rv;

interface WrapperCallback {
}
