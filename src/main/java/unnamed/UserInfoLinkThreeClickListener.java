/*
 * Opens the third link's action URL through MessageUtil.open on the user info view's activity. The
 * FeedItem is captured at construction, and thirdLink is read only when clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopUserInfoView;

public final class UserInfoLinkThreeClickListener implements View.OnClickListener
{
	private WeShopUserInfoView userInfoView;
	private FeedItem info;
	
	public UserInfoLinkThreeClickListener(final WeShopUserInfoView userInfoView, final FeedItem info)
	{
		this.userInfoView = userInfoView;
		this.info = info;
	}
	
    @Override
	public final void onClick(View view)
	{
		MessageUtil.open(WeShopUserInfoView.getActivity(userInfoView), info.thirdLink.actionUrl, null);
	}
}
