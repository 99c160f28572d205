package com.selrelio.alwaset.Utils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroWeb {

    // The backend's address is a setting: the system property alwaset.baseUrl
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("alwaset.baseUrl", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
