// Stand-in for com.useinsider.insider.Insider, the Insider analytics SDK, which no registry serves.
// It sends nothing: it keeps the calls on this device and writes them to the log.
package com.useinsider.insider;

import android.app.Application;
import android.util.Log;

public class Insider {
    public static final Insider Instance = new Insider();

    static final String TAG = "Insider";

    private final InsiderUser currentUser = new InsiderUser();
    private InsiderCallback callback;
    private Class<?> splashActivity;

    public void init(Application application, String partnerName) {
        Log.d(TAG, "init " + partnerName + " for " + application.getPackageName());
    }

    /** Kept for push-open events; none arrive here, as nothing is received from a server. */
    public void registerInsiderCallback(InsiderCallback callback) {
        this.callback = callback;
    }

    public void startTrackingGeofence() {
        Log.d(TAG, "geofence tracking on");
    }

    public void setSplashActivity(Class<?> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(name);
    }

    public InsiderProduct createNewProduct(String productId, String name, String[] taxonomy,
            String imageUrl, double price, String currency) {
        return new InsiderProduct(productId, name, taxonomy, imageUrl, price, currency);
    }

    public void itemAddedToCart(InsiderProduct product) {
        Log.d(TAG, "item added to cart: " + product);
    }

    public void visitProductDetailPage(InsiderProduct product) {
        Log.d(TAG, "product page visited: " + product);
    }

    public void cartCleared() {
        Log.d(TAG, "cart cleared");
    }
}
