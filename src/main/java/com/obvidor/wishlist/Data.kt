/*
 * Holds one immutable record of thirty-seven named request and server values, all kept as strings
 * except REQUEST_TIME as an Int and REQUEST_TIME_FLOAT as a Double; ports stay strings too.
 */
package com.obvidor.wishlist

/**
 * Every property is read-only and non-null, so each must be given at construction; equals,
 * hashCode, toString, copy and componentN follow this declaration order, so reordering parameters
 * changes destructuring.
 */
data class Data(
  val CONTEXT_DOCUMENT_ROOT: String,
  val CONTEXT_PREFIX: String,
  val DOCUMENT_ROOT: String,
  val GATEWAY_INTERFACE: String,
  val HTTP_ACCEPT: String,
  val HTTP_ACCEPT_ENCODING: String,
  val HTTP_ACCEPT_LANGUAGE: String,
  val HTTP_CONNECTION: String,
  val HTTP_COOKIE: String,
  val HTTP_HOST: String,
  val HTTP_UPGRADE_INSECURE_REQUESTS: String,
  val HTTP_USER_AGENT: String,
  val PATH: String,
  val PHP_SELF: String,
  val QUERY_STRING: String,
  val REDIRECT_REDIRECT_STATUS: String,
  val REDIRECT_REDIRECT_UNIQUE_ID: String,
  val REDIRECT_STATUS: String,
  val REDIRECT_UNIQUE_ID: String,
  val REDIRECT_URL: String,
  val REMOTE_ADDR: String,
  val REMOTE_PORT: String,
  val REQUEST_METHOD: String,
  val REQUEST_SCHEME: String,
  val REQUEST_TIME: Int,
  val REQUEST_TIME_FLOAT: Double,
  val REQUEST_URI: String,
  val SCRIPT_FILENAME: String,
  val SCRIPT_NAME: String,
  val SERVER_ADDR: String,
  val SERVER_ADMIN: String,
  val SERVER_NAME: String,
  val SERVER_PORT: String,
  val SERVER_PROTOCOL: String,
  val SERVER_SIGNATURE: String,
  val SERVER_SOFTWARE: String,
  val UNIQUE_ID: String
)
