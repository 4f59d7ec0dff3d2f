package transport;

/**
 * Takes an event to be sent and sees it stored and its upload scheduled.
 */
public interface TransportScheduler {
}
