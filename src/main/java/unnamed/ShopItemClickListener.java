/*
 * Opens the media URL of a product feed item when its image view is tapped, then marks the
 * personal center view as needing a refresh.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

final class ShopItemClickListener implements View.OnClickListener
{
  private PersonalCenterListAdapter adapter;
  private FeedItem item;

  ShopItemClickListener(PersonalCenterListAdapter adapter, FeedItem item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View view)
  {
    MessageUtil.openUrl(this.adapter.activity, this.item.media.url, null);
    WeShopPersonalCenterView.setNeedRefresh(this.adapter.owner, true);
  }
}
