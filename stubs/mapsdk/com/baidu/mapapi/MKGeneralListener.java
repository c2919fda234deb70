/*
 * Stand-in for the map SDK's general listener (the SDK, a renderer, can't be had here): how the
 * SDK reports network and permission errors to the app.
 */
package com.baidu.mapapi;

public interface MKGeneralListener
{
	void onGetNetworkState(int iError);

	void onGetPermissionState(int iError);
}
