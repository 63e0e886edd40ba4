/*
 * Holds a user's profile and account details and lets Android pass them between components as a
 * Parcelable. Five core fields make up the primary constructor, and the rest are optional mutable
 * properties, set one by one or through the long secondary constructor. Only the five core fields
 * go through a Parcel, so writeToParcel and the Parcel constructor must keep the same order.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcel
import android.os.Parcelable

data class UserData(
    var lastName: String,
    var firstName: String,
    val identificationNumber: String,
    var address: String,
    var municipalityId: Int,
): Parcelable {

    /**
     * These properties sit outside the primary constructor, so the data-class equals, hashCode,
     * toString and copy ignore them.
     */
    var birthDate: String? = null
    var uid: String? = null
    var userTransactionAccount: String? = null
    var userName: String? = null
    var eMail: String? = null
    var phone: String? = null
    var secCode: String? = null
    var password: String? = null
    var confirmPassword: String? = null
    var gender: String? = null
    var mailCommunicationType: Boolean? = null
    var smsCommunicationType: Boolean? = null

    /**
     * Reads must follow the order writeToParcel writes: four strings, then the int. Each !! throws
     * if a string read back is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()) {
    }

    constructor() : this("","","","",0)

    constructor(
        lastName: String,
        firstName: String,
        identificationNumber: String,
        address: String,
        municipalityId: Int,
        userTransactionAccount: String?,
        userName: String,
        eMail: String,
        phone: String,
        secCode: String,
        password: String,
        confirmPassword: String,
        gender: String,
        mailCommunicationType: Boolean,
        smsCommunicationType: Boolean
    ) : this(lastName, firstName, identificationNumber, address, municipalityId)  {
        // birthDate and uid are not assigned here and stay null.
        this.userTransactionAccount = userTransactionAccount
        this.userName = userName
        this.eMail = eMail
        this.phone = phone
        this.secCode = secCode
        this.password = password
        this.confirmPassword = confirmPassword
        this.gender = gender
        this.mailCommunicationType = mailCommunicationType
        this.smsCommunicationType = smsCommunicationType
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(identificationNumber)
        parcel.writeString(address)
        parcel.writeInt(municipalityId)
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field it needs to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserData> {
        override fun createFromParcel(parcel: Parcel): UserData {
            return UserData(parcel)
        }

        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }

}
