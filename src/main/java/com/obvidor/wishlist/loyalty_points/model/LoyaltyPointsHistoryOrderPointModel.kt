/*
 * Describes one order's loyalty entry: who placed it, when, its value, the points involved, how
 * they were redeemed and the tier applied.
 */
package com.obvidor.wishlist.loyalty_points.model

import java.io.Serializable

/**
 * Every field is a nullable String defaulting to null, so a numeric read such as points.toInt()
 * fails on null or non-numeric text.
 */
data class LoyaltyPointsHistoryOrderPointModel (  val created_at:String? = null,
                                                  val firstname:String? = null,
                                                  val lastname:String? = null,
                                                  val order_id:String? = null,
                                                  val order_number:String? = null,
                                                  val order_value_kwd:String? = null,
                                                  val points:String? = null,
                                                  val redeem_type:String? = null,
                                                  val tier_id:String? = null,
                                                  val tier_name:String? = null):Serializable
