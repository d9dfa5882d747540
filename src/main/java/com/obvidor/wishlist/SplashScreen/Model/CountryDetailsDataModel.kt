package com.obvidor.wishlist.SplashScreen.Model

/**
 * The store country of the country-details reply; callers keep it but read no field.
 */
class CountryDetailsDataModel
