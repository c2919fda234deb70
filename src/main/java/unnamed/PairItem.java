/*
 * Holds up to two attachments shown side by side in one PairedProductAdapter row.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopPersonalCenterView;

public final class PairItem
{
  public Attachment left;
  public Attachment right;
  
  public PairItem(WeShopPersonalCenterView owner) {}
}
