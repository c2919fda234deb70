/*
 * Supplies the banner gallery's row views from the list it takes out of the gallery when it is
 * built. getView picks one of two layouts for each position. An item whose extra has type 1 gets
 * the product layout, with an image, a title, a price and a struck-through original price. Every
 * other item gets the plain layout, with an image, a title and a summary. Each layout stores its
 * own holder class as the view tag, so a recycled view is reused only when its tag fits the layout
 * needed; otherwise a new one is inflated. Images are sized from the gallery's image dimensions
 * and load through the activity's image loader, with the activity's default image shown meanwhile.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.CListGalleryView;

import java.util.ArrayList;

public final class BannerAdapter extends BaseAdapter {

    /**
     * The list read from the gallery in the constructor; getView casts every entry to NewsItem, so
     * entries of any other type cannot be shown.
     */
    ArrayList items;
    private BaseActivity activity;
    private LayoutInflater inflater;
    private CListGalleryView gallery;

    public BannerAdapter(CListGalleryView gallery, BaseActivity activity) {
        this.gallery = gallery;
        this.items = CListGalleryView.getBannerItems(gallery);
        this.activity = activity;
		// One inflater, taken from the activity, serves every row this adapter creates.
		inflater = (LayoutInflater) activity
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so ids are not stable across changes to the list.
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, 
            ViewGroup parent) {

        // Set only by the type-1 branch; a null extra, type 0 or any other type leaves it false
        // and falls through to the plain layout below.
        boolean isViewSet = false;

        BannerItemHolder bannerHolder;

        PlainItemHolder plainHolder;

        NewsItem item = (NewsItem) items.get(position);

        if (item.extra != null && item.extra.type != 0) {

            switch (item.extra.type) {

                case 1: {
                    isViewSet = true;
                    // A recycled view is reused only if its tag is a BannerItemHolder; a view that
                    // was built for the plain layout carries a PlainItemHolder and is discarded
                    // for a new inflation.
                    if (convertView != null && 
                        convertView.getTag() != null && 
                        (convertView.getTag() instanceof BannerItemHolder)) {
                        bannerHolder = (BannerItemHolder) convertView.getTag();
                    }
                    else {
                        bannerHolder = new BannerItemHolder();
                        convertView = inflater.
                                inflate(R.layout.banner_item_product, null);
                        bannerHolder.image = (ImageView) convertView
                            .findViewById(R.id.article_image);
                        bannerHolder.title = (TextView) convertView
                            .findViewById(R.id.article_title);
                        bannerHolder.price = (TextView) convertView
                            .findViewById(R.id.article_saleprice);
                        bannerHolder.originalPrice = (TextView) convertView
                            .findViewById(R.id.article_originalprice);
                        // The title is capped at three fifths of the screen width, computed in
                        // integer math: a 1080 px screen gives 1080 * 3 / 5 = 648 px.
                        bannerHolder.title.getLayoutParams().width = 
                            activity.screenWidth * 3 / 5;
                        convertView.setTag(bannerHolder);
                    }
                    // An empty image URL hides the image view and skips loading, so a recycled
                    // view does not keep showing the previous product's picture.
                    if (! item.extra.product.imageUrl.equals("")) {
                        bannerHolder.image.setVisibility(View.VISIBLE);
                        // The product image is made square, with both sides set to the gallery's
                        // image width.
                        bannerHolder.image.getLayoutParams().width = 
                            CListGalleryView.getImageWidth(gallery);
                        bannerHolder.image.getLayoutParams().height = 
                            CListGalleryView.getImageWidth(gallery);
                        // Only the width is passed for the request and the target size; height is
                        // given as 0, unlike the plain branch, which passes both dimensions.
                        activity.imageLoader
                            .loadImage(activity, ApiClient.buildImageUrl(activity, item.extra.product.imageUrl, 
                            CListGalleryView.getImageWidth(gallery), 0), bannerHolder.image, 
                            activity.defaultImage, CListGalleryView.getImageWidth(gallery), 0, null, 0);
                    }
                    else {
                        bannerHolder.image.setVisibility(View.GONE);
                    }
                    // 文章标题
                    if (! item.extra.product.title.equals("")) {
                        bannerHolder.title.setVisibility(View.VISIBLE);
                        bannerHolder.title.setText(
                            Html.fromHtml(item.extra.product.title));
                    }
                    else {
                        bannerHolder.title.setVisibility(View.GONE);
                    }
                    // 价格
                    if (! item.extra.product.price.equals("")) {
                        // The string resource price_0 picks the format: "0" prefixes the currency
                        // unit to the raw price, "2" formats the price and appends a fixed suffix,
                        // and any other value formats it and prefixes the unit.
                        bannerHolder.price.setVisibility(View.VISIBLE);
                        // 根据价格设置显示不同
                        if (activity.getString(R.string.price_0).
                                equals("0")) {
                            bannerHolder.price.setText(
                                activity.getString(R.string.unit_rmb) + 
                                item.extra.product.price);
                        }
                        else if (activity.getString(R.string.price_0).
                                    equals("2")) {
                            String price = DensityUtil
                                .formatPrice(item.extra.product.price);
                            bannerHolder.price.setText(price + "\u5186");
                        }
                        else {
                            String price = DensityUtil
                                .formatPrice(item.extra.product.price);
                            bannerHolder.price.setText(
                                activity.getString(R.string.unit_rmb) + price);
                        }
                    }
                    else {
                        bannerHolder.price.setVisibility(View.GONE);
                    }
                    // 原价
                    if (! item.extra.product.originalPrice.equals("0") &&
                        ! item.extra.product.originalPrice.equals("")) {
                        // Shown only when the original price is neither "0" nor empty; its raw
                        // text gets the unit prefix without going through formatPrice, unlike the
                        // current price.
                        bannerHolder.originalPrice.setVisibility(
                            View.VISIBLE);
                        bannerHolder.originalPrice.setText(
                            activity.getString(R.string.unit_rmb) + 
                            item.extra.product.originalPrice);
                        // Strike-through is added to the paint's other flags.
                        bannerHolder.originalPrice.getPaint()
                            .setFlags(bannerHolder.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    else {
                        // Hidden for "0" or empty, so a recycled row never shows a stale original
                        // price.
                        bannerHolder.originalPrice.setVisibility(
                            View.GONE);
                    }

                    break;
                }
                default:
                    break;
            }
        }

        // Reached for every item the product branch did not handle.
        if (! isViewSet) {
            // Logs a fixed message every time a plain-layout row is bound.
            ApiClient.log("\u5927\u56fe\u8f6e\u64ad\u5217\u8868 view new");
            // Reuse requires a PlainItemHolder tag, which keeps product-layout views out of this
            // branch.
            if (convertView != null && 
                convertView.getTag() != null && 
                (convertView.getTag() instanceof PlainItemHolder)) {
                plainHolder = (PlainItemHolder) convertView.getTag();
            }
            else {
                plainHolder = new PlainItemHolder();
                convertView = inflater.
                    inflate(R.layout.banner_item, null);
                // 设置大图轮播最小宽度高度
                plainHolder.image = (ImageView) convertView
                    .findViewById(R.id.article_image);
                // Both minimums use the image width, giving a square minimum; they are set only
                // when the view is first inflated, and recycled views keep them.
                plainHolder.image.setMinimumHeight(CListGalleryView.getImageWidth(gallery));
                plainHolder.image.setMinimumWidth(CListGalleryView.getImageWidth(gallery));
                plainHolder.title = (TextView) convertView
                    .findViewById(R.id.banner_title);
                plainHolder.subtitle = (TextView) convertView
                    .findViewById(R.id.article_summary);
                convertView.setTag(plainHolder);
            }

            // Unlike the product branch, the plain image is requested and sized with both the
            // gallery's width and its height.
            activity.imageLoader
                .loadImage(activity, ApiClient.buildImageUrl(activity, item.imageUrl, 
                CListGalleryView.getImageWidth(gallery), CListGalleryView.getImageHeight(gallery)), 
                plainHolder.image, activity.defaultImage, CListGalleryView.getImageWidth(gallery), 
                CListGalleryView.getImageHeight(gallery), null, 0);
            // Empty text hides the view; non-empty text is parsed as HTML before display, and the
            // summary is handled the same way below.
            if (item.title.equals("")) {
                plainHolder.title.setVisibility(View.GONE);
            }
            else {
                plainHolder.title.setVisibility(View.VISIBLE);
                plainHolder.title.setText(Html.fromHtml(item.title));
            }
            if (item.summary.equals("")) {
                plainHolder.subtitle.setVisibility(View.GONE);
            }
            else {
                plainHolder.subtitle.setVisibility(View.VISIBLE);
                plainHolder.subtitle.setText(Html.fromHtml(item.summary));
            }
        }
        // Returns either the recycled view or the newly inflated one, whichever branch set it.
        return convertView;
    }

}
