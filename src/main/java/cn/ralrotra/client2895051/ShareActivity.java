/*
 * Lays out a vertical page of the item's image, its title and one button, and adds it to the base
 * activity's touch layer under a Share title bar. The button is labelled with the ActionItem's
 * title. Each tap starts a new ShareActionLoader with that item's action id.
 */
package cn.ralrotra.client2895051;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.ShareActionLoader;

/**
 * Shares an item (its Title and ImageURL extras): Share asks the server for the action that shares
 * the ActionItem extra, and opens it.
 */
public class ShareActivity extends BaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitleBar(getString(R.string.share), null);
		LinearLayout page = new LinearLayout(this);
		page.setOrientation(LinearLayout.VERTICAL);
		ImageView image = new ImageView(this);
		// 160 is both the size asked of the image server and the view's width and height;
		// defaultImage is passed as the image to show by default.
		imageLoader.loadImage(this, ApiClient.buildImageUrl(this, getIntent().getStringExtra("ImageURL"), 160), image, defaultImage, 160, 160, null, 0);
		page.addView(image);
		TextView title = new TextView(this);
		title.setText(getIntent().getStringExtra("Title"));
		page.addView(title);
		final ActionItem share = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		Button send = new Button(this);
		send.setText(share.title);
		send.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				new ShareActionLoader(ShareActivity.this).execute(share.actionId);
			}
		});
		page.addView(send);
		touchLayer.addView(page);
	}
}
