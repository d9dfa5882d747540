// Stand-in for com.useinsider.insider.InsiderUser (Insider analytics SDK, not served by any registry).
// Keeps the profile attributes in memory and logs each change.
package com.useinsider.insider;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class InsiderUser {
    private final Map<String, String> attributes = new HashMap<>();

    public InsiderUser setName(String name) {
        return put("name", name);
    }

    public InsiderUser setSurname(String surname) {
        return put("surname", surname);
    }

    public InsiderUser setEmail(String email) {
        return put("email", email);
    }

    public InsiderUser setPhoneNumber(String phoneNumber) {
        return put("phone_number", phoneNumber);
    }

    public InsiderUser setCustomAttributeWithString(String key, String value) {
        return put(key, value);
    }

    private InsiderUser put(String key, String value) {
        attributes.put(key, value);
        Log.d(Insider.TAG, "user " + key + " = " + value);
        return this;
    }
}
