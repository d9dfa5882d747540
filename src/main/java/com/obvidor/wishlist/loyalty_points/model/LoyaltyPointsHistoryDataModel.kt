/*
 * Holds a user's loyalty state: their current and next tier, the points still needed, the tier
 * list, the per-order point entries and the total.
 */
package com.obvidor.wishlist.loyalty_points.model

import java.io.Serializable

/**
 * Point counts are kept as Strings, so callers must convert them, and each field defaults to null.
 */
data class LoyaltyPointsHistoryDataModel  ( val user_tier_id:String? = null,
                                            val next_tier_id:String? = null,
                                            val points_for_next_tier:String? = null,
                                            val loyalty_tier: ArrayList<LoyaltyPointsHistoryTierModel>? = null,
                                            val order_points: ArrayList<LoyaltyPointsHistoryOrderPointModel>? = null,
                                            val total_points:String? = null):Serializable
