/*
 * Centered, cancelable loading dialog whose layout holds a frame animation. Each call to create
 * builds a new dialog and records it in a shared static field. onWindowFocusChanged starts the
 * animation once the window has focus.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.ralrotra.client2895051.R;

public final class LoadingDialog extends Dialog
{
	/**
	 * Set by each create call and never cleared here, so after the first create it refers to the
	 * most recent dialog.
	 */
	private static LoadingDialog instance = null;
	
	private LoadingDialog(Context context, int theme)
	{
		super(context, 2131492898);
	}
	
	public static LoadingDialog create(Context context)
	{
		instance = new LoadingDialog(context, 2131492898);
		instance.setContentView(2130903099);
		instance.setCancelable(true);
		// A touch outside the dialog, or the back key, cancels it.
		instance.setCanceledOnTouchOutside(true);
		WindowManager.LayoutParams params = instance.getWindow().getAttributes();
		params.gravity = Gravity.CENTER;
        return instance;
	}
	
	@Override
	public final void onWindowFocusChanged(boolean hasFocus)
	{
		// The frame animation starts once the window has focus, on this dialog.
		if (instance != null)
		{
			// This lookup searches this dialog's own content view.
			ImageView loadingImage = (ImageView)findViewById(R.id.loading_image);
			// The cast requires the loading_image background to be an AnimationDrawable; any other
			// drawable throws ClassCastException.
			AnimationDrawable anim = (AnimationDrawable)loadingImage.getBackground();
			anim.start();
		}
	}
}
