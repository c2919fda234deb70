/*
 * Builds a vertical, centred, clickable and focusable layout that holds an image and then a text.
 * The text starts in the normal button colour. The touch and focus listeners are set on the whole
 * layout, are given this button, and can reach the image and text through the public fields.
 */
package cn.ralrotra.client2895051.component;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2895051.R;

import unnamed.ButtonTextFocusListener;
import unnamed.ButtonTextTouchListener;

/**
 * A module button: an image over a text (tagged "mText"), whose text shows the pressed and focused
 * colours.
 */
public final class ImgTxtButton extends LinearLayout
{
	public final ImageView image;
	public final TextView text;

	public ImgTxtButton(Context context)
	{
		super(context);
		setOrientation(VERTICAL);
		setGravity(android.view.Gravity.CENTER);
		setClickable(true);
		setFocusable(true);
		image = new ImageView(context);
		addView(image);
		text = new TextView(context);
		text.setTag("mText");
		text.setTextColor(getResources().getColor(R.color.button_text_normal));
		addView(text);
		setOnTouchListener(new ButtonTextTouchListener(this));
		setOnFocusChangeListener(new ButtonTextFocusListener(this));
	}
}
