/*
 * Binds each address in a cart address list to a row showing contact details, a formatted address,
 * the id number and notes, plus a radio image marking the chosen address. While
 * Global.strDeliveryAddressId is empty, the chosen row is the one flagged as default. Otherwise it
 * is the row whose address_id matches that id, and binding that row also stores it on the hosting
 * AddressListingCartActivity. Tapping a row writes its id into the global and then calls the
 * callback. Tapping edit opens AddAddressActivity with the address attached.
 */
package com.obvidor.wishlist.AddressListingCart.Adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Address.Activity.AddAddressActivity
import com.obvidor.wishlist.Address.Model.AddressListingDataModel
import com.obvidor.wishlist.AddressListingCart.AddressListingCartActivity
import com.obvidor.wishlist.AddressListingCart.Interface.UpdateAddressFromCartItemEvent
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemAddressCartBinding
import com.obvidor.wishlist.helper.Global
import java.io.Serializable
import java.util.Locale

class AddressFromCartAdapter(
    private val activity: Activity,
    private val arrListAddressListData: ArrayList<AddressListingDataModel>,
    private val onAddressUpdateClicked: UpdateAddressFromCartItemEvent
) :
    RecyclerView.Adapter<AddressFromCartAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val objCurrent = arrListAddressListData[position]

        holder.binding.txtNumber.text = objCurrent.mobile_number
        holder.binding.txtName.text = objCurrent.first_name + " " + objCurrent.last_name

        // Passes the address parts in the order Global.getFormattedAddressList expects, using the
        // activity as context.
        holder.binding.txtAddress.text = Global.getFormattedAddressList(
            activity,
            objCurrent.notes ?: "",
            objCurrent.block_name.toString(),
            objCurrent.street.toString(),
            objCurrent.area_name.toString(),
            objCurrent.governorate_name.toString(),
            objCurrent.country_name.toString(),
            objCurrent.addressline_1 ?: "",
            objCurrent.landmark ?: "",
            objCurrent.avenue ?: "",
            objCurrent.building ?: "",
            objCurrent.floor ?: "",
            objCurrent.flat ?: ""
        )

        // A null id number or note leaves the field blank, since TextView shows null text as
        // empty.
        holder.binding.txtIdNumber.setText(objCurrent?.id_number)
        holder.binding.txtNotes.setText(objCurrent?.notes)
        // An empty global id means nothing has been picked yet, so the default flag decides the
        // radio; a non-empty id overrides the default flag entirely.
        if (Global.strDeliveryAddressId == "") {

            // The comparison ignores case, so yes, Yes and YES all check the radio.
            if (objCurrent.is_default.toString().lowercase(Locale.ROOT) == "yes") {
                holder.binding.imgDefault.setImageResource(R.drawable.ic_radio_checked)
            } else {
                holder.binding.imgDefault.setImageResource(R.drawable.ic_radio_unchecked)
            }
        } else if (objCurrent.address_id.toString() == Global.strDeliveryAddressId) {


            (activity as AddressListingCartActivity).addressListingDataModel = objCurrent

            // The matching row is handed to the activity through a cast, so this adapter must live
            // in an AddressListingCartActivity whenever a delivery id is set; the handoff only
            // happens when that row is bound.
            holder.binding.imgDefault.setImageResource(R.drawable.ic_radio_checked)
        } else {
            holder.binding.imgDefault.setImageResource(R.drawable.ic_radio_unchecked)
        }

        // The bottom divider is hidden on the last item
        holder.binding.viewBottom.visibility =
            if ((if (position == arrListAddressListData.size - 1) 0 else 1) == 0) View.GONE else View.VISIBLE
        // The listener captures the position and model as they were at bind time.
        holder.binding.rootLayout.setOnClickListener {
            // The global is set before the callback runs, so any rebind it triggers already sees
            // this row as selected.
            Global.strDeliveryAddressId = objCurrent?.address_id.toString()
            onAddressUpdateClicked.onAddressUpdateClicked(position, "")
        }
        holder.binding.txtEdit.setOnClickListener {
            val intent = Intent(activity, AddAddressActivity::class.java)
            // The edit flag is sent as the string yes, not a boolean.
            intent.putExtra("isEditAddress", "yes")
            // The cast throws at tap time unless the model implements Serializable.
            intent.putExtra("addressData", objCurrent as Serializable)
            activity.startActivity(intent)
        }
    }

    /**
     * Reads the shared list's size live, so any change to that list must be followed by a notify
     * call.
     */
    override fun getItemCount(): Int {

        return arrListAddressListData.size

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated without attaching to parent, because RecyclerView adds the row itself.
        val binding: LvItemAddressCartBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.lv_item_address_cart,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach its views without lookups.
     */
    class MyViewHolder(var binding: LvItemAddressCartBinding) :
        RecyclerView.ViewHolder(binding.root)
}
