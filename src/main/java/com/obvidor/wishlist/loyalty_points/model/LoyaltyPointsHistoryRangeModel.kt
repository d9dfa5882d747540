/*
 * Holds a span of points from from_points to to_points, both nullable Strings.
 */
package com.obvidor.wishlist.loyalty_points.model

import java.io.Serializable

data class  LoyaltyPointsHistoryRangeModel(val from_points:String? = null,
                                           val to_points:String? = null):Serializable
