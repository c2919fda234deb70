/*
 * bind builds a map and adds one marker, titled with the entry's title, for each entry that has a
 * place; entries without a place are skipped. Tapping a marker starts MapCardActivity with that
 * place as the MapCard extra.
 */
package cn.ralrotra.client2895051.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.mapapi.MapView;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.MapCardActivity;
import unnamed.ActionListResult;
import unnamed.NewsItem;

/**
 * An action's entries at their places on the map; a tapped place opens its card.
 */
public class CListMapView extends LinearLayout
{
	public CListMapView(Context context)
	{
		super(context);
	}

	public void bind(final BaseActivity activity, ActionListResult result)
	{
		// A new map is made on each bind and added to this layout, so binding twice adds a second
		// map.
		MapView map = new MapView(activity);
		for (final NewsItem entry : result.entries)
		{
			if (entry.place != null)
			{
				map.addMarker(entry.place.latitude, entry.place.longitude, entry.title, new View.OnClickListener()
				{
					public void onClick(View v)
					{
						activity.startActivity(new Intent(activity, MapCardActivity.class).putExtra("MapCard", entry.place));
					}
				});
			}
		}
		addView(map, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
}
