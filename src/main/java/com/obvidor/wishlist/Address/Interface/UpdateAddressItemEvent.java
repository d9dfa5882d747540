package com.obvidor.wishlist.Address.Interface;

import com.obvidor.wishlist.Address.Model.AddressListingDataModel;

import java.util.ArrayList;

/**
 * Hands the address list the server returned after a delete or a default change, with the type of
 * the change ("deleteAddress" or "defaultAddress").
 */
public interface UpdateAddressItemEvent {

    public void onAddressUpdateClicked(ArrayList<AddressListingDataModel> data, String type);
}
