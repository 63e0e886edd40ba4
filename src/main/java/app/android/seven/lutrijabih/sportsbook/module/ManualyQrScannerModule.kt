/*
 * Binds QRScannerPresenterImpl to QRScannerPresenter and exposes ManuallyQrcodeScannerFragment as
 * QrScannerTicketDetailsView, so ticket details entered by hand are shown through the view
 * interface.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.QRScannerPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.QRScannerPresenterImpl
import app.android.seven.lutrijabih.sportsbook.view.QrScannerTicketDetailsView
import app.android.seven.lutrijabih.sportsbook.view.fragment.ManuallyQrcodeScannerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class ManualyQrScannerModule {

    @Binds
    abstract fun provideQrScannerPresenter(qrScannerPresenter: QRScannerPresenterImpl) : QRScannerPresenter

    @Binds
    abstract fun provideManuallyView(fragment: ManuallyQrcodeScannerFragment): QrScannerTicketDetailsView
}
