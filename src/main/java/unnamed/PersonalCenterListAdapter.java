/*
 * Shows a list of FeedItem objects in the personal center with two row layouts. Type 3 items get a
 * product row held in ProductViewHolder, and type 4 items get an image-list row held in
 * ImageListViewHolder. getItemViewType maps these to view types 0 and 1, so rows are recycled only
 * within their own layout. Each row fills the avatar, nickname and content text, then attaches a
 * click listener that opens one of the item's URLs and sets the owner's refresh flag.
 */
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

public final class PersonalCenterListAdapter
  extends BaseAdapter
{
  final WeShopPersonalCenterView owner;
  BaseActivity activity;
  /**
   * The constructor replaces this list with the caller's own list, and the adapter reads that list
   * directly.
   */
  ArrayList items = new ArrayList();
  private LayoutInflater layoutInflater;
  
  public PersonalCenterListAdapter(WeShopPersonalCenterView owner, BaseActivity activity, ArrayList items)
  {
    this.owner = owner;
    this.activity = activity;
    this.items = items;
    this.layoutInflater = LayoutInflater.from(this.activity);
  }
  
  public final int getCount()
  {
    return this.items.size();
  }
  
  public final Object getItem(int position)
  {
    return this.items.get(position);
  }
  
  public final long getItemId(int position)
  {
    return position;
  }

  // Rows of type 3 and 4 are recycled apart, so a recycled view carries the holder of its type.
  public final int getViewTypeCount()
  {
    return 2;
  }

  public final int getItemViewType(int position)
  {
    // Every type other than 4, including 3 and any unknown type, maps to view type 0, the product
    // row's type.
    return ((FeedItem)this.items.get(position)).type == 4 ? 1 : 0;
  }
  
  /**
   * Returns null for a null item or an unknown type; a recycled view carries the holder of the
   * same type.
   */
  public final View getView(int position, View convertView, ViewGroup parent) {
    View row = null;
    FeedItem item = (FeedItem)this.items.get(position);
    if (item != null) {
      switch (item.type) {
      case 3: {
        ProductViewHolder productHolder;
        // Child views are looked up once per inflated row and cached in the holder stored as its
        // tag.
        if (convertView == null) {
          productHolder = new ProductViewHolder(this.owner);
          convertView = this.layoutInflater.inflate(2130903058, null);
          productHolder.avatar = ((RoundImageView)convertView.findViewById(2131361890));
          productHolder.titleView = ((TextView)convertView.findViewById(2131361976));
          productHolder.nameView = ((TextView)convertView.findViewById(2131361826));
          productHolder.priceView = ((TextView)convertView.findViewById(2131361825));
          productHolder.detailView = ((TextView)convertView.findViewById(2131361829));
          productHolder.divider = convertView.findViewById(2131361977);
          productHolder.actionLayout = ((LinearLayout)convertView.findViewById(2131361869));
          productHolder.imageLayout = ((LinearLayout)convertView.findViewById(2131361824));
          productHolder.arrowView = ((ImageView)convertView.findViewById(2131361868));
          convertView.setTag(productHolder);
        } else {
          productHolder = (ProductViewHolder)convertView.getTag();
        }
        // Divider, title and action area are hidden on every bind, so a product row never shows
        // them, whatever the recycled row held before.
        productHolder.divider.setVisibility(View.GONE);
        productHolder.titleView.setVisibility(View.GONE);
        productHolder.actionLayout.setVisibility(View.GONE);
        // An empty or null avatar, name or content clears what a recycled row showed.
        if ((item.user.avatarUrl != null) && (!item.user.avatarUrl.equals(""))) {
          // The avatar is requested as a 50 dp square; on a screen where 50 dp is 100 px, the URL
          // asks for 100 px and the view is sized 100 x 100.
          this.activity.imageLoader.display(this.activity, ApiClient.buildImageUrl(this.activity, item.user.avatarUrl, DensityUtil.dipToPx(this.activity, 50.0F)), productHolder.avatar, DensityUtil.dipToPx(this.activity, 50.0F), DensityUtil.dipToPx(this.activity, 50.0F), null, 0);
        } else {
          productHolder.avatar.setImageDrawable(null);
        }
        if ((item.user.nickname != null) && (!item.user.nickname.equals(""))) {
          productHolder.nameView.setText(item.user.nickname);
        } else {
          productHolder.nameView.setText("");
        }
        if ((item.content != null) && (!item.content.equals(""))) {
          productHolder.priceView.setText(item.content);
        } else {
          productHolder.priceView.setText("");
        }
        if ((item.media.imageUrls != null) && (!item.media.imageUrls.isEmpty())) {
          // The first media image is requested at imageLayout's current width and height and shown
          // in arrowView, the view that also takes the click.
          this.activity.imageLoader.display(this.activity, ApiClient.buildImageUrl(this.activity, item.media.imageUrls.get(0), productHolder.imageLayout.getWidth()), productHolder.arrowView, productHolder.imageLayout.getWidth(), productHolder.imageLayout.getHeight(), null, 0);
        }
        if ((item.media.text != null) && (!item.media.text.equals(""))) {
          productHolder.detailView.setText(item.media.text);
        }
        // A new listener is bound on every bind, so a recycled row opens the current item's media
        // URL.
        productHolder.arrowView.setOnClickListener(new ShopItemClickListener(this, item));
        break;
      }
      case 4: {
        ImageListViewHolder imageListHolder;
        if (convertView == null) {
          imageListHolder = new ImageListViewHolder(this.owner);
          convertView = this.layoutInflater.inflate(2130903048, null);
          imageListHolder.avatar = ((RoundImageView)convertView.findViewById(2131361890));
          imageListHolder.titleView = ((TextView)convertView.findViewById(2131361976));
          imageListHolder.nameView = ((TextView)convertView.findViewById(2131361826));
          imageListHolder.priceView = ((TextView)convertView.findViewById(2131361825));
          imageListHolder.detailView = ((TextView)convertView.findViewById(2131361829));
          imageListHolder.divider = convertView.findViewById(2131361977);
          imageListHolder.actionLayout = ((LinearLayout)convertView.findViewById(2131361828));
          imageListHolder.arrowView = ((ImageView)convertView.findViewById(2131361827));
          imageListHolder.imageList = ((LayoutImageView)convertView.findViewById(2131361830));
          convertView.setTag(imageListHolder);
        } else {
          imageListHolder = (ImageListViewHolder)convertView.getTag();
        }
        // Image-list rows hide the divider and title but leave the action area visible, because
        // that area carries the detail click listener.
        imageListHolder.divider.setVisibility(View.GONE);
        imageListHolder.titleView.setVisibility(View.GONE);
        // These avatar, nickname and content steps match the product row's and likewise clear the
        // views when a value is empty or null.
        if ((item.user.avatarUrl != null) && (!item.user.avatarUrl.equals(""))) {
          this.activity.imageLoader.display(this.activity, ApiClient.buildImageUrl(this.activity, item.user.avatarUrl, DensityUtil.dipToPx(this.activity, 50.0F)), imageListHolder.avatar, DensityUtil.dipToPx(this.activity, 50.0F), DensityUtil.dipToPx(this.activity, 50.0F), null, 0);
        } else {
          imageListHolder.avatar.setImageDrawable(null);
        }
        if ((item.user.nickname != null) && (!item.user.nickname.equals(""))) {
          imageListHolder.nameView.setText(item.user.nickname);
        } else {
          imageListHolder.nameView.setText("");
        }
        if ((item.content != null) && (!item.content.equals(""))) {
          imageListHolder.priceView.setText(item.content);
        } else {
          imageListHolder.priceView.setText("");
        }
        // The detail title is set as it is, and the arrow shows only when detail.showArrow is
        // true.
        imageListHolder.detailView.setText(item.detail.title);
        if (item.detail.showArrow)
          imageListHolder.arrowView.setVisibility(View.VISIBLE);
        else {
          imageListHolder.arrowView.setVisibility(View.GONE);
        }
        // A tap on the action area opens item.detail.detailUrl through
        // ShopItemDetailClickListener.
        imageListHolder.actionLayout.setOnClickListener(new ShopItemDetailClickListener(this, item));
        // When URLs exist, each string is wrapped in an ImageUrl in the same order and the list
        // goes to the LayoutImageView; three URLs give three ImageUrl objects.
        if (item.detail.imageUrls != null) {
          imageListHolder.imageList.setVisibility(View.VISIBLE);
          List images = new ArrayList();
          for (int i = 0; i < item.detail.imageUrls.size(); i++) {
            ImageUrl image = new ImageUrl();
            image.url = item.detail.imageUrls.get(i);
            images.add(image);
          }
          imageListHolder.imageList.setImageResource(this.activity, images);
          // This break skips the GONE below, so only a null URL list hides the image list.
          break;
        }
        imageListHolder.imageList.setVisibility(View.GONE);
        break;
      }
      default:
        break;
      }
      // For an unknown type, the incoming convertView is returned as it came, which may be a
      // recycled row or null.
      row = convertView;
    }
    return row;
  }
}
