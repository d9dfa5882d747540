/*
 * Sends marketing conversion events to a Snapchat events endpoint. Each public method picks an
 * event suffix, an optional event tag and item or user fields, then calls snapchatApi. That method
 * builds one request model from those arguments, the stored user contact data and the advertising
 * ids held in Global, and posts it asynchronously. The calls are fire-and-forget: callers get no
 * result.
 */
package com.obvidor.wishlist.snapchat_events

import android.app.Activity

import com.lorbelia.riva.Util.snapchat.SnapchatEventsRequestModel
import com.obvidor.wishlist.ApiManager.RestClients
import com.obvidor.wishlist.Login.Model.UserDataModel
import com.obvidor.wishlist.helper.AppController
import com.obvidor.wishlist.helper.Global

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Holds no state; every call builds its own request and its own subscription.
 */
class MarketingSnapchatEvents {
    // Builds the event payload from the stored user data and posts it to the Snapchat events endpoint
    private fun snapchatApi(
        mActivity: Activity,
        apiSuffix:String?=null,
        eventTag:String?="in-stock",
        itemCategory:String?=null,
        itemIds:String?=null,
        price:Double?=0.0,
        transactionId:String?=null,
        numOfItems:Int?=null,
        userDataModel: UserDataModel? = null
    ) {

        // eventType is the suffix in upper case, so "add_cart" becomes "ADD_CART". eventTag stays
        // "in-stock" unless the caller overrides it, and only checkout and purchase do. The phone
        // hash covers the code and number joined with every "+" removed, so "+44" and "7700" are
        // hashed as "447700".
        val eventModel=SnapchatEventsRequestModel(
            operatingSystem = "android",
            mobileAdId = AppController.instance.getISOCode3(),
            userHashedEmail = Global.encryptSha256(Global.getUserEmail(mActivity)),
            userEmail = Global.getUserEmail(mActivity),
            accountType = "mobile_app",
            eventTag =eventTag,
            eventType = apiSuffix?.uppercase(),
            itemCategory =itemCategory,
            itemIds =itemIds,
            userHashedPhoneNumber = Global.encryptSha256(( Global.getUserPhoneCode(mActivity) + Global.getUserPhoneNo(mActivity)).replace("+","")),
            price =price,
            transactionId =transactionId,
            numOfItems =numOfItems,
            uuid = Global.strUuid,
            mobileAdvertiserId = Global.strAdvertisingId,
            mobileHashedAdvertiserId = Global.encryptSha256(Global.strAdvertisingId),
            mobileIdfa = Global.strAdvertisingId,
            mobileHashedIdfa = Global.encryptSha256(Global.strAdvertisingId),
            mobileAppBundleId = "com.obvidor.wishlist",
            first_name = userDataModel?.first_name,
            last_name = userDataModel?.last_name,
            loginType = userDataModel?.loginType,
            user_id = userDataModel?.id
        )
        // A new container is created on each call, and the method returns before the request
        // completes.
        val disposable = CompositeDisposable()
        // The URL is the domain followed by the lower-case suffix, while the body carries the
        // suffix in upper case. The request runs on the io scheduler and its result is delivered
        // on the main thread.
        val observable = RestClients.snapchatEventApi()
            .snapChatEventApi((Global.snapChatApiDomain + apiSuffix), eventModel)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // Success and failure are only printed; nothing is retried or passed back.
        disposable.add(
            observable.subscribe({
                println("Here snapchat response is $it")
            }, {
                it.printStackTrace()

            })
        )
    }

    /**
     * Login and signup send user identity fields and no item fields.
     */
    fun snapchatLogin(activity: Activity, userDataModel: UserDataModel){
        snapchatApi(activity,"login", userDataModel = userDataModel)
    }
    fun snapchatSignUp(activity: Activity, userDataModel: UserDataModel){
        snapchatApi(activity,"signup", userDataModel = userDataModel)
    }
    /**
     * The item events pass the product name as itemCategory and keep the default event tag.
     */
    fun snapchatViewContent(activity: Activity, productName: String?, productIds: String?, productPrice: Double?){
        snapchatApi(activity,"view_content", itemCategory = productName, itemIds = productIds, price = productPrice)
    }
    fun snapchatAddToCart(activity: Activity, productName: String?, productIds: String?, productPrice: Double?){
        snapchatApi(activity,"add_cart", itemCategory = productName, itemIds = productIds, price = productPrice)
    }
    fun snapchatAddToWishList(activity: Activity, productName: String?, productIds: String?, productPrice: Double?){
        snapchatApi(activity,"add_to_wishlist", itemCategory = productName, itemIds = productIds, price = productPrice)
    }
    /**
     * Only checkout sends numOfItems; both checkout and purchase send transactionId.
     */
    fun snapchatStartCheckout(activity: Activity, productName: String?, productIds: String?, productPrice: Double?, transactionId: String?, numOfItems:Int?){
        snapchatApi(mActivity = activity, apiSuffix = "start_checkout", eventTag = "begin_checkout", itemCategory = productName, itemIds = productIds, price = productPrice,
            transactionId = transactionId, numOfItems = numOfItems)
    }
    fun snapchatPurchase(activity: Activity, productName: String?, productIds: String?, productPrice: Double?, transactionId: String?){
        println("Here transactionId is 111 :: $transactionId")
        snapchatApi(activity, apiSuffix = "purchase", eventTag = "purchase_done",itemCategory = productName, itemIds = productIds, price = productPrice, transactionId = transactionId)
    }

}
