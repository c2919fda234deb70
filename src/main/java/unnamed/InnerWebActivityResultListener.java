/*
 * Completes the inner web view's pending file-chooser callback when the picker activity started
 * with request code 1 returns.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client2895051.view.InnerWebView;

public final class InnerWebActivityResultListener implements ActivityResultListener {
	private InnerWebView view;
	
	public InnerWebActivityResultListener(InnerWebView contentView) {
		view = contentView;
	}
	
	@Override
	@TargetApi(7)
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode == 1) {
			if (null == view.mUploadMessage)
				return;
			// A cancelled pick or a missing intent still answers the callback, with null.
			Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
			view.mUploadMessage.onReceiveValue(result);
			// Clearing the field lets the one-argument chooser, which opens only when
			// mUploadMessage is null, open again.
			view.mUploadMessage = null;
		}
	}
}
