/*
 * Answers the JavaScript action "getInstallerName" by passing the app's installer package name to
 * the success callback; any other action is declined.
 */
package soltenex.cordovahelper;

import android.content.Context;
import android.os.Build;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

/**
 * Cordova plugin that reports the package name of the app's installer to JavaScript.
 */
public class CordovaHelper extends CordovaPlugin {

    private void sendInstallerName(CallbackContext callbackContext) {
        Context con = null;
        // On Lollipop and later, the activity window's context is used; otherwise, the application
        // context is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            con = cordova.getActivity().getWindow().getContext();
        } else {
            con = cordova.getActivity().getApplicationContext();
        }
        // This can send null if the system has no installer recorded for this package.
        callbackContext.success(con.getPackageManager().getInstallerPackageName(con.getPackageName()));
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        if (action.equals("getInstallerName")) {
            sendInstallerName(callbackContext);
            return true;
        } 
        // Returning false tells Cordova the action is not handled here.
        return false;
  }
}
