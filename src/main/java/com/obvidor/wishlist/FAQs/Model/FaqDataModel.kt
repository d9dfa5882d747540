/*
 * Immutable record for one FAQ entry: its id, question text and answer text.
 */
package com.obvidor.wishlist.FAQs.Model

data class FaqDataModel(
    val id: Int,
    val question: String,
    val answer: String
)
