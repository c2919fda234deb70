package cn.ralrotra.client2895051.view;

import cn.ralrotra.client2895051.BaseActivity;

/**
 * The map list as a screen of its own, which ActionLoadTask opens when the app's map kind is 2:
 * the ListInfo extra (view type 10) shows the places on the map.
 */
public class CListGMapView extends BaseActivity
{
}
