/*
 * Builds a search from the text box: the URL-encoded input replaces {zhuiword} in
 * config.searchUrl, and the result opens as an ActionItem with no extra parameter.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.component.ModulePageLayout;

import java.net.URLEncoder;

// 点击搜索的监听器
public final class SearchClickListener implements View.OnClickListener {
    private ModulePageLayout layout;
	private InputRowView inputRowView;
	private TextStyle config;

	public SearchClickListener(ModulePageLayout modulePageLayout, InputRowView view, TextStyle config) {
		this.layout = modulePageLayout;
		this.inputRowView = view;
		this.config = config;
	}

	@Override
	public void onClick(View v) {
		try {
			// URLEncoder turns spaces into plus signs, so "a b" becomes "a+b".
			String zhuiWord = URLEncoder.encode(inputRowView.input.getText().toString());
			String url = config.searchUrl.replace("{zhuiword}", zhuiWord);
			SearchUrl searchUrl = new SearchUrl(url);
			ActionItem actionItem = new ActionItem(searchUrl);
			MessageUtil.open(ModulePageLayout.getOwner(layout),actionItem,null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
