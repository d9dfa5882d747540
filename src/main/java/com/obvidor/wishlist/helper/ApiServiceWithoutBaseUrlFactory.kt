package com.obvidor.wishlist.helper

import com.obvidor.wishlist.ApiManager.RestClients

// Builds the same client as ApiServiceFactory.
object ApiServiceWithoutBaseUrlFactory : () -> RestClients {
    /**
     * Any difference from ApiServiceFactory would have to come from RestClients.create() itself.
     */
    override fun invoke() = RestClients.create()
}
