/*
 * Listens to image requests using only ImageRequest.Listener's default callbacks.
 */
package com.obvidor.wishlist.helper

import coil.request.ImageRequest

class GifLoadNoOpListener : ImageRequest.Listener
