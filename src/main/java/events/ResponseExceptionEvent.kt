/*
 * Immutable holder of one message string, compared by value.
 */
package events

data class ResponseExceptionEvent(val msg: String)
