/*
 * Holds one page's content as a string, compared by value.
 */
package page

data class Page(val content: String)
