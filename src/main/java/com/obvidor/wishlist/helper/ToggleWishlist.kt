/*
 * Sends add and remove wishlist requests from any Context to a WishlistViewModel scoped to the
 * given owner, and passes its callbacks on to an optional caller listener. Each call sets a new
 * wrapper listener on the view model before starting the request. ViewModelProvider returns one
 * instance per owner and type, so a later call on the same owner replaces the earlier caller's
 * listener.
 */
package com.obvidor.wishlist.helper

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.obvidor.wishlist.Wishlist.Model.WishListDataModel
import com.obvidor.wishlist.Wishlist.Model.WishListResponseModel
import com.obvidor.wishlist.Wishlist.view_model.WishlistViewModel

object ToggleWishlist {
	/**
	 * Every method has an empty default body, so implementers override only the callbacks they
	 * need.
	 */
	interface OnToggleWishlistListener {
		fun onShowLoading() {}
		fun onSuccess(response: WishListResponseModel? = null) {}
		fun onError(message: String?) {}
		fun updateWishlistData(wishListData: ArrayList<WishListDataModel>) {}
	}	
	/**
	 * The wrapper forwards only three callbacks, so the caller's updateWishlistData is never
	 * reached through this path.
	 */
	fun Context.addToWishlist(requestModel: WishListDataModel, viewModelStoreOwner: ViewModelStoreOwner, listener: OnToggleWishlistListener? = null) {
		ViewModelProvider(viewModelStoreOwner)[WishlistViewModel::class.java].also { viewModel ->
			viewModel.addToWishlistListener = (object: OnToggleWishlistListener {
				override fun onShowLoading() {
					listener?.onShowLoading()
				}
				override fun onSuccess(response: WishListResponseModel?) {
					listener?.onSuccess(response)
				}
				override fun onError(message: String?) {
					listener?.onError(message)
				}				
			})
			listener?.onShowLoading()
			// The receiver must be an Activity; any other Context, such as an application context,
			// throws ClassCastException here.
			viewModel.addToWishlist(this as Activity, requestModel)
		}
	}
	
	fun Context.removeWishlist(requestModel: WishListDataModel, viewModelStoreOwner: ViewModelStoreOwner, listener: OnToggleWishlistListener? = null) {
		ViewModelProvider(viewModelStoreOwner)[WishlistViewModel::class.java].also { viewModel ->
			viewModel.removeWishlistListener = (object: OnToggleWishlistListener {
				override fun onShowLoading() {
					listener?.onShowLoading()
				}
				override fun onSuccess(response: WishListResponseModel?) {
					listener?.onSuccess(response)
				}
				override fun onError(message: String?) {
					listener?.onError(message)
				}				
			})
			listener?.onShowLoading()
			viewModel.removeWishlist(this as Activity, requestModel)
		}
	}

	// Static call forms (ToggleWishlist.f(context, ...)).
	@JvmName("addToWishlistOf")
	fun addToWishlist(context: Context, requestModel: WishListDataModel, viewModelStoreOwner: ViewModelStoreOwner, listener: OnToggleWishlistListener? = null) =
		context.addToWishlist(requestModel, viewModelStoreOwner, listener)

	/**
	 * Both static forms compile to methods that take a Context first, so without separate JVM
	 * names each would clash with its extension counterpart.
	 */
	@JvmName("removeWishlistOf")
	fun removeWishlist(context: Context, requestModel: WishListDataModel, viewModelStoreOwner: ViewModelStoreOwner, listener: OnToggleWishlistListener? = null) =
		context.removeWishlist(requestModel, viewModelStoreOwner, listener)
}
