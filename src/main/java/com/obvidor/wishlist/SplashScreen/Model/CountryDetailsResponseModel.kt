package com.obvidor.wishlist.SplashScreen.Model

/**
 * Reply of country-details.
 */
data class CountryDetailsResponseModel(
    val status: Int?,
    val data: CountryDetailsDataModel?
)
