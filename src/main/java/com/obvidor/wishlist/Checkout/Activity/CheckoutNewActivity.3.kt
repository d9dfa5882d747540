package com.obvidor.wishlist.Checkout.Activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obvidor.wishlist.Address.Model.AreaListDataModel
import com.obvidor.wishlist.Address.Model.BlockListDataModel
import com.obvidor.wishlist.Address.Model.CountryListDataModel
import com.obvidor.wishlist.Address.Model.StateListDataModel
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCheckoutNewBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Global

class CheckoutNewActivity : BaseActivity() {

    private lateinit var viewModel: CheckoutViewModel
    lateinit var binding: ActivityCheckoutNewBinding
    var arrListCountry: ArrayList<CountryListDataModel> = ArrayList()
    var arrListState: ArrayList<StateListDataModel> = ArrayList()
    var arrListArea: ArrayList<AreaListDataModel> = ArrayList()
    var arrListBlock: ArrayList<BlockListDataModel> = ArrayList()
    var strName: String = ""
    var strStateName: String = ""
    var strAreaName: String = ""
    var strBlockName: String = ""
    var selectCountryId: String = ""
    var selectStateId: String = ""
    var selectAreaId: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is obtained before initializeIntent, which writes the currency code into
        // it. The provider returns the same instance after a configuration change, so that write
        // runs again on recreation.
        viewModel = ViewModelProvider(this).get(CheckoutViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_new)
        initializeIntent()
        initializeToolbar()
        initializeFields()
        initObserver()
        setOnClickListeners()
    }

    // Uses the currency code passed in the intent, falling back to the app's current currency.
    private fun initializeIntent() {
        // An extra that is present but null or empty counts as missing, so the view model never
        // takes an empty code from the intent.
        if (intent.hasExtra("addressCurrencyCode") && !intent.getStringExtra("addressCurrencyCode")
                .isNullOrEmpty()
        ) {
            viewModel.strAddressCurrencyCode = intent.getStringExtra("addressCurrencyCode")
        } else {
            viewModel.strAddressCurrencyCode = Global.getCurrencyCode(this)
        }
    }

}
