/*
 * Lets pages in the WebView pick files and show alerts through dialogs. Each openFileChooser
 * variant stores the page's ValueCallback on the activity, then launches a system chooser with
 * request code 1. The two variants that take an accept type always ask for images and ignore that
 * type and the capture hint, while the single-argument variant allows any type.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client2895051.HtmlModeActivity;
import cn.ralrotra.client2895051.MyWebChromeClient;
import cn.ralrotra.client2895051.R;

final class FileChooserChromeClient extends MyWebChromeClient
{
	private ActivityHolder owner;
	
	@Override
	public final void openFileChooser(ValueCallback uploadFile, String acceptType, String capture)
	{
		HtmlModeActivity.setFileCallback(owner.holder.activity, uploadFile);
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		
		owner.holder.activity.startActivityForResult(Intent.createChooser(i, owner.holder.activity.getString(R.string.file_chooser)), 1);		
	}
	
	@Override
	public final void openFileChooser(ValueCallback uploadFile, String acceptType)
	{
		HtmlModeActivity.setFileCallback(owner.holder.activity, uploadFile);
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		
		owner.holder. activity.startActivityForResult(Intent.createChooser(i, owner.holder.activity.getString(R.string.file_chooser)), 1);		
	}
	
	@Override
	public final void openFileChooser(ValueCallback uploadFile)
	{
		// If callback is not cleared, don't respond
		if (HtmlModeActivity.getFileCallback(owner.holder.activity) != null)
			return;

		// This is reached only when no callback is pending, so a second request cannot overwrite
		// one that is still waiting for its result.
		HtmlModeActivity.setFileCallback(owner.holder.activity, uploadFile);
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("*/*");
		
		owner.holder.activity.startActivityForResult(Intent.createChooser(i, owner.holder.activity.getString(R.string.uchoose_file)), 1);		
	}
	
	@Override
	public final boolean onJsAlert(WebView view, String url,  String  message, final  android.webkit.JsResult result)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.holder.activity)
										.setTitle(R.string.info)
										.setMessage(message)
										.setNegativeButton(R.string.ok, new  AlertCancelListener(this));
		builder.setCancelable(false);
		builder.create();
		builder.show();
		
		// The dialog is shown without waiting for the user, and cancel() releases the page's
		// script at once. Returning true tells the WebView that the alert was handled here.
		result.cancel();
		return  true;
	}
	
	FileChooserChromeClient(ActivityHolder owner, WebChromeClient nativeClient)
	{
		super(nativeClient);
		this.owner = owner;
	}
}
