/*
 * Carries an id and three string values, plus four tokens that are assigned after construction.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class TokenData(

	val id: Int = 0,
	val LT_BIH: String,
	val LT_BIH_BET: String,
	val LT_BIH_PRT: String
) {
	constructor(id: Int, LT_BIH: String,  LT_BIH_BET: String, LT_BIH_PRT: String, accessToken: String) : this(id, LT_BIH, LT_BIH_BET, LT_BIH_PRT) {
		this.accessToken = accessToken
	}

	/**
	 * Body properties are left out of equals, copy and toString, and reading one before it is
	 * assigned throws UninitializedPropertyAccessException.
	 */
	lateinit var accessToken: String
	lateinit var refreshToken: String
	lateinit var sevenAccessToken: String
	lateinit var sevenId: String
}
