package unnamed;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.WeShopLogisticView;

import java.text.ParseException;
import java.util.Date;

/**
 * Runs on the UI thread, labels tracking items by day and shows how long the parcel has waited.
 */
final class LogisticParseRunnable implements Runnable{
	final LogisticLoadRunnable owner;
	final LogisticResponse result;
	
	LogisticParseRunnable(LogisticLoadRunnable owner, LogisticResponse result){
		this.owner = owner;
		this.result = result;
	}
	
	@Override
	public final void run() {
		if(result.status.success){
			// Work out the date label of each item; items on the same day as the previous one get none.
			for(int i = 0; i < result.data.items.size(); i++){
				try {
					LogisticItem item = result.data.items.get(i);
					// Items whose time does not parse keep their prior label and are skipped.
					Date date = WeShopLogisticView.getDateFormat(owner.owner.view).parse(item.time);
					
					if(i == 0){
						// The first item always stores its date and gets a label.
						WeShopLogisticView.setLastYear(owner.owner.view, date.getYear());
						WeShopLogisticView.setLastMonth(owner.owner.view, date.getMonth());
						WeShopLogisticView.setLastDay(owner.owner.view, date.getDate());
						
						// Set the date label.
						item.dateLabel = item.time.substring(item.time.indexOf("-") + 1, item.time.indexOf(" "));
					}
					else{
						// The same year, month and day of the month as the item before: no label.
						if(WeShopLogisticView.getLastYear(owner.owner.view) == date.getYear() && WeShopLogisticView.getLastMonth(owner.owner.view) == date.getMonth()
								&& WeShopLogisticView.getLastDay(owner.owner.view) == date.getDate()){
							item.dateLabel = "";
						}
						else{
							WeShopLogisticView.setLastYear(owner.owner.view, date.getYear());
							WeShopLogisticView.setLastMonth(owner.owner.view, date.getMonth());
							WeShopLogisticView.setLastDay(owner.owner.view, date.getDate());
							
							// Set the date label.
							item.dateLabel = item.time.substring(item.time.indexOf("-") + 1, item.time.indexOf(" "));
						}
						
						// The today and yesterday checks run only for labelled items from the
						// second on; the first item keeps its raw label.
						if(!item.dateLabel.equals("")){
							// Check if the item represents today's or yesterday's logistic.
							Date current = new Date();
							if(date.getYear() == current.getYear() && date.getMonth() ==
									current.getMonth()  && date.getDate() == current.getDate()){
								item.dateLabel = WeShopLogisticView.getActivity(owner.owner.view).getString(R.string.today_logistic);
							}
							
							LunarCalendar calendar = new LunarCalendar(date);
							// A date one day before now becomes today after adding a day.
							calendar.addDays(1);
							if(calendar.getYear() == current.getYear() && calendar.getMonth() ==
									current.getMonth() && calendar.getDay() == current.getDate()){
								item.dateLabel = WeShopLogisticView.getActivity(owner.owner.view).getString(R.string.yesterday_logistic);
							}
						}
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			
			// Update the view.
			WeShopLogisticView.getAdapter(owner.owner.view).setItems(result.data.items);
			WeShopLogisticView.getAdapter(owner.owner.view).notifyDataSetChanged();
			
			// Display how long have the product been left.
			try{
				if(result.data.items.size() > 0){
					Date now = new Date();
					// The stored last date is overwritten with now and is not used afterwards
					// here.
					WeShopLogisticView.setLastYear(owner.owner.view, now.getYear());
					WeShopLogisticView.setLastMonth(owner.owner.view, now.getMonth());
					WeShopLogisticView.setLastDay(owner.owner.view, now.getDate());
					
					// The wait is measured from the last item's time.
					Date left = WeShopLogisticView.getDateFormat(owner.owner.view).parse(
							result.data.items.get(result.data.items.size() - 1).time);
					
					// Both values come from the same millisecond difference; 30 hours gives 1 day
					// and 6 hours.
					long days = (now.getTime() - left.getTime()) / 1000 / 24 / 60 / 60;
					long hours = (now.getTime() - left.getTime()) / 1000 / 60 / 60 - days * 24;
					
					WeShopLogisticView.getWaitingText(owner.owner.view).setText(WeShopLogisticView.getActivity(owner.owner.view).getString(
							R.string.waiting_days_format).replace("#", String.valueOf(days)).replace("*", String.valueOf(
									hours)));
				}
			}
			catch(ParseException e){
				e.printStackTrace();
			}
		}
		else{
			// This already runs on the UI thread; the post only defers the error display.
			WeShopLogisticView.getHandler(owner.owner.view).post(new LogisticErrorRunnable(this));
		}
	}
}
