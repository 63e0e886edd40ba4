/*
 * Describes a sport category with a selection state and implements Parcelable so it can pass
 * between Android components; writeToParcel and CREATOR must handle the fields in the same order.
 */
package app.android.seven.lutrijabih.pmsm.entity

import android.os.Parcel
import android.os.Parcelable

data class Categories(
	var id: Int = 0,
	var sportId: Int = 0,
	var name: String = "",
	var shortName: String? = null,
	var isoCode: String = "INT",
	var position: Int? = 0,
	var numberOfEvents: Int? = null,
	var isSelected: Boolean = false
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Categories> {
		override fun createFromParcel(parcel: Parcel): Categories {
			// Reads the fields in exactly the order writeToParcel writes them, so position 3
			// arrives as 1 then 3, while a null position arrives as just 0.
			return Categories(
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString()!!,
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<Categories?> {
			return arrayOfNulls(size)
		}
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(id)
		dest.writeInt(sportId)
		dest.writeString(name)
		dest.writeString(shortName)
		dest.writeString(isoCode)
		// Nullable ints are written as a presence flag followed by the value
		if (position == null)
			dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(position!!)
		}
		if (numberOfEvents == null)
			dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(numberOfEvents!!)
		}
		// Stored as 1 or 0; createFromParcel treats any nonzero value as true.
		dest.writeInt(if (isSelected) 1 else 0)
	}

}
