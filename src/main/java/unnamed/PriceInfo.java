/*
 * Holds a price label and its amount as a string; the constructor ignores its view argument.
 */
package unnamed;

import cn.ralrotra.client2895051.view.WeShopOrderSubmitView;

public final class PriceInfo {
   public String label;
   public String amount;
   public PriceInfo(WeShopOrderSubmitView view) {
   }
}
