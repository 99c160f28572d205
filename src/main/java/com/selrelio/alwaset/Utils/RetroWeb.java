package com.selrelio.alwaset.Utils;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroWeb {

    // The backend's address is a setting: the system property alwaset.baseUrl.
    // Callbacks run on the main thread, as Retrofit does on a device (it only detects Dalvik itself).
    public static Retrofit getClient() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .callbackExecutor(mainThread::post)
                .baseUrl(System.getProperty("alwaset.baseUrl", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
