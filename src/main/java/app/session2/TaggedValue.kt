/*
 * Pairs a tag string with a value that may be null.
 */
package app.session2

class TaggedValue(val tag: String, val value: String?)
