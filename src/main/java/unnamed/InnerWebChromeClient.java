/*
 * Chrome client for the inner web view that wraps another WebChromeClient through
 * MyWebChromeClient. Each file-chooser overload saves the page's ValueCallback in the view's
 * mUploadMessage and starts a picker with request code 1. InnerWebActivityResultListener later
 * answers that callback and clears the field. JavaScript alerts are shown as a native dialog that
 * can be cancelled.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client2895051.MyApplication;
import cn.ralrotra.client2895051.MyWebChromeClient;
import cn.ralrotra.client2895051.view.InnerWebView;

public final class InnerWebChromeClient extends MyWebChromeClient {
	private InnerWebView view;

	public InnerWebChromeClient(InnerWebView contentView, WebChromeClient client) {
		super(client);
		view = contentView;
	}

	@Override
	@TargetApi(7)
	public final void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
		// When an accept type is given, any pending callback is replaced and only images are
		// offered.
		view.mUploadMessage = valueCallback;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		view.context.startActivityForResult(
				Intent.createChooser(i, view.context.getString(2131165411)), 1);
	}

	@Override
	@TargetApi(7)
	public final void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
		view.mUploadMessage = valueCallback;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		view.context.startActivityForResult(
				Intent.createChooser(i, view.context.getString(2131165411)), 1);
	}

	@Override
	public final void openFileChooser(ValueCallback<Uri> valueCallback) {
		// The no-type overload offers any MIME type but does nothing while a callback is still
		// waiting, so that caller gets no answer.
		if (view.mUploadMessage == null) {
			view.mUploadMessage = valueCallback;
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("*/*");
			view.context.startActivityForResult(Intent.createChooser(intent,
					view.context.getString(2131165274)), 1);
		}
	}

	@Override
	public final boolean onJsAlert(WebView webview, String url, String message,
			JsResult jsresult) {
		AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.currentActivity)
				.setTitle(2131165224)
				.setMessage(message)
				.setNegativeButton(2131165225,
						new InnerWebJsAlertDismissListener(this));
		// Cancelable, so the back key also closes the alert, unlike the content view's version.
		builder.setCancelable(true);
		builder.create();
		builder.show();
		// The result is cancelled right away, so the script resumes without waiting for the
		// dialog. Returning true suppresses the WebView's default alert.
		jsresult.cancel();
		return true;
	}
}
