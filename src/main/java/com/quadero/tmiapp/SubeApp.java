/*
 * Application entry point that, on each process start, sets up debug logging, fills AppConfig's
 * static settings and removes the stored selected-line entry through the injected UserInfo.
 */
package com.quadero.tmiapp;

import app.di.InjectableApplication;

import app.inspections.UserInfo;

import com.quadero.tmiapp.common.view.MainMenuActivity;

import config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SubeApp extends InjectableApplication {



    public UserInfo userInfo;


    @Override
    public void onCreate() {
        super.onCreate();
        // Plant the debug tree into the logger.
        Timber.DebugTree debugTree = new Timber.DebugTree();
        Timber.plant(debugTree);
        AppConfig.appName = getString(R.string.app_name);
        getApplicationContext();
        AppConfig.mainActivityClass = MainMenuActivity.class;
        AppConfig.appIdentifier = "tmi-app";
        AppConfig.recaptchaSiteKey = "YOUR_RECAPTCHA_SITE_KEY";

        UserInfo userInfo = this.userInfo;
        // userInfo must already be assigned here; otherwise the Intrinsics call throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        if (userInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        userInfo.sharedPreferences.remove("SELECTED_LINE_ID_KEY");

    }



}
