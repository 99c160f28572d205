/*
 * Persists the signed-in user as Gson JSON under "user" and a login flag under "login_status" in
 * the private "alwaset_user" preferences; Logout clears both.
 */
package com.selrelio.alwaset.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selrelio.alwaset.Network.Models.UserModel.Data;

public class SharedPrefManager {
    private static final String PREF_NAME = "alwaset_user";
    private final SharedPreferences sharedPreferences;

    public SharedPrefManager(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setUserData(Data userData) {
        sharedPreferences.edit().putString("user", new Gson().toJson(userData)).apply();
    }

    public Data getUserData() {
        // With nothing stored the string is null and Gson returns null, so callers get null before
        // the first setUserData.
        return new Gson().fromJson(sharedPreferences.getString("user", null), Data.class);
    }

    public void setLoginStatus(boolean status) {
        sharedPreferences.edit().putBoolean("login_status", status).apply();
    }

    public boolean getLoginStatus() {
        return sharedPreferences.getBoolean("login_status", false);
    }

    public void Logout() {
        sharedPreferences.edit().clear().apply();
    }
}
