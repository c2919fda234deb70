/*
 * Shows the product bar for the product attached to a chat message. It searches the view's product
 * list for a matching id. On a match it sizes the product image to a square, loads the image,
 * fills in name and price, slides the bar in and binds the close button to HideBarClickListener.
 * With no product list or no match, nothing happens.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import cn.ralrotra.client2895051.view.WeShopMessageHistroyListView;

import java.util.Iterator;

final class MessageProductClickListener implements View.OnClickListener {
	private MessageItem item;
	final MessageListAdapter adapter;

	MessageProductClickListener(MessageListAdapter adapter, MessageItem item) {
		super();
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		if(WeShopMessageHistroyListView.getProducts(this.adapter.view) != null) {
			Iterator iterator = WeShopMessageHistroyListView.getProducts(this.adapter.view).iterator();
			while(true) {
				if(!iterator.hasNext()) {
					break;
				}

				ProductItem product = (ProductItem) iterator.next();
				if(product.id != this.item.productId) {
					continue;
				}

				// The square side is three fifths of the screen width, e.g. 1080 px gives 648 px,
				// used for both the layout and the image URL.
				int imageSize = this.adapter.activity.screenWidth * 3 / 5;
				WeShopMessageHistroyListView.getProductImage(this.adapter.view).getLayoutParams().width = imageSize;
				WeShopMessageHistroyListView.getProductImage(this.adapter.view).getLayoutParams().height = imageSize;
				WeShopMessageHistroyListView.getProductImage(this.adapter.view).setScaleType(ImageView.ScaleType.FIT_XY);
				this.adapter.activity.imageLoader.loadImage(this.adapter.activity, ApiClient.buildImageUrl(this.adapter.activity, product.image, imageSize, imageSize), WeShopMessageHistroyListView.getProductImage(
						this.adapter.view), this.adapter.activity.defaultImage, imageSize, imageSize, null, 0);
				WeShopMessageHistroyListView.getProductName(this.adapter.view).setText(product.name);
				WeShopMessageHistroyListView.getProductPrice(this.adapter.view).setText(product.price.format());
				WeShopMessageHistroyListView.getProductBar(this.adapter.view).setVisibility(View.VISIBLE);
				// slides the product bar in from above
				TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, this.adapter.activity.screenHeight * -1f, 0.0f);
				// ProductAnimationListener turns the arrow to 180 degrees when the slide starts
				// and to 360 when it ends.
				animation.setAnimationListener(new ProductAnimationListener(this));
				animation.setDuration(500);
				WeShopMessageHistroyListView.getProductBar(this.adapter.view).startAnimation(animation);
				WeShopMessageHistroyListView.getCloseButton(this.adapter.view).setOnClickListener(new HideBarClickListener(this));
				// Stops at the first match, so with duplicate ids only the first product is shown.
				break;
			}
		}
	}
}
