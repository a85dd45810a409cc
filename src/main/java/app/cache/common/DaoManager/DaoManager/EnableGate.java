/*
 * Restricts WebView configuration. For a plain WebView it removes three named JavaScript bridges
 * and then turns off saved passwords and file access. For an AgentWeb it applies only the settings
 * part, through the WebSettings that AgentWeb exposes. Every method ignores null input and prints
 * exceptions instead of throwing them.
 */
package app.cache.common.DaoManager.DaoManager;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AgentWeb;

public class EnableGate {

    public static void secureAgentWeb(AgentWeb agentWeb) {
        if (agentWeb != null) {
            try {
                secureSettings(agentWeb.getAgentWebSettings().getWebSettings());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void secureWebView(WebView view) {
        if (view != null) {
            try {
                // removeJsInterfaces catches its own failures, so the settings below are still
                // applied even if a removal throws.
                removeJsInterfaces(view);
                secureSettings(view.getSettings());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void removeJsInterfaces(WebView view) {
        if (view != null) {
            try {
                view.removeJavascriptInterface("searchBoxJavaBridge_");
                view.removeJavascriptInterface("accessibility");
                view.removeJavascriptInterface("accessibilityTraversal");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void secureSettings(WebSettings settings) {
        if (settings != null) {
            try {
                settings.setSavePassword(false);
                settings.setAllowFileAccess(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
