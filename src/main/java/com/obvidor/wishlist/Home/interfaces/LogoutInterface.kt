/*
 * Single callback for a logout click, with the kind passed as a string.
 */
package com.obvidor.wishlist.Home.interfaces

interface LogoutInterface {

    fun onLogoutClick(type: String)

}
