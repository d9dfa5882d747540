/*
 * Wraps a loyalty history reply: a status code, a success flag, a message and category settings
 * around the nullable data payload.
 */
package com.obvidor.wishlist.loyalty_points.model

import java.io.Serializable

/**
 * success and status are nullable, so check them for null before treating the reply as succeeded.
 */
data class LoyaltyPointsHistoryResponseModel (  val apply_default_category:String? = null,
                                                val data: LoyaltyPointsHistoryDataModel? = null,
                                                val default_root_category:String? = null,
                                                val message:String? = null,
                                                val status:Int? = null,
                                                val success:Boolean? = null):Serializable
