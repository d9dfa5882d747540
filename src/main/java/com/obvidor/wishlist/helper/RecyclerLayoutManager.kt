/*
 * Picks whether the margin decoration uses grid or linear spacing rules.
 */
package com.obvidor.wishlist.helper

enum class RecyclerLayoutManager {
    LINEAR, GRID
}
