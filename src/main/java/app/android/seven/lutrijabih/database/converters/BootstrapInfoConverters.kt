package app.android.seven.lutrijabih.database.converters

/**
 * Listed in MainDataBase's @TypeConverters. bootstrap_info and the other tables built from the
 * bootstrap response (live_info, sm_info) hold only Int and String columns, and the lists and
 * maps of the other entities are covered by DataTypeConverter and RuleInfoConverter, so there is
 * nothing to convert here.
 */
class BootstrapInfoConverters
