/*
 * Declares the shop's HTTP endpoints as a Retrofit interface and builds its clients. Each call
 * yields an RxJava2 Observable, except getFileFromUrl, which is a suspend function returning the
 * raw Response. Each companion factory goes through build, which makes a new OkHttpClient and
 * Retrofit pair. Every request then passes through one interceptor before it goes out. The
 * interceptor leaves URLs alone unless the base host is a loopback name; in that case it moves any
 * request aimed at another host onto the base's scheme, host and port. Gson turns JSON replies
 * into the model classes and turns @Body models into JSON.
 */
package com.obvidor.wishlist.ApiManager

import com.lorbelia.riva.Util.snapchat.SnapchatEventsRequestModel
import com.lorbelia.riva.Util.snapchat.SnapchatEventsResponseModel
import com.obvidor.wishlist.Account.Model.PushEnableDisableResponseModel
import com.obvidor.wishlist.Account.Model.StoresResponseModel
import com.obvidor.wishlist.AccountDetail.Model.EditProfileModel
import com.obvidor.wishlist.Address.Model.AddAddressModel
import com.obvidor.wishlist.Address.Model.AddressListingModel
import com.obvidor.wishlist.Address.Model.AreaListResponseModel
import com.obvidor.wishlist.Address.Model.BlockListResponseModel
import com.obvidor.wishlist.Address.Model.CountryListResponseModel
import com.obvidor.wishlist.Address.Model.EditAddressResponseModel
import com.obvidor.wishlist.Address.Model.StateListResponseModel
import com.obvidor.wishlist.Ads.Model.AdsResponseModel
import com.obvidor.wishlist.Brands.Model.BrandsFavResponseModel
import com.obvidor.wishlist.Brands.Model.BrandsResponseModel
import com.obvidor.wishlist.CMS.Model.CmsResponseModel
import com.obvidor.wishlist.Cart.Model.AddToCartResponseModel
import com.obvidor.wishlist.Cart.Model.GetCartListResponseModel
import com.obvidor.wishlist.Category.model.CategoryParentResponseModel
import com.obvidor.wishlist.Category.model.CategoryResponseModel
import com.obvidor.wishlist.Checkout.Model.CancelCheckoutResponseModel
import com.obvidor.wishlist.FAQs.Model.FaqResponseModel
import com.obvidor.wishlist.FeaturedShops.Model.AllShopsListingResponse
import com.obvidor.wishlist.ForgotPassword.Model.ForgotPasswordResponse
import com.obvidor.wishlist.Home.Model.RegisterVipResponseModel
import com.obvidor.wishlist.Home.Model.RootCategoriesResponseModel
import com.obvidor.wishlist.Login.Model.LoginResponseModel
import com.obvidor.wishlist.Orders.Model.CancelOrderResponseModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemResponseModel
import com.obvidor.wishlist.Orders.Model.CheckoutResponseModel
import com.obvidor.wishlist.Orders.Model.OrderDetailsResponseModel
import com.obvidor.wishlist.Orders.Model.OrderResponseModel
import com.obvidor.wishlist.Orders.Model.ReorderResponseModel
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionResponseModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailResponseModel
import com.obvidor.wishlist.ProductListing.Model.FavAddRemoveResponseModel
import com.obvidor.wishlist.ProductListing.Model.ProductListingResponseModel
import com.obvidor.wishlist.Register.Model.RegisterResponseModel
import com.obvidor.wishlist.ReturnRequests.Model.AvailableReturnItemsResponseModel
import com.obvidor.wishlist.ReturnRequests.Model.RequestReturnRequestModel
import com.obvidor.wishlist.ReturnRequests.Model.RequestReturnResponseModel
import com.obvidor.wishlist.ReturnRequests.Model.ReturnRequestListResponseModel
import com.obvidor.wishlist.Search.Model.SearchResponseModel
import com.obvidor.wishlist.SplashScreen.Model.CountryDetailsResponseModel
import com.obvidor.wishlist.Wallet.Model.WalletTransactionResponseModel
import com.obvidor.wishlist.Wishlist.Model.WishListResponseModel
import com.obvidor.wishlist.designer.model.DesignerResponseModel
import com.obvidor.wishlist.designer.model.FavResponseModel
import com.obvidor.wishlist.facebook_conversion_api.model.FbConversionRequestModel
import com.obvidor.wishlist.facebook_conversion_api.model.FbConversionResponseModel
import com.obvidor.wishlist.loyalty_points.model.LoyaltyPointsHistoryResponseModel
import com.obvidor.wishlist.model.HomeResponseModel
import io.reactivex.Observable
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

/**
 * The shop's endpoints. Every call takes its path (query included) as @Url, relative to
 * WebServices.DOMAIN or DOMAIN_V3; form fields carry the rest.
 */
interface RestClients {

    @FormUrlEncoded
    @POST
    fun registerUser(
        @Field("first_name") firstName: String, @Field("last_name") lastName: String, @Field("email") email: String,
        @Field("password") password: String, @Field("device_token") deviceToken: String, @Field("device_type") deviceType: String,
        @Field("app_version") appVersion: String, @Field("os_version") osVersion: String,
        @Field("newsletter_subscribed") newsletter: String, @Field("device_model") deviceModel: String,
        @Field("referral_code") referralCode: String, @Field("store") store: String, @Url url: String
    ): Observable<RegisterResponseModel>

    /**
     * loginUser, guestUserRegister and Socialregisteration all decode into LoginResponseModel. A
     * caller can handle the three replies with the same code.
     */
    @FormUrlEncoded
    @POST
    fun loginUser(
        @Field("email") email: String, @Field("password") password: String, @Field("device_token") deviceToken: String,
        @Field("device_type") deviceType: String, @Field("device_model") deviceModel: String,
        @Field("app_version") appVersion: String, @Field("os_version") osVersion: String, @Field("store") store: String,
        @Url url: String
    ): Observable<LoginResponseModel>

    /**
     * Same fields as loginUser minus the password, plus a first and last name.
     */
    @FormUrlEncoded
    @POST
    fun guestUserRegister(
        @Field("first_name") firstName: String, @Field("last_name") lastName: String, @Field("email") email: String,
        @Field("device_token") deviceToken: String, @Field("device_type") deviceType: String,
        @Field("device_model") deviceModel: String, @Field("app_version") appVersion: String,
        @Field("os_version") osVersion: String, @Field("store") store: String, @Url url: String
    ): Observable<LoginResponseModel>

    /**
     * Sends social_id and social_register_type in place of a password. Gender and dob are plain
     * text fields whose format the server must accept.
     */
    @FormUrlEncoded
    @POST
    fun Socialregisteration(
        @Field("email") email: String, @Field("first_name") firstName: String, @Field("last_name") lastName: String,
        @Field("phone") phone: String, @Field("gender") gender: String, @Field("dob") dob: String,
        @Field("social_register_type") socialType: String, @Field("device_token") deviceToken: String,
        @Field("device_type") deviceType: String, @Field("device_model") deviceModel: String,
        @Field("app_version") appVersion: String, @Field("os_version") osVersion: String,
        @Field("social_id") socialId: String, @Field("store") store: String, @Field("referral_code") referralCode: String,
        @Url url: String
    ): Observable<LoginResponseModel>

    /**
     * forgotpasswordUser, NotifyMe and redeemVoucher all reuse ForgotPasswordResponse as their
     * reply type.
     */
    @FormUrlEncoded
    @POST
    fun forgotpasswordUser(@Field("email") email: String, @Url url: String): Observable<ForgotPasswordResponse>

    /**
     * old_password and new_password travel in the same form as the profile fields, so one request
     * can change both. The reply is an EditProfileModel.
     */
    @FormUrlEncoded
    @POST
    fun accDetailsUser(
        @Field("user_id") userId: String, @Field("first_name") firstName: String, @Field("last_name") lastName: String,
        @Field("gender") gender: String, @Field("dob") dob: String, @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String, @Field("phone_code") phoneCode: String, @Field("phone") phone: String,
        @Field("image") image: String, @Field("newsletter_subscribed") newsletter: String, @Url url: String
    ): Observable<EditProfileModel>

    /**
     * Only user_id and vip_type_id are posted. Everything else comes from the path passed in url.
     */
    @FormUrlEncoded
    @POST
    fun registerUserAsVip(
        @Field("user_id") userId: String, @Field("vip_type_id") vipTypeId: String, @Url url: String
    ): Observable<RegisterVipResponseModel>

    /**
     * Plain GET with no body; any parameters must already be in the query part of url.
     */
    @GET
    fun togglePush(@Url url: String): Observable<PushEnableDisableResponseModel>

    /**
     * The stores reply supplies the StoreDataModel rows shown in the country sheet.
     */
    @GET
    fun getStores(@Url url: String): Observable<StoresResponseModel>

    @GET
    fun getCountryDetails(@Url url: String): Observable<CountryDetailsResponseModel>

    @GET
    fun getPopupAds(@Url url: String): Observable<AdsResponseModel>

    @GET
    fun getRootCategories(@Url url: String): Observable<RootCategoriesResponseModel>

    @GET
    fun getCategoryData(@Url url: String): Observable<CategoryResponseModel>

    @GET
    fun getParentCategoryData(@Url url: String): Observable<CategoryParentResponseModel>

    @GET
    fun getHomeData(@Url url: String): Observable<HomeResponseModel>

    @GET
    fun getBrandData(@Url url: String): Observable<BrandsResponseModel>

    @GET
    fun getDesignerData(@Url url: String): Observable<DesignerResponseModel>

    @GET
    fun getFavBrandData(@Url url: String): Observable<BrandsFavResponseModel>

    @GET
    fun getFavDesignerData(@Url url: String): Observable<FavResponseModel>

    @FormUrlEncoded
    @POST
    fun addtoFavBrands(
        @Url url: String, @Field("user_id") userId: String, @Field("brand_id") brandId: String?
    ): Observable<FavAddRemoveResponseModel>

    @GET
    fun getAllShopsData(@Url url: String): Observable<AllShopsListingResponse>

    @GET
    fun getFaqData(@Url url: String): Observable<FaqResponseModel>

    @GET
    fun getCmsData(@Url url: String): Observable<CmsResponseModel>

    @GET
    fun getSearchListData(@Url url: String): Observable<SearchResponseModel>

    /**
     * Product listing, detail, search and category calls are all GETs whose filters live in the
     * url text.
     */
    @GET
    fun getProductListing(@Url url: String): Observable<ProductListingResponseModel>

    @GET
    fun getProductDetail(@Url url: String): Observable<ProductDetailResponseModel>

    /**
     * attribute_id and option_id are each one string, so several ids must already be joined by the
     * caller in whatever form the server expects.
     */
    @FormUrlEncoded
    @POST
    fun configurationOption(
        @Field("product_id") productId: String, @Field("attribute_id") attributeIds: String,
        @Field("option_id") optionIds: String, @Url url: String
    ): Observable<ConfigurationOptionResponseModel>

    @FormUrlEncoded
    @POST
    fun NotifyMe(
        @Url url: String, @Field("user_id") userId: String, @Field("product_id") productId: String,
        @Field("name") name: String, @Field("email") email: String, @Field("mobile") mobile: String
    ): Observable<ForgotPasswordResponse>

    /**
     * quantity is sent as text, so the caller converts the count, for example 2 becomes "2".
     */
    @FormUrlEncoded
    @POST
    fun addToCart(
        @Field("user_id") userId: String, @Field("product_id") productId: String, @Field("quantity") quantity: String,
        @Url url: String
    ): Observable<AddToCartResponseModel>

    @GET
    fun getCartList(@Url url: String): Observable<GetCartListResponseModel>

    /**
     * updateCartItem, deleteCartItem and moveToWishlist all return GetCartListResponseModel, so
     * each reply carries the cart after the change.
     */
    @FormUrlEncoded
    @POST
    fun updateCartItem(
        @Field("user_id") userId: String, @Field("order_id") orderId: String, @Field("product_id") productId: String,
        @Field("quantity") quantity: String, @Url url: String
    ): Observable<GetCartListResponseModel>

    @FormUrlEncoded
    @POST
    fun deleteCartItem(
        @Field("user_id") userId: String, @Field("order_id") orderId: String, @Field("product_id") productId: String,
        @Url url: String
    ): Observable<GetCartListResponseModel>

    @FormUrlEncoded
    @POST
    fun moveToWishlist(
        @Field("user_id") userId: String, @Field("order_id") orderId: String, @Field("product_id") productId: String,
        @Url url: String
    ): Observable<GetCartListResponseModel>

    /**
     * product_ids and quantities are parallel strings. Their order has to line up item by item,
     * because the form gives the server nothing else to pair them.
     */
    @FormUrlEncoded
    @POST
    fun checkItemStock(
        @Field("user_id") userId: String, @Field("product_ids") productIds: String, @Field("quantities") quantities: String,
        @Field("order_id") orderId: String, @Field("address_id") addressId: String, @Url url: String
    ): Observable<CheckoutItemResponseModel>

    @GET
    fun getWishlist(@Url url: String): Observable<WishListResponseModel>

    /**
     * addToWishlist and deleteWishlist both reply with a WishListResponseModel, the same type
     * getWishlist decodes.
     */
    @FormUrlEncoded
    @POST
    fun addToWishlist(
        @Field("user_id") userId: String, @Field("product_id") productId: String, @Url url: String
    ): Observable<WishListResponseModel>

    @FormUrlEncoded
    @POST
    fun deleteWishlist(
        @Field("user_id") userId: String, @Field("product_id") productId: String, @Url url: String
    ): Observable<WishListResponseModel>

    @GET
    fun getCountryList(@Url url: String): Observable<CountryListResponseModel>

    @GET
    fun getStateList(@Url url: String): Observable<StateListResponseModel>

    @GET
    fun getAreaList(@Url url: String): Observable<AreaListResponseModel>

    /**
     * Used by BlockListActivity with a relative path plus lang and area_id in the query.
     */
    @GET
    fun getBlockList(@Url url: String): Observable<BlockListResponseModel>

    @GET
    fun getAddressList(@Url url: String): Observable<AddressListingModel>

    /**
     * Declares twenty-two fields, every one non-null. Optional parts of an address must still be
     * passed as strings.
     */
    @FormUrlEncoded
    @POST
    fun addAddressUser(
        @Field("user_id") userId: String, @Field("first_name") firstName: String, @Field("last_name") lastName: String,
        @Field("id_number") idNumber: String, @Field("country_id") countryId: String,
        @Field("governorate_id") governorateId: String, @Field("area_id") areaId: String, @Field("block_id") blockId: String,
        @Field("street") street: String, @Field("building") building: String, @Field("phonecode") phoneCode: String,
        @Field("mobile_number") mobile: String, @Field("alt_phone_number") altPhone: String,
        @Field("location_type") locationType: String, @Field("notes") notes: String,
        @Field("addressline_1") addressLine1: String, @Field("avenue") avenue: String, @Field("landmark") landmark: String,
        @Field("flat") flat: String, @Field("floor") floor: String, @Field("order_id") orderId: String,
        @Field("is_default") isDefault: String, @Url url: String
    ): Observable<AddAddressModel>

    /**
     * countryId and isDefault are Int, so Retrofit writes them with their string form, for example
     * 1 becomes "1". addAddressUser takes the same two fields as strings.
     */
    @FormUrlEncoded
    @POST
    fun editAddress(
        @Field("address_id") addressId: String, @Field("user_id") userId: String, @Field("first_name") firstName: String,
        @Field("last_name") lastName: String, @Field("id_number") idNumber: String, @Field("country_id") countryId: Int,
        @Field("governorate_id") governorateId: String, @Field("area_id") areaId: String, @Field("block_id") blockId: String,
        @Field("phonecode") phoneCode: String, @Field("mobile_number") mobile: String, @Field("street") street: String,
        @Field("alt_phone_number") altPhone: String, @Field("building") building: String, @Field("notes") notes: String,
        @Field("location_type") locationType: String, @Field("is_default") isDefault: Int,
        @Field("addressline_1") addressLine1: String, @Field("avenue") avenue: String, @Field("landmark") landmark: String,
        @Field("flat") flat: String, @Field("floor") floor: String, @Url url: String
    ): Observable<EditAddressResponseModel>

    /**
     * deleteAddress and setAsDefaultAddress both return the whole AddressListingModel. That list
     * is what UpdateAddressItemEvent hands back along with the type of change.
     */
    @FormUrlEncoded
    @POST
    fun deleteAddress(
        @Field("user_id") userId: String, @Field("address_id") addressId: String, @Url url: String
    ): Observable<AddressListingModel>

    @FormUrlEncoded
    @POST
    fun setAsDefaultAddress(
        @Field("user_id") userId: String, @Field("address_id") addressId: String, @Url url: String
    ): Observable<AddressListingModel>

    /**
     * applyWallet, removeWallet and redeemCoupon all return CheckoutItemResponseModel, the same
     * reply type as checkItemStock.
     */
    @FormUrlEncoded
    @POST
    fun applyWallet(
        @Url url: String, @Field("user_id") userId: String, @Field("order_id") orderId: String
    ): Observable<CheckoutItemResponseModel>

    @FormUrlEncoded
    @POST
    fun removeWallet(
        @Url url: String, @Field("user_id") userId: String, @Field("order_id") orderId: String
    ): Observable<CheckoutItemResponseModel>

    @FormUrlEncoded
    @POST
    fun redeemCoupon(
        @Url url: String, @Field("user_id") userId: String, @Field("order_id") orderId: String,
        @Field("coupon_code") couponCode: String, @Field("address_id") addressId: String
    ): Observable<CheckoutItemResponseModel>

    /**
     * isGift and hideInvoice are Boolean, so the form carries the text true or false. is_app is
     * passed as a string the caller chooses.
     */
    @FormUrlEncoded
    @POST
    fun checkout(
        @Field("user_id") userId: String, @Field("order_id") orderId: String, @Field("payment_type") paymentType: String,
        @Field("address_id") addressId: String, @Field("device_type") deviceType: String,
        @Field("device_model") deviceModel: String, @Field("app_version") appVersion: String,
        @Field("os_version") osVersion: String, @Field("device_token") deviceToken: String, @Field("is_app") isApp: String,
        @Field("is_gift") isGift: Boolean, @Field("hide_invoice") hideInvoice: Boolean,
        @Field("receiver_name") receiverName: String, @Field("receiver_phone") receiverPhone: String,
        @Field("gift_message") giftMessage: String, @Field("dont_know_address") dontKnowAddress: String, @Url url: String
    ): Observable<CheckoutResponseModel>

    @GET
    fun cancelCheckout(@Url url: String): Observable<CancelCheckoutResponseModel>

    /**
     * The only Observable here declared with a nullable type argument.
     */
    @GET
    fun getOrdersData(@Url url: String): Observable<OrderResponseModel?>

    @GET
    fun getMyOrderDetail(@Url url: String): Observable<OrderDetailsResponseModel>

    @GET
    fun Reorder(@Url url: String): Observable<ReorderResponseModel>

    @GET
    fun cancelOrder(@Url url: String): Observable<CancelOrderResponseModel>

    @GET
    fun getReturnRequestsList(@Url url: String): Observable<ReturnRequestListResponseModel>

    @GET
    fun getAvailableReturnItems(@Url url: String): Observable<AvailableReturnItemsResponseModel>

    @POST
    fun submitReturnRequest(
        @Body body: RequestReturnRequestModel, @Url url: String
    ): Observable<RequestReturnResponseModel>

    @GET
    fun getWalletTransaction(@Url url: String): Observable<WalletTransactionResponseModel>

    @FormUrlEncoded
    @POST
    fun redeemVoucher(
        @Field("user_id") userId: String, @Field("voucher_code") voucherCode: String?, @Url url: String
    ): Observable<ForgotPasswordResponse>

    /**
     * Loyalty history is read by GET like the wallet transactions, with any paging in the url.
     */
    @GET
    fun getLoyaltyPointsHistory(@Url url: String): Observable<LoyaltyPointsHistoryResponseModel>

    @Streaming
    @GET
    suspend fun getFileFromUrl(@Url url: String): Response<ResponseBody>

    /**
     * When url is absolute, Retrofit ignores the base URL for this call. The interceptor may then
     * move the request onto a loopback base.
     */
    @POST
    fun fbConversionApi(@Url url: String, @Body body: FbConversionRequestModel): Observable<FbConversionResponseModel>

    /**
     * Posts the event model as a JSON body. The reply is decoded into SnapchatEventsResponseModel.
     */
    @POST
    fun snapChatEventApi(@Url url: String, @Body body: SnapchatEventsRequestModel): Observable<SnapchatEventsResponseModel>

    /**
     * Every factory call builds a new OkHttpClient and Retrofit instance, so connection pools are
     * not shared between calls.
     */
    companion object {
        // Relative paths from callers resolve against WebServices.DOMAIN.
        fun create(): RestClients = build(WebServices.DOMAIN)
        // Relative paths resolve against WebServices.DOMAIN_V3 instead.
        fun createV3(): RestClients = build(WebServices.DOMAIN_V3)
        // Builds exactly what create builds, on the same WebServices.DOMAIN base.
        fun snapchatEventApi(): RestClients = build(WebServices.DOMAIN)

        // baseUrl serves twice: as Retrofit's base, and as the input that decides whether the
        // interceptor redirects.
        private fun build(baseUrl: String): RestClients {
            // 60-second connect and read timeouts. The interceptor is added with addInterceptor,
            // so it sees every request once before the network layer and replaces only its URL;
            // headers and body are kept.
            val client = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().url(toStandIn(chain.request().url, baseUrl)).build())
                }
                .build()
            // Retrofit rejects a base URL whose path does not end in a slash. A relative path such
            // as "sector?lang=en" is added after the base's last slash.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RestClients::class.java)
        }

        /** With a loopback base (the wishlist.server setting), absolute URLs on other hosts go there, same path. */
        private fun toStandIn(url: HttpUrl, baseUrl: String): HttpUrl {
            // The base is parsed again on every request. A malformed base throws
            // IllegalArgumentException inside the interceptor.
            val base = baseUrl.toHttpUrl()
            // Because && binds tighter than ||, the URL comes back unchanged in two cases: the
            // base host is neither loopback name, or the URL already points at the base host.
            // Relative paths fall under the second case, since Retrofit has already resolved them
            // onto the base.
            if (base.host != "127.0.0.1" && base.host != "localhost" || url.host == base.host) return url
            // Only scheme, host and port are replaced; path and query stay. For example, with a
            // base on localhost port 8080, a call to another host's /tr?e=1 goes to
            // localhost:8080/tr?e=1. The port is set explicitly because the default port of the
            // old scheme could differ.
            return url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        }
    }
}
