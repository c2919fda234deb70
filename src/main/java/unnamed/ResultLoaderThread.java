/*
 * Fetches an action result from the server's Result page on its own thread and passes it to the UI
 * through MessageUtil's handler. Without parameter pairs, the action id, ZID, common parameters,
 * an optional source id and extra text all go into the URL. With pairs, the same text is sent as a
 * separate query through requestWithParams. The number of returned items decides which runnable is
 * posted.
 */
package unnamed;

import android.app.Activity;

public final class ResultLoaderThread extends Thread
{   private String suffix;
    private StringPair[] items;
    private LoadingDialog progressDialog;
    public ResultLoaderThread(StringPair[] items, Activity activity, ActionItem entry, String suffix, InnerItem callback, LoadingDialog dialog) {
      super();
      this.items = items;
      this.activity = activity;
      this.entry = entry;
      this.suffix = suffix;
      this.callback = callback;
      this.progressDialog = dialog;

    }

    final Activity activity;
    final ActionItem entry;
    final InnerItem callback;

    public final void run() {
      try {
    	  ActionResult actionResults;
    	  String sourceId = this.entry.sourceId;
    	  // The extra text is the entry's prefix followed by the caller's suffix, appended to the
    	  // request as is.
    	  String extra = this.entry.prefix + suffix;
    	  if(this.items == null){
    		  String url = ServerConfig.getBaseUrl(this.activity, this.entry.server) + "/action/Result." +
    				  ServerConfig.pageExtension + "?ActionID=" + this.entry.actionId +
    				  "&ZID=" + this.entry.zid + ServerConfig.getCommonParams(this.activity);
    		  if (sourceId != null) {
    			  url = url + "&SourceID=" + sourceId;
    		  }
    		  if (extra != null) {
    			  url = url + extra;
    		  }
    		  actionResults = new ActionResult(HttpClient.request(this.activity, url,
                     			 this.entry.timeout, false, true));
    	  }else{
    		  // with parameters the query string is sent separately from the url
    		  String url = ServerConfig.getBaseUrl(this.activity, this.entry.server) + "/action/Result." +
    				  ServerConfig.pageExtension;
    		  String query = "ActionID=" + this.entry.actionId + "&ZID=" + this.entry.zid +
    				  ServerConfig.getCommonParams(this.activity);
    		  if (sourceId != null) {
    			  query = query + "&SourceID=" + sourceId;
    		  }
    		  if (extra != null) {
    			  query = query + extra;
    		  }
	      actionResults = new ActionResult(HttpClient.requestWithParams(this.activity, url, query, this.items));
    	  }
        // E.g. three items post DelayedLoadRunnable with the whole result, one item posts
        // ShowSingleItemRunnable with that item, and zero items post ShowEmptyResultRunnable.
        if (actionResults.items.size() > 1) {
	  MessageUtil.handler.post(new DelayedLoadRunnable(this, actionResults));
	}
        else if (actionResults.items.size() == 1) {
	  ActionItem actionItem = actionResults.items.get(0);
	  MessageUtil.handler.post(new ShowSingleItemRunnable(this, actionItem));
	}
	else {
	  MessageUtil.handler.post(new ShowEmptyResultRunnable(this, actionResults));
	}
      }
      catch (Exception e) {
	// On any exception the dialog is closed before MessageUtil shows the exception's message.
	progressDialog.dismiss();
	MessageUtil.showMessage(this.activity, e.getMessage(), null);
      }
      // Reached after both the success path and the catch block.
      progressDialog.dismiss();
    }
}
