/*
 * Shows a fixed activity web page in a WebView with JavaScript enabled and a Java bridge exposed
 * under the name mxlvniao. MyWebViewClient keeps same-host http and https links inside the view,
 * hands every other link to whichever app handles ACTION_VIEW, and calls the page's window.copy
 * once the start page finishes loading. Page script calls pasteText, which posts a call back into
 * the page on the UI thread and passes the text to Util.copy.
 */
package com.priratia.travel.myself;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratia.travel.MResource;
import com.priratia.travel.base.BaseActivity;
import com.priratia.travel.util.Util;

public class JoinActivity1 extends BaseActivity implements View.OnClickListener {

    private WebView webView;
    private Button btn;
    private TextView title;
    private ImageView back;
    private static final String url = "http://www.activity-site.example/actionFile/mobile/client.html";
    private boolean flag = true;
    /**
     * Created along with the activity on the main thread, so posted runnables run where the
     * WebView accepts calls.
     */
    private Handler mHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MResource.getLayoutId(app, "join_activity"));
        
        initView();
    }

    private void initView() {
        title = (TextView) findViewById(MResource.getId(app, "title"));
        title.setText(getString(MResource.getStringId(app, "myself_activity_title")));
        back = (ImageView) findViewById(MResource.getId(app, "back"));
        webView = (WebView) findViewById(MResource.getId(app, "webView"));
        btn = (Button) findViewById(MResource.getId(app, "btn"));
        
        back.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
 		webView.getSettings().setSupportZoom(true);
        //设置默认编码utf-8
        webView.loadDataWithBaseURL("", "", "text/html", "utf-8", "");
        
        // Added before loadUrl so the bridge object is present when the page's script runs.
        webView.addJavascriptInterface(new JavaScriptInterface(this),"mxlvniao");
        webView.loadUrl(url);
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (isActivitySiteUrl(url)) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Log.e("joinActivity--", "no handler for " + url);
                }
            }
            // Returning true for every link means the WebView never navigates on its own; each
            // case is handled above.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Turns on automatic image loading after a page finishes, if it was off.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
            // the page's copy function exists only once the page has loaded
            if (JoinActivity1.url.equals(url)) {
                // Only an exact string match with the start address triggers the call, so the same
                // page with a query string added would not.
                view.loadUrl("javascript:window.copy()");
            }
        }

    }


	@Override
	public void onClick(View v) {
		
	}

	/**
	 * Accepts only http or https links whose host equals the start page's host, ignoring case. A
	 * null target, a mailto link (it has no host) and an ftp link on the same host all give false.
	 */
	private boolean isActivitySiteUrl(String target) {
		if (target == null) {
			return false;
		}
		Uri base = Uri.parse(JoinActivity1.url);
		Uri uri = Uri.parse(target);
		String scheme = uri.getScheme();
		return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
				&& base.getHost() != null
				&& base.getHost().equalsIgnoreCase(uri.getHost());
	}

	// 用于实现 js 与 android 之间的交互
	final class JavaScriptInterface {

		private Context context;

		public JavaScriptInterface(Context c) {
			context = c;
		}

		@JavascriptInterface
		public void pasteText(String str, String method) {
			// method comes from the page script as it stands and names the window function to call
			// back.
			final String uriString = String.format("javascript:window.%s()", method);
			// the bridge runs on its own thread; the WebView takes calls on the UI thread alone
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					webView.loadUrl(uriString);
				}
			});
			// This runs on the bridge thread right after posting, so the copy can happen before
			// the page callback runs.
			Util.copy(str, JoinActivity1.this);
			 
			Log.e("joinActivity--",str);

		}

	}
}
