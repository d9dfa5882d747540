package com.obvidor.wishlist.Address.Model

import java.io.Serializable

/**
 * A delivery option of an address; callers read no field.
 */
class DeliveryOption : Serializable
