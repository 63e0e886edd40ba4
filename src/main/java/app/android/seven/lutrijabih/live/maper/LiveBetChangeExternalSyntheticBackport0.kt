package app.android.seven.lutrijabih.live.maper
