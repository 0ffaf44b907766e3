/*
 * Identifies a page by its id string; equal ids give equal refs.
 */
package ref

data class PageRef(val pageId: String)
