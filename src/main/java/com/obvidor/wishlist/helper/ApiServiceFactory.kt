/*
 * Supplies RestClients from RestClients.create() on every invocation, as a factory function.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.ApiManager.RestClients

object ApiServiceFactory : () -> RestClients {
    override fun invoke() = RestClients.create()
}
