package com.obvidor.wishlist.helper

enum class Orientation {
    VERTICAL, HORIZONTAL
}
