/*
 * Supplies RestClients from RestClients.createV3() on every invocation, as a factory function.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.ApiManager.RestClients

object ApiServiceV3Factory : () -> RestClients {
    override fun invoke() = RestClients.createV3()
}
