/*
 * Holds the base address and the relative endpoint paths of the shop's REST API. The base is
 * resolved once, when the object is first used: a JVM system property wins over an environment
 * variable, and a fixed default applies when neither is set. Most path strings end in an open
 * query parameter such as "?lang=" or "?user_id=", so a value has to be appended right after the
 * path. Because the domains are vars, they can be reassigned at runtime.
 */
package com.obvidor.wishlist.ApiManager

object WebServices {
      // -Dwishlist.server=http://127.0.0.1:PORT (or env WISHLIST_SERVER) points both at a stand-in server.
      private val server: String? = System.getProperty("wishlist.server") ?: System.getenv("WISHLIST_SERVER")
      /**
       * trimEnd removes every trailing slash before the fixed suffix is added, so "host:8080//"
       * becomes "host:8080/api/ver3api/" with no doubled slash.
       */
      var DOMAIN_V3 = server?.let { "${it.trimEnd('/')}/api/ver3api/" } ?: "https://api.shop.example/api/ver3api/"
      /**
       * This is built exactly like DOMAIN_V3 but is a separate var, so reassigning one leaves the
       * other unchanged.
       */
      var DOMAIN = server?.let { "${it.trimEnd('/')}/api/ver3api/" } ?: "https://api.shop.example/api/ver3api/"


    /**
     * Unlike the other paths this is a plain val rather than a const, so it is read from the
     * object instead of being inlined at compile time.
     */
    val HomeWs = "home?lang="
    /**
     * These four paths carry no query string, so nothing is appended to them.
     */
    const val RegisterWs = "register"
    const val SocialLoginWs = "social-register"
    const val LoginWs = "login"
    const val ForgotPasswordWs = "forgot-password"
    const val RootCategoriesWs = "root-categories?lang="
    const val CountryWs = "country-details?iso_code="
    const val CountryListWs = "country?lang="
    const val StateListWs = "state?lang="
    const val CategoryWs = "all-categories?lang="
    const val ChildCategoryWs = "child-categories?lang="
    const val BrandsWs = "all-brands?lang="
    /**
     * The first parameter here is page, not lang.
     */
    const val CmsWs = "cms?page="
    /**
     * This ends at "?" with no parameter name, so the caller must append complete name=value
     * pairs.
     */
    const val FaqWs = "faq?"
    const val FavouritesListingWs = "favourites-listing?lang="
    const val BrandsFavWs = "toggle-brands-favourites?lang="
    const val ProductDetailWs = "product-details?product_id="
    const val ProductDetailBarcodeWs = "product-details-barcode?product_id="
    const val StoreWs = "stores?lang="
    const val SearchWs = "search?lang="
    const val AccDetailsWs = "edit-profile"
    const val SuggestionWs = "suggestion-new?q="
    const val AreaListWs = "area?lang="
    const val BlockListWs = "sector?lang="
    const val AllShopsWs = "shops?lang="
    const val AddToCartWs = "add-to-cart?lang="
    const val DeleteCartItemWs = "delete-from-cart?lang="
    const val GetCartListWs = "cart-items?lang="
    const val ConfigurationOptionWs = "configurable-options?lang="
    const val CheckItemStockWs = "check-item-stock?lang="
    const val UpdateCartItemWs = "update-cart?lang="
    /**
     * This is the same path as BrandsWs, so both names reach one endpoint.
     */
    const val DesignerWs = "all-brands?lang="
    const val AddReturnRequestWs = "add-return-request?lang="
    const val AddAddressWs = "add-address?lang="
    /**
     * Here the first parameter is user_id, so any lang value has to follow as "&lang=".
     */
    const val AddressListingWs = "user-address?user_id="
    const val DeleteAddressWs = "delete-address?lang="
    const val EditAddressWs = "update-address?lang="
    const val setAsDefaultAddressWs = "make-default-address?lang="
    const val ReturnRequestsListWs = "return-request-list?lang="
    const val WishListWs = "user-wishlist?lang="
    const val AddToWishlistWs = "add-wishlist?lang="
    const val CheckoutWs = "checkout?lang="
    const val RegisterUserAsVipWs = "vip-type-register?lang="
    const val OrderListingWs = "user-orders?lang="
    const val MyOrdersDetailWs = "order-details?lang="
    const val AvailableReturnItemWs = "available-return-items?order_id="
    const val CancelCheckoutWs = "cancel-checkout?order_id="
    const val ReorderWs = "reorder?order="
    const val LoyaltyHistoryWs = "users-points-history?lang="
    const val GuestRegisterWs = "guest-register?lang="
    const val NotifyMeWs = "notify-users"
    const val GetWalletTransactionsWs = "wallet-transactions?user_id="
    /**
     * Wallet and coupon paths begin with a store parameter instead of lang.
     */
    const val ApplyWalletWs = "apply-wallet?store="
    const val RemoveWalletWs = "remove-wallet?store="
    const val CancelOrder = "cancel-order?id="
    const val RedeemCoupon = "redeem-coupon?store="
    const val MoveToWishlistWs = "save-for-later?lang="
    /**
     * This is an absolute URL, unlike every other entry, so it must not be prefixed with DOMAIN.
     */
    const val FbConversionWs = "https://graph.facebook.com/v16.0/000000000000000/events"
    const val PushEnableDisableWs = "toggle-push?user_id="
    const val DeleteWishlistItemWs = "remove-wishlist?lang="
    const val RedeemVoucherWs = "redeem-voucher?lang="
    const val PopupAdsWs = "landing-page-ads?lang="
}
