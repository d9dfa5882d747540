package com.obvidor.wishlist.Checkout.Activity

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import java.util.Locale

class CheckoutNewActivity : BaseActivity() {

    lateinit var viewModel: CheckoutViewModel

    private lateinit var intentLauncher: ActivityResultLauncher<Intent>

    /**
     * Registering in init meets the AndroidX rule that result launchers be registered before the
     * activity reaches STARTED.
     */
    init {
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result != null) {

                // Result code 1 comes back from the address step. Store and currency codes fall
                // back to the global values when the extra is missing or empty.
                if (result.resultCode == 1) {

                    if(result.data?.hasExtra("addressStoreCode") == true && result.data?.getStringExtra("addressStoreCode").isNullOrEmpty().not()) {
                        viewModel.strAddressStoreCode = result.data?.getStringExtra("addressStoreCode")

                    } else {
                        viewModel.strAddressStoreCode = Global.getStoreCode(this)
                    }

                    if(result.data?.hasExtra("addressCurrencyCode") == true && result.data?.getStringExtra("addressCurrencyCode").isNullOrEmpty().not()) {
                        viewModel.strAddressCurrencyCode = result.data?.getStringExtra("addressCurrencyCode")

                    } else {
                        viewModel.strAddressCurrencyCode = Global.getCurrencyCode(this)

                    }

                    // Checkout, cart and price views are refreshed only when new checkout data is
                    // returned. Otherwise the current model stays.
                    if(result.data?.hasExtra("checkoutData") == true) {
                        viewModel.checkoutDataModel = result.data?.let { Extensions.getSerializable(it, "checkoutData", CheckoutItemDataModel::class.java) }

                        setCheckoutData()
                        setCartData()
                        setPrice()
                    }


                    // With no address, the add-address prompt is shown in place of the address
                    // card.
                    if(viewModel.isAddressEmpty().not()) {
                        setAddressAndTime()
                    } else {
                        binding.clAddShippingAddress.visibility = View.VISIBLE
                        binding.clShippingAddress.visibility = View.GONE

                    }



                }

                // Codes 100–103 come from the governorate, area, block and country pickers. Code 1
                // matches no branch here, so it does nothing further.
                when (result.resultCode) {
                    100 -> {


                        binding.layoutAddAddress.edtGovernate.setText(result.data?.getStringExtra(
                            "state_name"
                        )
                            .toString())
                        // An empty state_id changes only the text field. A real ID clears town and
                        // block, because they belong to the old governorate.
                        if (result.data?.getStringExtra("state_id")!!.length > 0) {
                            viewModel.strAddressGovernateID =
                                result.data?.getStringExtra("state_id")!!
                            viewModel.isHasAreas = result.data?.getStringExtra("state_has") ?: ""

                            binding.layoutAddAddress.edtTown.setText("")
                            binding.layoutAddAddress.edtBlock.setText("")

                            // Town and block rows are shown only when state_has is exactly "1".
                            binding.layoutAddAddress.clTown.visibility =
                                if (viewModel.isHasAreas == "1") View.VISIBLE else View.GONE
                            binding.layoutAddAddress.clBlock.visibility =
                                if (viewModel.isHasAreas == "1") View.VISIBLE else View.GONE
                            viewModel.strAddressTownCityID = ""
                            viewModel.strAddressBlockID = ""
                        }
                    }
                    101 -> {

                        binding.layoutAddAddress.edtTown.setText(result.data?.getStringExtra(
                            "area_name"
                        )
                            .toString())
                        // A new area clears any block chosen under the previous area.
                        if (result.data?.getStringExtra("area_id")!!.length > 0) {
                            viewModel.strAddressTownCityID =
                                result.data?.getStringExtra("area_id")!!
                            viewModel.isHasBlock = result.data?.getStringExtra("area_has") ?: ""

                            binding.layoutAddAddress.edtBlock.setText("")
                            binding.layoutAddAddress.clBlock.visibility =
                                if (viewModel.isHasBlock == "1") View.VISIBLE else View.GONE
                            viewModel.strAddressBlockID = ""
                        }

                    }
                    102 -> {


                        binding.layoutAddAddress.edtBlock.setText(result.data?.getStringExtra(
                            "block_name"
                        )
                            .toString())
                        if (result.data?.getStringExtra("block_id")!!.length > 0) {
                            viewModel.strAddressBlockID =
                                result.data?.getStringExtra("block_id")!!
                        }
                    }
                    103 -> {

                        // Only the shown name is recased, e.g. "UNITED STATES" becomes "United
                        // states". The raw extra is stored unchanged in strAddressCountryName.
                        var countryName: String = result.data?.getStringExtra(
                            "country_name"
                        )
                            .toString().lowercase()
                        // Capitalize the first letter of the country name
                        if (countryName.isNotEmpty()) {
                            countryName =
                                countryName[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + countryName.substring(
                                    1
                                )
                        }

                        binding.layoutAddAddress.edtCountry.setText(countryName)
                        viewModel.strAddressCountryName = result.data?.getStringExtra("country_name")!!

                        if(result.data?.hasExtra("phone_code") == true) {
                            binding.layoutAddAddress.edtPhoneCode.setText("+"+ result.data?.getStringExtra("phone_code"))
                            viewModel.strAddressPhoneCode = result.data?.getStringExtra("phone_code")!!
                        }

                        if(result.data?.hasExtra("is_landmark_required") == true) {
                            viewModel.strLandmarkRequired = result.data?.getStringExtra("is_landmark_required")!!

                            // "0" selects the plain landmark label. Any other value selects the
                            // starred label.
                            if(viewModel.strLandmarkRequired == "0") {
                                binding.txtLandmark.text = resources.getString(R.string.landmark_label)

                            } else {
                                binding.txtLandmark.text = resources.getString(R.string.landmarkstar_label)

                            }

                        }




                        // A new country resets governorate, area and block, both the text and the
                        // IDs. Only the governorate row's visibility is set here, from gov_has ==
                        // "1".
                        if (result.data?.getStringExtra("country_id")!!.length > 0) {
                            viewModel.strAddressCountryID =
                                result.data?.getStringExtra("country_id")!!
                            viewModel.isHasStates = result.data?.getStringExtra("gov_has") ?: ""
                            // The ID is treated as mandatory unless the extra is present and
                            // equals "0". When the extra is absent, it defaults to true.
                            viewModel.IDMandatory = if(result.data?.hasExtra("is_id_mandatory") == true) result.data?.getStringExtra("is_id_mandatory") != "0" else true
                            // This flag is true only for country IDs "174" and "187".
                            viewModel.countryKuwaitOrSaudi =
                                viewModel.strAddressCountryID == "174" || viewModel.strAddressCountryID == "187"

                            binding.layoutAddAddress.edtGovernate.setText("")
                            binding.layoutAddAddress.edtTown.setText("")
                            binding.layoutAddAddress.edtBlock.setText("")

                            binding.layoutAddAddress.clGovernate.visibility =
                                if (viewModel.isHasStates == "1") View.VISIBLE else View.GONE
                            viewModel.strAddressGovernateID = ""
                            viewModel.strAddressTownCityID = ""
                            viewModel.strAddressBlockID = ""
                        }
                    }


                }


            }
        }
    }

}
