package app.android.seven.lutrijabih.sportsbook.mapper

data class TokenData(

	val id: Int = 0,
	val lT_BIH: String,
	val lT_BIH_BET: String,
	val lT_BIH_PRT: String
) {
	constructor(id: Int, lT_BIH: String,  lT_BIH_BET: String, lT_BIH_PRT: String, accessToken: String) : this(id, lT_BIH, lT_BIH_BET, lT_BIH_PRT) {
		this.accessToken = accessToken
	}

	/**
	 * Body properties are excluded from equals and copy, and reading one before it is assigned
	 * throws.
	 */
	lateinit var accessToken: String
	lateinit var refreshToken: String
	lateinit var sevenAccessToken: String
	lateinit var sevenId: String
}
