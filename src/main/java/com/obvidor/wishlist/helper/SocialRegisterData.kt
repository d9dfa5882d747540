package com.obvidor.wishlist.helper

class SocialRegisterData {
    var strSocialFirstName: String? = null
    var strSocialLastName: String? = null
    var strSocialEmail: String? = ""
}
