/*
 * Exception that carries a numeric result code alongside its message.
 */
package com.taltedex.baselib.network

class ApiException(val code: Int, message: String) : Exception(message)
