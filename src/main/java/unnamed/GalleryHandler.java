/*
 * A Handler that passes every message straight to the base Handler; the gallery view given to the
 * constructor is not stored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client2895051.view.CListGalleryView;

public final class GalleryHandler extends Handler {
	public GalleryHandler(CListGalleryView view) {
	}

	public final void handleMessage(Message message) {
		super.handleMessage(message);
	}
}
