/*
 * When executed, sets the inner web view's context title bar back to the view's OrgTitle, passing
 * null as the second argument.
 */
package unnamed;

import cn.ralrotra.client2895051.view.InnerWebView;

public final class ContentShowTitleAction implements ActionCallback {
	private InnerWebView view;
	
	public ContentShowTitleAction(InnerWebView contentView) {
		view = contentView;
	}
	
	@Override
	public final void execute() {
		view.context.setTitleBar(view.OrgTitle, null);
	}
}
