/*
 * Drives the pull-down of the user info header from a drag offset held in the view's drag state.
 * While moving with a negative offset, the content's top margin follows half the drag and a mask
 * appears past -100. On release, an offset below -100 expands the view, otherwise the mask is
 * hidden, and MarginAnimTask animates the remaining margin. Returning false leaves the event
 * unconsumed so other touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.ralrotra.client2895051.view.WeShopUserInfoView;

public final class UserInfoTouchListener implements View.OnTouchListener
{
	private WeShopUserInfoView userInfoView;
	
	public UserInfoTouchListener(final WeShopUserInfoView userInfoView)
	{
		this.userInfoView = userInfoView;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		// This runs before the margin logic, so on ACTION_UP both this step and the animation
		// below take place.
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			if (WeShopUserInfoView.getDragState(userInfoView).offset < -100)
			{
				WeShopUserInfoView.expand(userInfoView);
			}
			else
			{
				WeShopUserInfoView.getMaskView(userInfoView).setVisibility(View.GONE);
			}
		}
		
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)WeShopUserInfoView.getContentLayout(userInfoView).getLayoutParams();
		
		if (WeShopUserInfoView.getDragState(userInfoView).offset < 0 && event.getAction() == MotionEvent.ACTION_MOVE)
		{
			if (WeShopUserInfoView.getDragState(userInfoView).offset < -100)
			{
				WeShopUserInfoView.getMaskView(userInfoView).setVisibility(View.VISIBLE);
			}
			// Example with 150dp as 300px: an offset of -200 gives -(300 + -100) = -200, so the
			// content sits 200px above its rest position. Integer division halves the offset.
			layoutParams.setMargins(0, -(DensityUtil.dipToPx(WeShopUserInfoView.getActivity(userInfoView), 150.0F) + WeShopUserInfoView.getDragState(userInfoView).offset / 2), 0, 0);
			WeShopUserInfoView.getContentLayout(userInfoView).setLayoutParams(layoutParams);
		}
		else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE)
		{
			int distance = DensityUtil.dipToPx(WeShopUserInfoView.getActivity(userInfoView), 150.0F);
			// Continuing that example, a top margin of -200 leaves a distance of 100, which is
			// passed to MarginAnimTask together with -10.
			distance -= Math.abs(((LinearLayout.LayoutParams)WeShopUserInfoView.getContentLayout(userInfoView).getLayoutParams()).topMargin);
			
			new MarginAnimTask(userInfoView).execute(distance, -10);
		}
		return false;
	}
}
