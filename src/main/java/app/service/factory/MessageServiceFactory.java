/*
 * Supplies the MessageService interface to the shared ServiceFactory code. The static companion
 * builds a new factory in create(), and getServiceClass names MessageService as the interface to
 * serve.
 */
package app.service.factory;

import app.api.service.MessageService;
import app.http.factory.ServiceFactory;
import app.http.factory.ServiceFactoryCompanion;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageServiceFactory extends ServiceFactory<MessageService> {
    public static final Companion companion = new Companion(null);

    private MessageServiceFactory() {
    }

    /**
     * Ignores its marker, which the companion passes as null, and delegates to the private
     * constructor so that only this path builds instances from outside.
     */
    public MessageServiceFactory(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion extends ServiceFactoryCompanion<MessageService, MessageServiceFactory> {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        protected MessageServiceFactory create() {
            return new MessageServiceFactory(null);
        }
    }

    @Override
    public Class<MessageService> getServiceClass() {
        return MessageService.class;
    }
}
