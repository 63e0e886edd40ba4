/*
 * Date-range filter that can cross a Parcel; writeToParcel and createFromParcel must handle the
 * four fields in the same order.
 */
package app.android.seven.lutrijabih.pmsm.mapper

import android.os.Parcel
import android.os.Parcelable

data class SmDateTimeFilters(val filterName: String,
														 val dateFrom: String,
														 val dateTo: String?,
														 var isSelected: Boolean = false) :Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(filterName)
		dest.writeString(dateFrom)
		dest.writeString(dateTo)
		// Written as 1 or 0; any non-zero reads back as true.
		dest.writeInt(if (isSelected) 1 else 0)
	}

	companion object {

		@JvmField val CREATOR: Parcelable.Creator<SmDateTimeFilters> = object : Parcelable.Creator<SmDateTimeFilters> {
			// Reads fields in write order; null filterName or dateFrom throws through !!.
			override fun createFromParcel(
					source: Parcel): SmDateTimeFilters = SmDateTimeFilters(
					source.readString()!!,
					source.readString()!!,
					source.readString(),
					source.readInt() != 0
			)
			override fun newArray(size: Int): Array<SmDateTimeFilters?> = arrayOfNulls(size)
		}
	}

}
