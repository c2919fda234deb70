/*
 * Submits an order on the worker thread started by OrderSubmitButtonClickListener. It builds a
 * request URL from the quantity, item, SKU, comment, receiver, order identity and delivery type,
 * sends it through HttpClient, and parses the reply into SubmitResponse. On success it opens
 * WeShopPayActivity when payment is needed, or otherwise BaseActivity with a buyok flag; both use
 * request code 60234. Server-reported failures and exceptions are shown on the view through its
 * handler.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.WeShopPayActivity;
import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

import java.net.URLEncoder;

final class OrderSubmitTask implements Runnable {
    final OrderSubmitButtonClickListener clickListener;

    OrderSubmitTask(OrderSubmitButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void run() {
        try {
            if (!WeShopOrderSubmitView.getCommentInput(clickListener.view).getText().equals("")) {
                WeShopOrderSubmitView.setComment(clickListener.view, WeShopOrderSubmitView.getCommentInput(clickListener.view).getText().toString());
            }
            BaseActivity activity = WeShopOrderSubmitView.getActivity(clickListener.view);
            // Only the comment is URL-encoded, because it is free text; the other values are
            // appended as they are, and ServerConfig's common parameters go last.
            StringBuilder url = new StringBuilder().append(ServerConfig.getBaseUrl(activity, "")).append("/weshop/order/WsOrderSubmit.").append(ServerConfig.pageExtension).append("?BuyCount=").append(WeShopOrderSubmitView.getSkuInfo(clickListener.view).quantity).append("&ItemId=").append(WeShopOrderSubmitView.getSkuInfo(clickListener.view).itemId).append("&SkuId=").append(WeShopOrderSubmitView.getSkuInfo(clickListener.view).skuId).append("&BuyComment=").append(URLEncoder.encode(WeShopOrderSubmitView.getComment(clickListener.view))).append("&ReceiverId=").append(WeShopOrderSubmitView.getReceiverId(clickListener.view)).append("&OrderIdentity=").append(WeShopOrderSubmitView.getOrderInfo(clickListener.view).orderIdentity).append("&deliver=").append(WeShopOrderSubmitView.getDeliverType(clickListener.view)).append(ServerConfig.getCommonParams(activity));
            SubmitResponse response = new SubmitResponse(HttpClient.request(activity, url.toString(), 0, true, false));
            // The progress dialog closes as soon as a reply is parsed, before the success check,
            // so every later path runs with it closed.
            WeShopOrderSubmitView.getProgressDialog(clickListener.view).dismiss();
            if (response.status.success) {
                if (response.needPay) {
                    Intent payIntent = new Intent(WeShopOrderSubmitView.getActivity(clickListener.view), WeShopPayActivity.class);
                    // Both branches read the order's first receiver, but the pay path sends its
                    // uid and the finish path sends its userId, both under the toUID key.
                    payIntent.putExtra("toUID", WeShopOrderSubmitView.getOrderInfo(clickListener.view).receivers.get(0).uid);
                    payIntent.putExtra("TID", response.tid);
                    payIntent.putExtra("PayTypeList", response.payTypes);
                    // Both branches share request code 60234, so the activity's result handling
                    // sees the same code whichever screen was opened.
                    WeShopOrderSubmitView.getActivity(clickListener.view).startActivityForResult(payIntent, 60234);
                } else {
                    Intent finishIntent = new Intent(WeShopOrderSubmitView.getActivity(clickListener.view), BaseActivity.class);
                    ActionItem actionItem = new ActionItem();
                    actionItem.type = 200003;
                    finishIntent.putExtra("buyok", true);
                    finishIntent.putExtra("toUID", WeShopOrderSubmitView.getOrderInfo(clickListener.view).receivers.get(0).userId);
                    finishIntent.putExtra("ActionItem", actionItem);
                    WeShopOrderSubmitView.getActivity(clickListener.view).startActivityForResult(finishIntent, 60234);
                }
            } else {
                // A failure reported by the server is posted to the handler because this code runs
                // on a worker thread.
                WeShopOrderSubmitView.getHandler(clickListener.view).post(new OrderSubmitErrorRunnable(this, response));
            }
        } catch (Exception e) {
            // Any failure, including network and parsing, closes the dialog and says that the
            // order was not placed.
            WeShopOrderSubmitView.getProgressDialog(clickListener.view).dismiss();
            e.printStackTrace();
            WeShopOrderSubmitView.getHandler(clickListener.view).post(new Runnable() {
                @Override
                public final void run() {
                    WeShopOrderSubmitView.showError(clickListener.view, WeShopOrderSubmitView.getActivity(clickListener.view), WeShopOrderSubmitView.getActivity(clickListener.view).getString(R.string.finish_failed));
                }
            });
        }
    }
}
