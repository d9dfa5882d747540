package com.obvidor.wishlist.helper

import coil.request.ImageRequest

/**
 * Relies only on the Listener defaults, so no request event has any effect.
 */
class GifLoadNoOpListenerTwo : ImageRequest.Listener
