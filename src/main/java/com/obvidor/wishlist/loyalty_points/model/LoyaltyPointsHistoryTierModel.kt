/*
 * Holds one loyalty tier's name, id, benefits, earning rule and range, plus a mutable selection
 * flag that starts false.
 */
package com.obvidor.wishlist.loyalty_points.model

import java.io.Serializable

data class LoyaltyPointsHistoryTierModel(
    val benefits: String? = null,
    val earning_rule: String? = null,
    val name: String? = null,
    val range: LoyaltyPointsHistoryRangeModel? = null,
    val tier_id: String? = null,
    var isSelected: Boolean = false,
) : Serializable
