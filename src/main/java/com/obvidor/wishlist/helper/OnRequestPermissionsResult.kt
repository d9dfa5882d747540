package com.obvidor.wishlist.helper

interface OnRequestPermissionsResult {
    fun onResultPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
}
