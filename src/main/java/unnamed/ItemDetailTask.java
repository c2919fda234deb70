/*
 * Loads one item's details over HTTP in the background, then either opens the item in a new
 * BaseActivity or builds a detail page view inline. The constructor shows a loading dialog at
 * once. doInBackground calls loadItemDetails, which stores the parsed ItemInfo in a field.
 * onPostExecute reads that field on the UI thread, picks a path by openMode, and finally dismisses
 * the dialog. A null item or an unsuccessful status shows a message instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.component.LayoutRelative;
import cn.ralrotra.client2895051.view.WeShopDetailPageView;

public final class ItemDetailTask extends AsyncTask {
   private ItemInfo itemInfo;
   private Intent intent;
   private Context context;
   private ActionItem actionItem;
   /**
    * A negative value builds the page inside container, 0 starts the activity, and 1 starts it for
    * a result with request code 60234. Any other non-negative value builds the intent but starts
    * nothing.
    */
   private int openMode;
   private InnerItem innerItem;
   private LayoutRelative container;
   private RelativeLayout.LayoutParams layoutParams;
   private LoadingDialog progressDialog;

   @Override
   protected final Object doInBackground(Object[] params) {
      return this.loadItemDetails();
   }

   @Override
   protected final void onPostExecute(Object result) {
      ItemInfo info = (ItemInfo) result;
      // Reads the field set by loadItemDetails rather than the result argument. Both hold the same
      // object, or null when loading threw before the assignment.
      if(this.itemInfo != null) {
         if(this.itemInfo.status.success) {
            if(this.openMode >= 0) {
               this.intent = new Intent(this.context, BaseActivity.class);
               this.intent.putExtra("WeShopItemInfo", this.itemInfo);
               this.intent.putExtra("ActionItem", this.actionItem);
               this.intent.putExtra("ZID", this.actionItem.zid);
               this.intent.putExtra("ActionID", this.actionItem.actionId);
               this.intent.putExtra("SourceID", this.actionItem.sourceId);
               this.intent.putExtra("ActionParam", this.actionItem.actionParam);
               this.intent.putExtra("InnerItem", this.innerItem);
               // Without reuseTask the new activity gets FLAG_ACTIVITY_NO_HISTORY, so it leaves no
               // back-stack entry once the user moves away.
               if(!this.actionItem.reuseTask) {
                  this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
               }

               if(this.openMode == 0) {
                  this.context.startActivity(this.intent);
               } else if(this.openMode == 1) {
                  ((Activity)this.context).startActivityForResult(this.intent, 60234);
               }
            } else {
               WeShopDetailPageView detailView = new WeShopDetailPageView(this.context);
               detailView.setLayoutParams(this.layoutParams);
               // The context is cast to BaseActivity here and to Activity elsewhere, so the task
               // must be created with a BaseActivity context.
               detailView.bind((BaseActivity)this.context, this.actionItem, this.itemInfo);
               this.container.addView(detailView);
            }
         } else {
            MessageUtil.showMessage((Activity)this.context, this.itemInfo.status.message, this.itemInfo.status);
         }
      } else {
         // A null item means the request or parsing threw; a generic string resource is shown with
         // no status.
         MessageUtil.showMessage((Activity)this.context, this.context.getString(2131165199), null);
      }

      // Runs on every path, after any activity start or inline view setup.
      this.progressDialog.dismiss();
      super.onPostExecute(info);
   }

   /**
    * show() is called here, so the task has to be constructed on the UI thread.
    */
   public ItemDetailTask(Context context, ActionItem actionItem, int openMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
      this.context = context;
      this.actionItem = actionItem;
      this.openMode = openMode;
      this.innerItem = innerItem;
      this.container = container;
      this.layoutParams = layoutParams;
      this.progressDialog = LoadingDialog.create(this.context);
      this.progressDialog.show();
   }

   private ItemInfo loadItemDetails() {
      try {
         Context ctx = this.context;
         // sourceId must parse as a long. A null or non-numeric value throws, is caught below, and
         // leaves itemInfo null on a fresh task.
         long itemId = Long.parseLong(this.actionItem.sourceId);
         String url = ServerConfig.getBaseUrl(ctx, "") + "/weshop/item/WsItemDetails." + ServerConfig.pageExtension + "?itemId=" + itemId + ServerConfig.getCommonParams(ctx);
         String result = HttpClient.request(ctx, url, 0, true, false);
         this.itemInfo = new ItemInfo(result);
      } catch (Exception e) {
         // Failures are only logged; the resulting null is reported by onPostExecute.
         e.printStackTrace();
      }

      return this.itemInfo;
   }
}
