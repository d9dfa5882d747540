/*
 * Shows the user's saved addresses in a RecyclerView, one row per AddressListingDataModel, with
 * name, phone, ID number, notes and a formatted address. Each row has three tap targets. Remove
 * calls the delete-address API. The radio image either sends the address back to the calling
 * activity (checkout mode) or calls the make-default-address API. Edit opens AddAddressActivity
 * for a result. Both API calls subscribe on the io scheduler and observe on the main thread. On
 * status 200 with data, they pass the returned data to UpdateAddressItemEvent tagged
 * "deleteAddress" or "defaultAddress". The adapter never changes arrListAddressListData itself.
 */
package com.obvidor.wishlist.Address.Adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.obvidor.wishlist.Address.Activity.AddAddressActivity
import com.obvidor.wishlist.Address.Interface.UpdateAddressItemEvent
import com.obvidor.wishlist.Address.Model.AddressListingDataModel
import com.obvidor.wishlist.Address.Model.AddressListingModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemAddressBinding
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

/**
 * isFromCheckoutChangeAddress decides what the radio tap does. The list is only read by position,
 * so whoever changes it must also notify the adapter.
 */
class AddressAdapter(val activity: Activity, private val arrListAddressListData: ArrayList<AddressListingDataModel>,
                     private var onAddressUpdateClicked: UpdateAddressItemEvent,private val isFromCheckoutChangeAddress:Boolean,
                     private val viewBinderHelper: ViewBinderHelper) : RecyclerView.Adapter<AddressAdapter.MyViewHolder>() {


    private var isFromRefresh: Boolean? = false

    class MyViewHolder(var binding: LvItemAddressBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return arrListAddressListData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lv_item_address, parent, false)
        val binding = dataBinding as LvItemAddressBinding
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Each click listener below captures this row's model, so a tap acts on the item that was
        // bound here.
        val v = arrListAddressListData[position]


        holder.binding.txtName.text = v.first_name + " " + v.last_name
        // For phonecode "44" and mobile_number "7000" the text is "+44 7000".
        holder.binding.txtNumber.text = "+" + v.phonecode + " " + v.mobile_number
        holder.binding.txtIdNumber.text = v.id_number
        holder.binding.txtNotes.text = v.notes

        // notes falls back to an empty string when null. The next five fields go through
        // toString(), so a null prints as the text "null". The last six fall back to an empty
        // string.
        holder.binding.txtAddress.text = Global.getFormattedAddressList(
            activity,
            v.notes ?: "",
            v.block_name.toString(),
            v.street.toString(),
            v.area_name.toString(),
            v.governorate_name.toString(),
            v.country_name.toString(),
            v.addressline_1 ?: "",
            v.landmark ?: "",
            v.avenue  ?: "",
            v.building  ?: "",
            v.floor  ?: "",
            v.flat  ?: ""
        )

        // The divider is hidden under the last item
        if (position == arrListAddressListData.size - 1) {
            holder.binding.viewBottom.visibility = View.GONE
        } else {
            holder.binding.viewBottom.visibility = View.VISIBLE
        }

        // The flag is compared as lowercase text, so "Yes" and "YES" also count as default. Any
        // other value, null included, means not default.
        val isDefaultData = v.is_default.toString().lowercase()

        if (isDefaultData == "yes") {
            holder.binding.imgDefault.setImageResource(R.drawable.ic_radio_checked)
            // The default address gets no remove control, so it cannot be deleted from its own
            // row.
            holder.binding.clRemove.visibility = View.GONE
        } else {
            holder.binding.imgDefault.setImageResource(R.drawable.ic_radio_unchecked)
            holder.binding.clRemove.visibility = View.VISIBLE
        }

        holder.binding.clRemove.setOnClickListener {
            deleteAddress(v, onAddressUpdateClicked)
        }

        holder.binding.imgDefault.setOnClickListener {
           // In checkout mode any address, default or not, goes back under the extra
           // "shipToThisAddData" with result code 100. The activity then closes, and no API call
           // is made.
           if (isFromCheckoutChangeAddress) {
               val intent=Intent()
               intent.putExtra("shipToThisAddData",v)

               activity.setResult(100,intent)
               activity.finish()
           }else{

               val isDefault = v.is_default.toString().lowercase()

               // Tapping the address that is already default makes no request.
               if (isDefault != "yes") {
                   println("here is isDefault api call 111")
                   setAsDefaultAddress(v, onAddressUpdateClicked)
               }

           }

        }



        holder.binding.txtEdit.setOnClickListener {
            val intent = Intent(activity, AddAddressActivity::class.java)
            intent.putExtra("isEditAddress", "yes")
            intent.putExtra("addressData", v)
            // Request code 1: the edited result goes to this activity's onActivityResult.
            activity.startActivityForResult(intent, 1)
        }
    }

    /**
     * Does nothing at all when NetworkUtil reports status 0. Otherwise it sends the user id, the
     * address id and a language-tagged endpoint path.
     */
    private fun deleteAddress(v: AddressListingDataModel, onAddressUpdateClicked: UpdateAddressItemEvent) {
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            val observable = Global.getApiService().deleteAddress(
                Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                v.address_id.toString(),
                "delete-address?lang=" + Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            observable.subscribe(
                { response: AddressListingModel? ->
                    if (response != null) {
                        println("here is isDefault api call 6666")
                        // Status is compared through toString, so a numeric 200 and the string
                        // "200" both pass. A 200 with null data shows nothing and notifies no one.
                        if (response.status != null && response.status.toString().equals("200")) {
                            println("here is isDefault api call 777")
                            if (response.data != null) {
                                println("here is isDefault api call 888")
                                onAddressUpdateClicked.onAddressUpdateClicked(response.data, "deleteAddress")
                            }
                        } else {
                            // Any non-200 status shows the server's message in a snackbar.
                            Global.showSnackbar(activity, response.message!!)
                        }
                    } else {
                        Global.showSnackbar(activity, activity.resources.getString(R.string.error))
                    }
                },
                { throwable ->
                    Global.showSnackbar(activity, activity.resources.getString(R.string.error))
                }
            )
        }
    }

    /**
     * Same flow as deleteAddress, but it shows a progress dialog before the request. The dialog is
     * hidden on success, on a null response and on error.
     */
    private fun setAsDefaultAddress(v: AddressListingDataModel, onAddressUpdateClicked: UpdateAddressItemEvent) {
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            Global.showProgressDialog(activity)
            val observable = Global.getApiService().setAsDefaultAddress(
                Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                v.address_id.toString(),
                "make-default-address?lang=" + Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            observable.subscribe(
                { response: AddressListingModel? ->
                    if (response != null) {
                        Global.hideProgressDialog()
                        println("here is isDefault api call 222")
                        if (response.status != null && response.status.toString().equals("200")) {
                            println("here is isDefault api call 333")
                            if (response.data != null) {
                                println("here is isDefault api call 444")
                                onAddressUpdateClicked.onAddressUpdateClicked(response.data, "defaultAddress")
                            }
                        } else {
                            Global.showSnackbar(activity, response.message!!)
                        }
                    } else {
                        Global.hideProgressDialog()
                        Global.showSnackbar(activity, activity.resources.getString(R.string.error))
                    }
                },
                { throwable ->
                    Global.hideProgressDialog()
                    Global.showSnackbar(activity, activity.resources.getString(R.string.error))
                }
            )
        }
    }
}
