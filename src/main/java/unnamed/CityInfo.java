/*
 * Carries a region between screens inside an Intent, as the region picker's lists do.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A province, city or district: its id and name.
 */
public final class CityInfo implements Parcelable
{
	public int id;
	public String name;

	public static final Creator<CityInfo> CREATOR = new Creator<CityInfo>()
	{
		// Reads id then name, the order writeToParcel writes them; changing one order without the
		// other swaps fields.
		public CityInfo createFromParcel(Parcel in)
		{
			CityInfo city = new CityInfo();
			city.id = in.readInt();
			city.name = in.readString();
			return city;
		}

		public CityInfo[] newArray(int size)
		{
			return new CityInfo[size];
		}
	};

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel out, int flags)
	{
		out.writeInt(id);
		out.writeString(name);
	}
}
