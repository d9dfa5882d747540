/*
 * Carries the home screen data as one data class, reusing the search models for the popular
 * searches, products, boutiques and categories lists, and implementing java.io.Serializable so the
 * whole object can be written with Java serialization.
 */
package com.obvidor.wishlist.model

import com.obvidor.wishlist.Search.Model.PopularSearchModel
import com.obvidor.wishlist.Search.Model.SearchDataModel
import com.obvidor.wishlist.Search.Model.SearchProductModel
import java.io.Serializable

/**
 * Every property is nullable, but only the last five defaults let a caller omit arguments.
 * Serialization succeeds only if each list element type is itself serializable.
 */
data class HomeDataModel(
    val banner_height: Int?,
    val banners: ArrayList<HomeBannerModel>?,
    val collectionGroups: ArrayList<HomeCollectionGroupModel>?,
    val home_banner: String?,
    val new_arrivals: ArrayList<HomeNewArrivalsModel>?,
    val notify_text: String?,
    val popular_searches: ArrayList<PopularSearchModel>?,
    val popular_products: ArrayList<SearchProductModel>? = null,
    val popular_boutiques: ArrayList<SearchDataModel>? = null,
    val popular_categories: ArrayList<SearchDataModel>? = null,
    val shops: ArrayList<HomeShopsModel>?,
    val support_email: String?,
    val support_phone: String?,
    val wallet_balance: String?,
    val loyalty_points: String?,
    val is_vip: String?,
    val referral_first_amount: String?,
    val referral_second_amount: String?,
    val android_appversion: String?,
    val ios_appversion: String?,
    val force_update: Int?,
    val referral_code: String?,
    val account_image: String? = null,
    val current_tier: String? = null,
) : Serializable
