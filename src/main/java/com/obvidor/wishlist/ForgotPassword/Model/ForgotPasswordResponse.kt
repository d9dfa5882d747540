/*
 * Carries a forgot-password reply: an optional success flag and status, plus required message
 * text.
 */
package com.obvidor.wishlist.ForgotPassword.Model

data class ForgotPasswordResponse(val success: Boolean?, val status: Int?, val message: String)
