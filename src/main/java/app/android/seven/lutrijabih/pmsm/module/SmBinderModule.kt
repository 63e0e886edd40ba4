/*
 * Empty Dagger module: it includes no other modules and declares no bindings.
 */
package app.android.seven.lutrijabih.pmsm.module

import dagger.Module

@Module(includes = [])
abstract class SmBinderModule
