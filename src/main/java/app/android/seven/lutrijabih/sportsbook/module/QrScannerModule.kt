/*
 * Wires the QR scanner screen: the presenter interface resolves to QRScannerPresenterImpl, and the
 * view interface resolves to the QRScannerFragment itself, so anything injected with
 * QrScannerTicketDetailsView receives that fragment instance.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.QRScannerPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.QRScannerPresenterImpl
import app.android.seven.lutrijabih.sportsbook.view.QrScannerTicketDetailsView
import app.android.seven.lutrijabih.sportsbook.view.fragment.QRScannerFragment

import dagger.Binds
import dagger.Module

@Module
internal abstract class QrScannerModule {

    @Binds
    abstract fun provideQrScannerPresenter(qrScannerPresenter: QRScannerPresenterImpl)
        : QRScannerPresenter

    /**
     * Resolves only where the graph can already supply QRScannerFragment.
     */
    @Binds
    abstract fun provideView(fragment: QRScannerFragment)
        : QrScannerTicketDetailsView
}
