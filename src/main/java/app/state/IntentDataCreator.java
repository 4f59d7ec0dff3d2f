package app.state;

/**
 * One state value emitted by a flow that a StateCollector hands on.
 */
public interface IntentDataCreator {
}
