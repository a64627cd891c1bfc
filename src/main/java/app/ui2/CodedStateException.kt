/*
 * An IllegalStateException that also carries an integer errorCode alongside its message.
 */
package app.ui2

class CodedStateException(val errorCode: Int, message: String) : IllegalStateException(message)
