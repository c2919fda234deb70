/*
 * Stand-in for the map SDK's map view (the SDK, a renderer, can't be had here): draws no map, and
 * shows each place as a tappable marker labelled with its title, at its position's rank from north
 * to south.
 */
package com.baidu.mapapi;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public final class MapView extends LinearLayout
{
	public MapView(Context context)
	{
		super(context);
		setOrientation(VERTICAL);
	}

	public void addMarker(double latitude, double longitude, String title, View.OnClickListener listener)
	{
		Button marker = new Button(getContext());
		marker.setText(title);
		marker.setTag(latitude);
		marker.setOnClickListener(listener);
		int index = 0;
		while (index < getChildCount() && (Double) getChildAt(index).getTag() >= latitude)
		{
			index++;
		}
		addView(marker, index);
	}
}
