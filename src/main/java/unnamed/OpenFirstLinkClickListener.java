/*
 * Opens MyApplication.firstLinkUrl from the login view. A null or empty URL shows a short "link
 * open failed" toast. Otherwise it builds an ActionItem with type 20, actionCode 10 and the URL,
 * and passes it to MessageUtil.open with the login activity.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client2895051.MyApplication;
import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.WeShopLoginView;

public final class OpenFirstLinkClickListener implements View.OnClickListener{
	private WeShopLoginView view;
	
	public OpenFirstLinkClickListener(WeShopLoginView view){
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		if(MyApplication.firstLinkUrl == null || MyApplication.firstLinkUrl.equals("")){
			Toast.makeText(WeShopLoginView.getActivity(view), WeShopLoginView.getActivity(view).getResources().getString(R.string.link_open_failed), Toast.LENGTH_SHORT).show();
		}
		else{
			ActionItem item = new ActionItem();
			// The codes 20 and 10 go to MessageUtil.open as they stand, together with the url
			// field.
			item.type = 20;
			item.actionCode = 10;
			item.url = MyApplication.firstLinkUrl;
			
			// Jump to the related page.
			MessageUtil.open(WeShopLoginView.getActivity(view), item, null);
		}
	}
}
