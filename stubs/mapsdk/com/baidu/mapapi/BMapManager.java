/*
 * Stand-in for the map SDK's manager (the SDK, a renderer, can't be had here): the app registers
 * its general listener here. The stand-in has no network or key to check, so it reports nothing.
 */
package com.baidu.mapapi;

import android.content.Context;

public final class BMapManager
{
	public BMapManager(Context context)
	{
	}

	public boolean init(MKGeneralListener listener)
	{
		return true;
	}
}
