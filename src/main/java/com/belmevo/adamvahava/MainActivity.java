/*
 * Boots the app's Cordova web view.
 */
package com.belmevo.adamvahava;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

/**
 * The app's start: Cordova's activity, loading the launch page that res/xml/config.xml names.
 */
public class MainActivity extends CordovaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // launchUrl is set while super.onCreate reads the config, so this call must come after it.
        loadUrl(launchUrl);
    }
}
