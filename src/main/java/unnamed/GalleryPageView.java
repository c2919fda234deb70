/*
 * Wraps a MyGallery with a page-point indicator and registers it with the owning ModulePageLayout.
 * The constructor appends one touch flag (false) and one first-item flag (true) to the layout's
 * shared lists, and records the new slot as currentIndex. GalleryTouchListener then writes this
 * gallery's touch flag at that index, and setPage moves the indicator.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.ModulePageLayout;
import cn.ralrotra.client2895051.component.MyGallery;
import cn.ralrotra.client2895051.component.PointPageView;

/**
 * One gallery on a module page, with its own slot in the page layout's touch-state and
 * first-item lists.
 */
public final class GalleryPageView extends LinearLayout{	
	boolean isFirst = true;		
	int currentIndex;
	public MyGallery gallery;
	private RelativeLayout infoBar;
	public PointPageView pointView;
	final ModulePageLayout pageLayout;
	
	public GalleryPageView(ModulePageLayout pageLayout, Context context) {
		
		super(context);
		this.pageLayout = pageLayout;
		inflate(context, R.layout.page_gallery, this);
		
		gallery = (MyGallery) this.findViewById(R.id.gallery);
		infoBar = (RelativeLayout) this.findViewById(R.id.gallery_info_bar);
		pointView = (PointPageView) this.findViewById(R.id.pagePointView);
		pointView.setVisibility(View.VISIBLE);
		infoBar.setVisibility(View.GONE);
		// A spacing of -1 makes neighbouring gallery items overlap by one pixel instead of leaving
		// a gap.
		this.gallery.setSpacing(-1);
		ModulePageLayout.getTouchStates(pageLayout).add(false);
		ModulePageLayout.getFirstItemStates(pageLayout).add(true);
		// The index is the last slot of the touch list just appended to. For example, if two
		// galleries were built earlier, the size is now 3 and this gallery gets index 2.
		this.currentIndex = ModulePageLayout.getTouchStates(pageLayout).size()-1;

		this.gallery.setOnTouchListener(new GalleryTouchListener(this, pageLayout));
		
	}
	
	public final void setPage(int pageIndex)
	{
		pointView.setPageIndex(pageIndex);
	}
	

}
