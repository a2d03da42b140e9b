/*
 * Robolectric tests that call the CordovaHelper plugin through Cordova's JavaScript bridge, as the
 * page would, and compare the encoded replies exactly.
 */
package com.belmevo.adamvahava;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

import org.apache.cordova.ExposedJsApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Calls the CordovaHelper plugin through Cordova's bridge, as cordova.js does. */
    private String exec(String action) throws Exception {
        WebView view = activity.findViewById(100);
        JsPromptResult result = new JsPromptResult(r -> { });
        // The gap_init prompt makes the bridge return the secret that exec requires as its first
        // argument.
        shadowOf(view).getWebChromeClient().onJsPrompt(view, view.getUrl(), "", "gap_init:0", result);
        ExposedJsApi api = (ExposedJsApi) shadowOf(view).getJavascriptInterface("_cordovaNative");
        return api.exec(Integer.parseInt(result.getStringResult()), "CordovaHelper", action, "id1", "[]");
    }

    @Test
    public void getInstallerNameSendsTheInstaller() throws Exception {
        activity.getPackageManager().setInstallerPackageName(activity.getPackageName(), "com.android.vending");
        // Length 28 counts the rest: S for success, keep-callback 0, status 1 (OK), the callback
        // id, then s before a string payload.
        assertEquals("28 S01 id1 scom.android.vending", exec("getInstallerName"));
    }

    @Test
    public void anyOtherActionIsInvalid() throws Exception {
        // A failure has the same layout: F, keep-callback 0 and status 7 (invalid action), with 23
        // characters after the length.
        assertEquals("23 F07 id1 sInvalid action", exec("getName"));
    }
}
