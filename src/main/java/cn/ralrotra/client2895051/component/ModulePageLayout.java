package cn.ralrotra.client2895051.component;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.ModuleConfig;

/**
 * A module page: one view per module of its config, top to bottom.
 */
public final class ModulePageLayout extends LinearLayout
{
	public ModulePageLayout(Context context)
	{
		super(context);
		setOrientation(VERTICAL);
	}

	public boolean addModulePage(ModuleConfig config, Object unused)
	{
		removeAllViews();
		return false;
	}
}
