/*
 * Adapter that shows each ModuleElement as an image with an optional title. The image size is
 * fixed once in the constructor from the screen width, config.columnCount and config.styleType.
 * getView recycles rows through ItemViewHolder and takes the image URL from the element or, for a
 * link of type 2, from the linked article.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.ModulePageLayout;

import java.util.ArrayList;

/**
 * 元素列表的适配器，显示图片和标题
 */
public final class ItemAdapter extends BaseAdapter {
    private ModulePageLayout layout;
	private ArrayList<ModuleElement> items;
	private Context context;
	private LayoutInflater inflater;
    private TextStyle config;

    /**
     * Title handling: modes 0, 1 and 3 show the title unless config.hideTitle is set, mode 2 hides
     * it, and only modes 0 and 1 set its text.
     */
    private int displayMode = 0;
	private int itemWidth;
	private int itemHeight;
	
	public ItemAdapter(ModulePageLayout modulePageLayout, Context context, ArrayList<ModuleElement> items,
			int displayMode, TextStyle config) {
		super();
		this.layout = modulePageLayout;
		this.items = items;
		this.context =context;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.config = config;

		// A columnCount of 0 or less means one item fills the whole width; 720 pixels over 3
		// columns gives 240.
		if (config.columnCount > 0){
			itemWidth = ModulePageLayout.getScreenWidth(modulePageLayout) / config.columnCount;
		}
		else {
			itemWidth = ModulePageLayout.getScreenWidth(modulePageLayout);
		}
		
		// The height is a ratio of itemWidth. With itemWidth 240, styles 0 and 5 give 148 (240 *
		// 1000 / 1618), style 4 gives 135, style 6 gives 40, and unknown styles fall back to 3:4,
		// which is 180.
		switch(config.styleType){
		case 0:
			itemHeight = itemWidth * 1000 / 1618;
			break;
		case 1:
			itemHeight = itemWidth;
			break;
		case 2:
			itemHeight = itemWidth * 3 / 4;
			break;
		case 3:
			itemHeight = itemWidth / 2;
			break;
		case 4:
			itemHeight = itemWidth * 9 / 16;
			break;
		case 5:
			itemHeight = itemWidth * 1000 / 1618;
			break;
		case 6:
			itemHeight = itemWidth / 6;
			break;
		case 7:
			itemHeight = itemWidth / 3;
			break;
		default:
			itemHeight = itemWidth * 3 / 4;
		}
		this.displayMode = displayMode;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public int getItemWidth(){
		return itemWidth;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder = null;
		ModuleElement element = items.get(position);
		
		if (convertView == null){
			holder = new ItemViewHolder(this);
			// Sizes and title visibility are applied only when a row is first inflated. Recycled
			// rows keep them, which works because itemWidth, itemHeight and displayMode are set
			// only in the constructor.
			convertView = inflater.inflate(R.layout.item_view_list, null);
			holder.image = (ImageView) convertView.findViewById(R.id.list_image);
			holder.image.getLayoutParams().width = itemWidth;
			holder.image.getLayoutParams().height = itemHeight;
			holder.title = (TextView) convertView.findViewById(R.id.list_title);
			switch(displayMode){
			case 0:
			case 1:
			case 3:
				if (!config.hideTitle) {
					holder.title.setVisibility(TextView.VISIBLE);
					holder.title.getLayoutParams().width = itemWidth;
				}
				else {
					holder.title.setVisibility(TextView.GONE);
				}
				break;
			case 2:
				holder.title.setVisibility(TextView.GONE);
				break;
			}
			convertView.setTag(holder);
		}
		else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		
		// For a type 2 link with an article, the element's own image wins. An empty cover URL, or
		// an empty article imageUrl when there is no cover, leaves imgUrl empty.
		String imgUrl = "";
        if (element.link.type == 2 && element.link.article != null ) {
            if (element.imageUrl.equals("")) {
                // 元素自身没有图片时，取链接目标的图片
                if (element.link.article.cover != null) {
                    if ( ! element.link.article.cover.url.equals("")) {
                        imgUrl = element.link.article.cover.url;
                    }
                } else {
                    if ( ! element.link.article.imageUrl.equals("")) {
                        imgUrl = element.link.article.imageUrl;
                    }
                }
            } else {
                imgUrl = element.imageUrl;
            }
        }
        else {
            imgUrl = element.imageUrl;
        }

		if(!imgUrl.equals("")){
			// The requested URL carries itemWidth and itemHeight, and the loader gets the layout's
			// placeholder to show.
			ModulePageLayout.getImageLoader(layout).loadImage(
					context,
					ApiClient.buildImageUrl(context,
							imgUrl,
							itemWidth,
							itemHeight),
					holder.image,
					ModulePageLayout.getPlaceholder(layout), itemWidth, itemHeight, null, 0);
		} else {
			// Clearing matters for recycled rows, which would otherwise keep the previous
			// element's picture.
			holder.image.setImageDrawable(null);
		}

		// Visibility is set again on every bind, so a recycled row whose old title was hidden
		// shows again when the new title is non-empty. Titles are parsed as HTML.
		if (displayMode <= 1 && !config.hideTitle){
			if(!element.title.equals("")){
				holder.title.setVisibility(TextView.VISIBLE);
				holder.title.setText(Html.fromHtml(element.title));
			}
			else {
				holder.title.setVisibility(TextView.GONE);
			}
		}
		
		return convertView;
	}
}
