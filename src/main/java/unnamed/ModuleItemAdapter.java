/*
 * Adapts a list of ModuleItem objects to rows of a module page list. The constructor picks an icon
 * size from the text style. getView inflates a row view once, styles it from the colour tone,
 * divider type and page colour scheme, and caches its views in an ItemHolder tag. It then fills
 * the icon, title, comment and subtitle on every call, and attaches fresh touch and click
 * listeners.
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

public final class ModuleItemAdapter extends BaseAdapter {
	
    /**
     * Raw list; getView casts each element to ModuleItem, so any other element type fails at that
     * cast.
     */
    private ArrayList items;
    private LayoutInflater inflater;
    /**
     * Icon side length in pixels, used for the icon's width and height and for the requested image
     * size.
     */
    private int iconSize;
    TextStyle style;	
    Context context;
	final ModulePageLayout pageLayout;

	public ModuleItemAdapter(ModulePageLayout pageLayout, Context context,
			 ArrayList items, TextStyle textStyle) {
		super();
		this.pageLayout = pageLayout;
		this.items = items;
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.style = textStyle;
		
		// Type 1 gives 32dp, type 2 gives 64dp, and type 3 or any other value gives 96dp.
		switch (textStyle.iconSizeType) {
		case 1:
			this.iconSize  =  DensityUtil.dipToPx(context, 32);
			break;
		case 2:
			this.iconSize  =  DensityUtil.dipToPx(context, 64);
			break;
		case 3:
			this.iconSize  =  DensityUtil.dipToPx(context, 96);
			break;
		default:
			this.iconSize  =  DensityUtil.dipToPx(context, 96);
			break;
		}
	}


	
	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		 
			ModuleItem moduleItem = (ModuleItem) items.get(position);
				     
		    ItemHolder holder;
		    
	        // A view without a holder tag is treated as new and inflated. The tone, stripe and
	        // divider styling below runs only then, so a recycled view keeps what it got when
	        // first built.
	        if (convertView == null || convertView.getTag() == null) {
	            convertView = inflater.inflate(R.layout.page_module_txt_listitem,null);
	            holder = new ItemHolder(ModuleItemAdapter.this);
	            
	            holder.titleView = (TextView) convertView.findViewById(R.id.item_title);
	            holder.iconView = (ImageView) convertView.findViewById(R.id.item_icon); 
	            holder.subtitleView = (TextView)  convertView.findViewById(R.id.item_subtitle);
	            holder.commentView = (TextView) convertView.findViewById(R.id.item_comment);	 	            
	            //设置Color-Tone
	            int textColor =  ModulePageLayout.applyColorTone(pageLayout, convertView, style.colorTone);
	            // Tones above 7 replace the background. Tones 8 and 9 stripe by position parity
	            // (position 2 is even, 3 is odd), and tone 9 uses the alternate pair.
	            if (style.colorTone > 7) {
	            	if (style.colorTone == 8) {
	            		if ((position % 2) == 0) {
	            			convertView.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).evenRowColor);
	            		} else {
	            			convertView.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).oddRowColor);
	            		}
	            	} else if (style.colorTone == 9) {
	            		if ((position % 2) == 0) {
	            			convertView.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).evenRowColorAlt);
	            		} else {
	            			convertView.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).oddRowColorAlt);
	            		}
	            	}
	            }
	            holder.titleView.setTextColor(textColor);
				holder.commentView.setTextColor(textColor);
				holder.subtitleView.setTextColor(textColor);
	            
	            // For a non-zero divider type, 1 uses the scheme's divider colour and any other
	            // value uses the alternate divider colour.
	            if (style.dividerType != 0) {	//分隔线
		            holder.dividerView = convertView.findViewById(R.id.gallery_linear_bar2);
		            holder.dividerView.setVisibility(View.VISIBLE);
		            if (style.dividerType == 1) {
		            	holder.dividerView.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).dividerColor); 
	            	} else {
	            		holder.dividerView.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).altDividerColor); 
	            	}
		            
	            }
	            
	            convertView.setTag(holder);
	        } else {	            
	            holder = (ItemHolder) convertView.getTag();
	        }
	      
	        // An empty image URL hides the icon. Otherwise the icon is sized to iconSize, and the
	        // loader fetches a URL built for that size, passing the page layout's placeholder.
	        if (!moduleItem.imageUrl.equals("")) {
	        	holder.iconView.setVisibility(View.VISIBLE);
	        	holder.iconView.getLayoutParams().width = iconSize;
	        	holder.iconView.getLayoutParams().height = iconSize;

				ModulePageLayout.getImageLoader(pageLayout).loadImage(context, 
						ApiClient.buildImageUrl(context, moduleItem.imageUrl, iconSize), holder.iconView,
						ModulePageLayout.getPlaceholder(pageLayout), iconSize, 0, null, 0);
	        } else {
	            holder.iconView.setVisibility(View.GONE);
	        }	
	        holder.titleView.setVisibility(View.VISIBLE);
	        holder.titleView.setText(Html.fromHtml(moduleItem.title));
	        if (moduleItem.comment != null && !"".equals(moduleItem.comment)) {
	            holder.commentView.setText(Html.fromHtml(moduleItem.comment));
				holder.commentView.setVisibility(View.VISIBLE);
				holder.titleView.setMinLines(1);
        	} else {
        		// With no comment the title keeps at least two lines so the row height stays the
        		// same; a row with a comment sets it back to one.
        		holder.titleView.setMinLines(2);
        		holder.commentView.setVisibility(View.GONE);
			}
	        
	        // Every branch sets visibility explicitly, because a recycled row may come from an
	        // item that had a subtitle.
	        if (moduleItem.subtitle != null && !"".equals(moduleItem.subtitle)) {
	            holder.subtitleView.setText(Html.fromHtml(moduleItem.subtitle));
	            holder.subtitleView.setVisibility(View.VISIBLE);
	        } else {
	            holder.subtitleView.setVisibility(View.GONE);
	        }
	        
	        // Listeners are replaced on every bind, so a recycled view never keeps the previous
	        // item's position or actions.
	        convertView.setClickable(true);
	        convertView.setOnTouchListener(new ItemTouchListener(ModuleItemAdapter.this, position));
			convertView.setOnClickListener(new ItemClickListener(ModuleItemAdapter.this, moduleItem));

	        return convertView;

	}
	
	
}
