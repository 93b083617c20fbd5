package apiservice;

import com.lanvalix.net.handler.EmptyResultHandler;

import app.net.ApiClientFactory;

/**
 * Claims the ticket the server offers (sent on its GET_TICKET push). The reply is not used.
 */
public class TicketRequests {

    public static void getTicket() {
        ApiClientFactory.createSecureApiService().getTicket().enqueue(new EmptyResultHandler("DEFAULT_NET_TAG"));
    }
}
