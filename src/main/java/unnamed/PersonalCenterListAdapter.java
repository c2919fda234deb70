package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.component.LayoutImageView;
import cn.ralrotra.client2895051.component.RoundImageView;
import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the personal center feed; only item types 3 and 4 get a row view.
 */
public final class PersonalCenterListAdapter
  extends BaseAdapter
{
  final WeShopPersonalCenterView owner;
  BaseActivity activity;
  ArrayList items = new ArrayList();
  private LayoutInflater layoutInflater;
  
  public PersonalCenterListAdapter(WeShopPersonalCenterView paramWeShopPersonalCenterView, BaseActivity paramBaseActivity, ArrayList paramArrayList)
  {
    this.owner = paramWeShopPersonalCenterView;
    this.activity = paramBaseActivity;
    this.items = paramArrayList;
    this.layoutInflater = LayoutInflater.from(this.activity);
  }
  
  public final int getCount()
  {
    return this.items.size();
  }
  
  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }
  
  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  // Rows of type 3 and 4 are recycled apart, so a recycled view carries the holder of its type.
  public final int getViewTypeCount()
  {
    return 2;
  }

  public final int getItemViewType(int paramInt)
  {
    return ((FeedItem)this.items.get(paramInt)).type == 4 ? 1 : 0;
  }
  
  /**
   * Returns null for a null item or an unknown type; a recycled view carries the holder of the
   * same type.
   */
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    View localView = null;
    FeedItem localFeedItem = (FeedItem)this.items.get(paramInt);
    if (localFeedItem != null) {
      switch (localFeedItem.type) {
      case 3: {
        ProductViewHolder localProductViewHolder;
        if (paramView == null) {
          localProductViewHolder = new ProductViewHolder(this.owner);
          // Holders are built once per inflated view and kept in its tag, so lookups are skipped
          // on reuse.
          paramView = this.layoutInflater.inflate(2130903058, null);
          localProductViewHolder.avatar = ((RoundImageView)paramView.findViewById(2131361890));
          localProductViewHolder.titleView = ((TextView)paramView.findViewById(2131361976));
          localProductViewHolder.nameView = ((TextView)paramView.findViewById(2131361826));
          localProductViewHolder.priceView = ((TextView)paramView.findViewById(2131361825));
          localProductViewHolder.detailView = ((TextView)paramView.findViewById(2131361829));
          localProductViewHolder.divider = paramView.findViewById(2131361977);
          localProductViewHolder.actionLayout = ((LinearLayout)paramView.findViewById(2131361869));
          localProductViewHolder.imageLayout = ((LinearLayout)paramView.findViewById(2131361824));
          localProductViewHolder.arrowView = ((ImageView)paramView.findViewById(2131361868));
          paramView.setTag(localProductViewHolder);
        } else {
          localProductViewHolder = (ProductViewHolder)paramView.getTag();
        }
        // Hidden on every bind because a recycled view may have had them shown.
        localProductViewHolder.divider.setVisibility(8);
        localProductViewHolder.titleView.setVisibility(8);
        localProductViewHolder.actionLayout.setVisibility(8);
        // An empty or null avatar, name or content clears what a recycled row showed.
        if ((localFeedItem.user.avatarUrl != null) && (!localFeedItem.user.avatarUrl.equals(""))) {
          this.activity.imageLoader.display(this.activity, ApiClient.buildImageUrl(this.activity, localFeedItem.user.avatarUrl, DensityUtil.dipToPx(this.activity, 50.0F)), localProductViewHolder.avatar, DensityUtil.dipToPx(this.activity, 50.0F), DensityUtil.dipToPx(this.activity, 50.0F), null, 0);
        } else {
          localProductViewHolder.avatar.setImageDrawable(null);
        }
        if ((localFeedItem.user.nickname != null) && (!localFeedItem.user.nickname.equals(""))) {
          localProductViewHolder.nameView.setText(localFeedItem.user.nickname);
        } else {
          localProductViewHolder.nameView.setText("");
        }
        if ((localFeedItem.content != null) && (!localFeedItem.content.equals(""))) {
          localProductViewHolder.priceView.setText(localFeedItem.content);
        } else {
          localProductViewHolder.priceView.setText("");
        }
        if ((localFeedItem.media.imageUrls != null) && (!localFeedItem.media.imageUrls.isEmpty())) {
          // Uses the first image only, sized to the current layout width, which is zero before the
          // first layout pass.
          this.activity.imageLoader.display(this.activity, ApiClient.buildImageUrl(this.activity, (String)localFeedItem.media.imageUrls.get(0), localProductViewHolder.imageLayout.getWidth()), localProductViewHolder.arrowView, localProductViewHolder.imageLayout.getWidth(), localProductViewHolder.imageLayout.getHeight(), null, 0);
        }
        if ((localFeedItem.media.text != null) && (!localFeedItem.media.text.equals(""))) {
          localProductViewHolder.detailView.setText(localFeedItem.media.text);
        }
        // A new listener per bind so the click opens the URL of the item now shown.
        localProductViewHolder.arrowView.setOnClickListener(new ShopItemClickListener(this, localFeedItem));
        break;
      }
      case 4: {
        ImageListViewHolder localImageListViewHolder;
        if (paramView == null) {
          localImageListViewHolder = new ImageListViewHolder(this.owner);
          paramView = this.layoutInflater.inflate(2130903048, null);
          localImageListViewHolder.avatar = ((RoundImageView)paramView.findViewById(2131361890));
          localImageListViewHolder.titleView = ((TextView)paramView.findViewById(2131361976));
          localImageListViewHolder.nameView = ((TextView)paramView.findViewById(2131361826));
          localImageListViewHolder.priceView = ((TextView)paramView.findViewById(2131361825));
          localImageListViewHolder.detailView = ((TextView)paramView.findViewById(2131361829));
          localImageListViewHolder.divider = paramView.findViewById(2131361977);
          localImageListViewHolder.actionLayout = ((LinearLayout)paramView.findViewById(2131361828));
          paramView.findViewById(2131361824);
          localImageListViewHolder.arrowView = ((ImageView)paramView.findViewById(2131361827));
          localImageListViewHolder.imageList = ((LayoutImageView)paramView.findViewById(2131361830));
          paramView.setTag(localImageListViewHolder);
        } else {
          localImageListViewHolder = (ImageListViewHolder)paramView.getTag();
        }
        localImageListViewHolder.divider.setVisibility(8);
        localImageListViewHolder.titleView.setVisibility(8);
        if ((localFeedItem.user.avatarUrl != null) && (!localFeedItem.user.avatarUrl.equals(""))) {
          this.activity.imageLoader.display(this.activity, ApiClient.buildImageUrl(this.activity, localFeedItem.user.avatarUrl, DensityUtil.dipToPx(this.activity, 50.0F)), localImageListViewHolder.avatar, DensityUtil.dipToPx(this.activity, 50.0F), DensityUtil.dipToPx(this.activity, 50.0F), null, 0);
        } else {
          localImageListViewHolder.avatar.setImageDrawable(null);
        }
        if ((localFeedItem.user.nickname != null) && (!localFeedItem.user.nickname.equals(""))) {
          localImageListViewHolder.nameView.setText(localFeedItem.user.nickname);
        } else {
          localImageListViewHolder.nameView.setText("");
        }
        if ((localFeedItem.content != null) && (!localFeedItem.content.equals(""))) {
          localImageListViewHolder.priceView.setText(localFeedItem.content);
        } else {
          localImageListViewHolder.priceView.setText("");
        }
        // Unlike the fields above, the title is set even when null.
        localImageListViewHolder.detailView.setText(localFeedItem.detail.title);
        if (localFeedItem.detail.showArrow)
          localImageListViewHolder.arrowView.setVisibility(0);
        else {
          localImageListViewHolder.arrowView.setVisibility(8);
        }
        localImageListViewHolder.actionLayout.setOnClickListener(new ShopItemDetailClickListener(this, localFeedItem));
        // Without image URLs the image strip is hidden so a reused row shows none.
        if (localFeedItem.detail.imageUrls != null) {
          localImageListViewHolder.imageList.setVisibility(0);
          List localList = new ArrayList();
          for (int i = 0; i < localFeedItem.detail.imageUrls.size(); i++) {
            ImageUrl localImageUrl = new ImageUrl();
            localImageUrl.url = ((String)localFeedItem.detail.imageUrls.get(i));
            localList.add(localImageUrl);
          }
          localImageListViewHolder.imageList.setImageResource(this.activity, localList);
          break;
        }
        localImageListViewHolder.imageList.setVisibility(8);
        break;
      }
      default:
        break;
      }
      // The row view is returned only for a non-null item.
      localView = paramView;
    }
    return localView;
  }
}
