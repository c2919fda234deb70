/*
 * Removes the picture at a fixed position from the view's selected pictures (matched by its
 * source) and from the adapter's cells, then refreshes the grid on the view's next pass.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.view.WeShopEvaluationView;

/**
 * Deletes a picture from the evaluation.
 */
final class EvaluationDeleteClickListener implements View.OnClickListener
{
	private final EvaluationPicAdapter adapter;
	private final int position;

	EvaluationDeleteClickListener(EvaluationPicAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v)
	{
		// The source must be read before the cell is removed; afterwards getPicItem(position)
		// would return the following cell.
		WeShopEvaluationView.getSelectedPics(adapter.view).remove(adapter.getPicItem(position).source);
		adapter.getItems().remove(position);
		v.post(new DataSetRefresher(adapter));
	}
}
