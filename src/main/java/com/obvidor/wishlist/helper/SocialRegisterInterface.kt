/*
 * Default no-op callbacks receive Facebook profile data or a configured Google client.
 */
package com.obvidor.wishlist.helper

import com.google.android.gms.auth.api.signin.GoogleSignInClient

interface SocialRegisterInterface {
    fun fbLogin(fbData: SocialRegisterData) {}
    fun googleLogin(mGoogleSignInClient: GoogleSignInClient) {}
}
