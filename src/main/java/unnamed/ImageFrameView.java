/*
 * Same as ImageFrameLayout: it inflates item_view_image and keeps the FrameImageView found there
 * as imageView.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.component.FrameImageView;
import cn.ralrotra.client2895051.component.ModulePageLayout;

//内部显示一张图片的布局
public final class ImageFrameView extends LinearLayout {
    /**
     * This is null if item_view_image lacks a view with id image_image.
     */
    public FrameImageView imageView;

    public ImageFrameView(ModulePageLayout modulePageLayout, Context context) {
        super(context);

        inflate(context, R.layout.item_view_image, this);
        imageView = (FrameImageView) findViewById(R.id.image_image);
    }
}
