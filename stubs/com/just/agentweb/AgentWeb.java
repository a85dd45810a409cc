// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): a holder of a WebView
// whose settings it hands out; the WebView does the work.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class AgentWeb {

    private final WebView webView;

    /**
     * Real AgentWeb is built via AgentWeb.with(...), not a WebView.
     */
    public AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return new IAgentWebSettings() {
            @Override
            public WebSettings getWebSettings() {
                return webView.getSettings();
            }
        };
    }

    public interface IAgentWebSettings {
        WebSettings getWebSettings();
    }
}
