// Stand-in for com.useinsider.insider.InsiderProduct (Insider analytics SDK, not served by any registry).
package com.useinsider.insider;

import java.util.Arrays;

public class InsiderProduct {
    private final String productId;
    private final String name;
    private final String[] taxonomy;
    private final String imageUrl;
    private final double price;
    private final String currency;

    InsiderProduct(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        this.productId = productId;
        this.name = name;
        this.taxonomy = taxonomy;
        this.imageUrl = imageUrl;
        this.price = price;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return productId + " " + name + " " + Arrays.toString(taxonomy) + " " + price + " " + currency + " " + imageUrl;
    }
}
