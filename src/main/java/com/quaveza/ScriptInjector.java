package com.quaveza;

import android.webkit.WebView;

/** Runs a script from the app's assets in a web page (the JS bridge's page-side code). */
public final class ScriptInjector {
    public static void inject(WebView view, String assetPath) {
        // The asset text runs as-is in the page through a javascript: URL.
        view.loadUrl("javascript:" + AssetTextReader.readAssetText(assetPath));
    }
}
