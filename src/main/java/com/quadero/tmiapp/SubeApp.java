package com.quadero.tmiapp;

import app.di.InjectableApplication;

import app.inspections.UserInfo;

import com.quadero.tmiapp.common.view.MainMenuActivity;

import config.AppConfig;

import java.util.List;

import logging.DebugTree;

import runtime.Intrinsics;

import log.AppLogger;

public final class SubeApp extends InjectableApplication {



    public UserInfo userInfo;


    /**
     * Plants the debug log tree, fills AppConfig, then clears the selected line on every start.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Plant the debug tree into the logger.
        DebugTree debugTree = new DebugTree();
        List<AppLogger.Tree> trees = AppLogger.trees;
        if (debugTree == AppLogger.rootTree) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        // Holding the list lock keeps treeArray a matching copy of the list.
        synchronized (trees) {
            trees.add(debugTree);
            AppLogger.treeArray = trees.toArray(new AppLogger.Tree[trees.size()]);
        }
        AppConfig.appName = getString(R.string.app_name);
        getApplicationContext();
        AppConfig.mainActivityClass = MainMenuActivity.class;
        AppConfig.appIdentifier = "tmi-app";
        AppConfig.recaptchaSiteKey = "YOUR_RECAPTCHA_SITE_KEY";

        // userInfo must be set before this point, or this throws an uninitialized-property
        // exception.
        UserInfo userInfo = this.userInfo;
        if (userInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        // A line selected in an earlier run is never carried into a new one.
        userInfo.userInfo.remove("SELECTED_LINE_ID_KEY");

    }



}
