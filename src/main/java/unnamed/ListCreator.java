/*
 * Adapter that shows ModuleItem entries as rows with an optional thumbnail, title and subtitle.
 * The TextStyle's size type picks the thumbnail size in pixels. Images go through the
 * ModulePageLayout's image loader and placeholder, and rows are recycled through an
 * ImageTextHolder kept in each view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.ModulePageLayout;

import java.util.ArrayList;

public final class ListCreator extends BaseAdapter
{
	/**
	 * Holds ModuleItem objects, and getView casts each entry back to ModuleItem.
	 */
	private ArrayList items;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Thumbnail edge in pixels, converted once from dp in the constructor and reused for every
	 * row.
	 */
	private int thumbSize;
	private TextStyle config;

	private ModulePageLayout layout;
	
	public ListCreator(ModulePageLayout pLayout, Context pCtx, ArrayList<ModuleItem> pItems, TextStyle pConfig)
	{
		layout = pLayout;
		context = pCtx;
		items = pItems;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		config = pConfig;
		// Size types 1, 2 and 3 map to 32, 64 and 96 dp, and any other value also falls back to 96
		// dp.
		switch(pConfig.sizeType)
		{
			case 1:
				thumbSize = DensityUtil.dipToPx(context, 32);
				break;
			case 2:
				thumbSize = DensityUtil.dipToPx(context, 64);
				break;
			case 3:
				thumbSize = DensityUtil.dipToPx(context, 96);
				break;
			default :
				thumbSize = DensityUtil.dipToPx(context, 96);
				break;
		}
	}
	
	@Override
	public final int getCount()
	{
		return items.size();
	}

	@Override
	public final Object getItem(int pos)
	{
		return items.get(pos);
	}

	@Override
	public final long getItemId(int pos)
	{
		return pos;
	}

	@Override
	public final View getView(int pos, View convertView, ViewGroup parent)
	{
		ModuleItem item = (ModuleItem) items.get(pos);
		
		View statView = convertView;
		ImageTextHolder holder;
		// A recycled view is reused only when it carries a holder tag; otherwise a new row is
		// inflated and tagged.
		if (convertView !=null && convertView.getTag() !=null)
		{
			holder = (ImageTextHolder) convertView.getTag();
		}
		else
		{
			holder = new ImageTextHolder(this);
			// Inflating with a null parent means the root layout parameters from the row XML are
			// not applied.
			statView = inflater.inflate(2130903090, null);
			holder.title = (TextView) statView.findViewById(R.id.title);
			holder.subtitle = (TextView) statView.findViewById(R.id.img_title);
			holder.icon = (ImageView) statView.findViewById(R.id.img_icon);
			
			statView.setTag(holder);
		}
		// 加载图像
		if(!item.imageKey.equals(""))
		{
			// Visibility is reset on every bind because a recycled row may have been hidden for an
			// earlier item. The same holds for the title and subtitle. imageKey must be non-null
			// here, unlike title and subtitle, which are null-checked.
			holder.icon.setVisibility(View.VISIBLE);
			// thumbSize is used both to build the image URL and as the size passed to the loader.
			ModulePageLayout.getImageLoader(layout).loadImage(context, ApiClient.buildImageUrl(context, item.imageKey, thumbSize), holder.icon, ModulePageLayout.getPlaceholder(layout), thumbSize, 0, null, 0);
		}
		else
		{
			holder.icon.setVisibility(View.GONE);
		}
		// 加载文字
		if (item.title != null && !item.title.equals(""))
		{
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(item.title);
			// Colors come from the TextStyle and are applied on each bind, so recycled rows always
			// get them.
			holder.title.setTextColor(this.config.titleColor);
		}
		else
		{
			holder.title.setVisibility(View.GONE);
		}
		if (item.subtitle != null && !item.subtitle.equals(""))
		{
			holder.subtitle.setVisibility(View.VISIBLE);
			holder.subtitle.setText(item.subtitle);
			holder.subtitle.setTextColor(this.config.subtitleColor);
		}
		else
		{
			holder.subtitle.setVisibility(View.GONE);
		}
		// 返回结果
		return statView;
	}
}
