/*
 * When executed, has the content view's context show the view's contentshowInfo.
 */
package unnamed;

import cn.ralrotra.client2895051.view.ContentShowView;

public final class ContentShowInfoAction implements ActionCallback {
	private ContentShowView view;
	
	public ContentShowInfoAction(ContentShowView contentView) {
		view = contentView;
	}
	
	@Override
	public final void execute() {
		view.context.showContent(view.contentshowInfo);
	}
}
