/*
 * Exposes the module's providePmSmTicketReceiver method as a Dagger Factory for a PublishSubject
 * of Object. get() hands the module captured at construction to the static provider.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Supplies the @Named("pm_ticket_receiver") subject.
 */
public final class SmWorkerModule_ProvidePmSmTicketReceiverFactory implements Factory<PublishSubject<Object>> {
  private final SmWorkerModule module;

  public SmWorkerModule_ProvidePmSmTicketReceiverFactory(SmWorkerModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Object> get() {
    return providePmSmTicketReceiver(module);
  }

  public static SmWorkerModule_ProvidePmSmTicketReceiverFactory create(SmWorkerModule module) {
    return new SmWorkerModule_ProvidePmSmTicketReceiverFactory(module);
  }

  public static PublishSubject<Object> providePmSmTicketReceiver(SmWorkerModule instance) {
    // Because the element type is Object, any value can be pushed into the subject. A null from
    // the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePmSmTicketReceiver());
  }
}
